// Stand-in for Compose's ComposableLambdaKt under the obfuscated name: b = rememberComposableLambda.
package Z;

public final class g_2 {
    public static b_2 b(int key, Object block, Object composer) {
        return new b_2(key, block, true);
    }
}
