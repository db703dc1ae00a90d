// Stand-in for kotlin.jvm.internal.Intrinsics under another renamed package; joins app.util.NullChecks.
package checks;

public final class NullChecks extends app.util.NullChecks {
    private NullChecks() {
    }
}
