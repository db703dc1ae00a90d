package app.common;

/**
 * The marker for "no value" in the persistent maps (distinct from a stored null).
 */
public final class AbsentValue {
    public static final AbsentValue INSTANCE = new AbsentValue();

    private AbsentValue() {
    }
}
