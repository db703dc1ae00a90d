// Stand-in for Compose's ResolvedTextDirection/LayoutDirection under the obfuscated name.
package X0;

public enum f_2 {
    Ltr, Rtl
}
