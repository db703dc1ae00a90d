// Stand-in for Compose's LayoutDirection under the obfuscated name.
package Y0;

public enum k_2 {
    Ltr, Rtl
}
