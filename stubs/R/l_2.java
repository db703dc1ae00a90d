// Stand-in for Compose's Composer companion under its obfuscated name: a = Composer.Empty.
package R;

public final class l_2 {
    public static final Q_2 a = new Q_2();
}
