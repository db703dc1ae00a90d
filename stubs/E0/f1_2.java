// Stand-in for Compose's ViewConfiguration (E0.f1_2).
package E0;

public class f1_2 {
}
