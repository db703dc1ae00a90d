// Stand-in for Compose's Shape interface under the obfuscated name; the recorded shapes implement it.
package W3;

public interface b_2 {
}
