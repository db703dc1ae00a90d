// Stand-in for an upstream kotlinx.coroutines.flow.Flow under its obfuscated name: d is collect;
// joins C3.e_2.
package D3;

public interface n_2 extends C3.e_2 {
}
