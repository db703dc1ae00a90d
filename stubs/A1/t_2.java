// Stand-in for a companion holder of ComponentHost mode 19 (A1.t_2): no state of its own.
package A1;

public final class t_2 {
}
