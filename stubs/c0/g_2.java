// Stand-in for the commit-content listener (InputConnectionCompat.OnCommitContentListener) under the
// obfuscated name: a is the receiver the content is handed to.
package c0;

public class g_2 {
    public final Object a;

    public g_2(Object a) {
        this.a = a;
    }
}
