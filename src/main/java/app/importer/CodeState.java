package app.importer;

/**
 * State that carries an int code. Any value is accepted.
 */
public final class CodeState extends ImportState2 {
    public final int code;

    public CodeState(int code) {
        this.code = code;
    }
}
