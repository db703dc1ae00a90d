// Stand-in type for the value of the page events LiveData under the obfuscated name (InstallerUtilsKt
// casts the observed value to it and keys an effect on it); the event objects implement it.
package w2;

public interface u_2 {
}
