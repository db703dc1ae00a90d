// Stand-in for Compose text's selection handle state (L.k_2).
package L;

public class k_2 {
}
