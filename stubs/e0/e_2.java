// Stand-in for a Compose Alignment interface under the obfuscated name e0.e_2 (Alignment,
// Alignment.Horizontal or .Vertical); compose.Align implements every such name.
package e0;

public interface e_2 extends c_2 {
}
