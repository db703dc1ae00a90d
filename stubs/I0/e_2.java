// Stand-in for kotlin.NoWhenBranchMatchedException under its obfuscated name; extends the real class.
package I0;

public final class e_2 extends kotlin.NoWhenBranchMatchedException {
}
