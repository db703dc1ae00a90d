// Stand-in for kotlin.Lazy under its obfuscated name.
package b3;

public interface d_2 extends kotlin.Lazy {
}
