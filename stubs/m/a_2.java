// Stand-in for AppCompat's ActionMode (m.a_2).
package m;

public abstract class a_2 {
}
