// Stand-in for Compose's ComposableLambdaImpl under a renamed name; extends Z.b_2.
package lambdas;

public class ComposableLambda extends Z.b_2 {
    public ComposableLambda(int key, Object block, boolean tracked) {
        super(key, block, tracked);
    }
}
