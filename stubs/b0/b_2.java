// Stand-in for a Compose foundation receiver scope (b0.b_2).
package b0;

public class b_2 {
}
