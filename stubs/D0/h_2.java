// Stand-in for a Compose ComposeUiNode setter (a Function2 of node and value) under the obfuscated name.
package D0;

public interface h_2 {
}
