// Stand-in for Compose's Arrangement.Vertical under the obfuscated name (recorded only).
package B;

public interface h_2 {
}
