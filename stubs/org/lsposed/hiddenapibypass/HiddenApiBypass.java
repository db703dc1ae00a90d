// Stand-in for org.lsposed.hiddenapibypass.HiddenApiBypass. Hidden-API exemptions are a policy of a
// device's runtime (ART), which the host lacks, and the served library cannot start off a device (it
// needs ART's Unsafe), so this keeps the exempted signature prefixes and has nothing to apply them to.
// XApkApplication (the obfuscated duplicate) calls the set and the setter exemptions/applyExemptions.
package org.lsposed.hiddenapibypass;

import java.util.Arrays;
import java.util.HashSet;

public final class HiddenApiBypass {
    public static final HashSet<String> signaturePrefixes = new HashSet<>();
    public static final HashSet<String> exemptions = signaturePrefixes;

    private HiddenApiBypass() {}

    public static boolean setHiddenApiExemptions(String... prefixes) {
        signaturePrefixes.clear();
        signaturePrefixes.addAll(Arrays.asList(prefixes));
        return true;
    }

    public static boolean applyExemptions(String... prefixes) {
        return setHiddenApiExemptions(prefixes);
    }
}
