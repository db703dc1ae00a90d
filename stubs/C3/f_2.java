// Stand-in for kotlinx.coroutines.flow.FlowCollector under its obfuscated name.
package C3;

public interface f_2 extends kotlinx.coroutines.flow.FlowCollector {
}
