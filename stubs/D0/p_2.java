// Stand-in for Compose's GlobalPositionAwareModifierNode under the obfuscated name:
// o0(coordinates) = onGloballyPositioned.
package D0;

public abstract class p_2 extends e0.o_2 {
    public abstract void o0(Object coordinates);
}
