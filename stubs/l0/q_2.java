// Stand-in for Compose's graphics Canvas interface under the obfuscated name (nothing is drawn).
package l0;

public interface q_2 {
}
