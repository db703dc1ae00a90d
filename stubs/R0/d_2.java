// Stand-in for Compose's FontFamily.Resolver (R0.d_2).
package R0;

public class d_2 {
}
