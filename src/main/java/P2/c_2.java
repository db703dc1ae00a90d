package P2;

import java.util.Map;

/**
 * apk.ParsedMeta under the name InstallerUtilsKt.classifySplit returns; every split kind extends it.
 */
public abstract class c_2 extends apk.ParsedMeta {
    public c_2(Map<String, String> manifest) {
        super(manifest);
    }
}
