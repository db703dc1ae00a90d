// Stand-in for Compose's PaddingValues interface under the obfuscated name; B.T_2 implements it.
package B;

public interface S_2 {
}
