package observable;

/**
 * The view model's map of selected paths, read by the screens: a state map (snapshots.ObservableMap) whose writes
 * recompose its readers.
 */
public class ObservableMap extends snapshots.ObservableMap<Object, Object> {
}
