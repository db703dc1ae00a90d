// Stand-in for Compose's Arrangement (Horizontal and Vertical) under the obfuscated name: a
// recorded name, no layout.
package B;

public final class d_2 implements h_2 {
    public final String name;

    public d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
