// Stand-in for Compose text's word-boundary iterator (O0.e_2): -1 when none.
package O0;

public interface e_2 {
    // previous word start
    int h(int offset);

    // next word end
    int j(int offset);

    // next word start
    int m(int offset);

    // previous word end
    int n(int offset);
}
