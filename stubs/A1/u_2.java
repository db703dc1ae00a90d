// Stand-in for a locale-list cache under its obfuscated name (T0.c_2.a holds one): e the last
// platform list, f its conversion, g the lock they are read and written under.
package A1;

public final class u_2 {
    public Object e;
    public Object f;
    public final f_2 g = new f_2(0, false);
}
