// Stand-in for kotlinx.coroutines.flow.Flow under its obfuscated name: d is collect(collector,
// continuation).
package C3;

public interface e_2 {
    Object d(f_2 collector, f3.d_2 continuation);
}
