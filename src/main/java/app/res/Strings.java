package app.res;

/**
 * String resource ids the resolver uses.
 */
public abstract class Strings {
    public static final int installer_default_mess_resolver_error_unknown_extension = app.R.string.installer_default_mess_resolver_error_unknown_extension;
}
