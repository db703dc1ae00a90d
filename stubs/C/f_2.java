// Stand-in for Compose's SaveableStateHolder source (C.f_2).
package C;

public class f_2 {
}
