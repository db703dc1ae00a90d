// Stand-in for Compose's LayoutCoordinates under the obfuscated name (no layout is done).
package D0;

public interface g0_2 {
}
