package observable;

/**
 * The view model's map of selected paths, read by the screens: a state map (c0.u_2) whose writes
 * recompose its readers.
 */
public class ObservableMap extends c0.u_2 {
}
