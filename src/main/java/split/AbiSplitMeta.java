package split;

import java.util.HashMap;
import java.util.Map;

/**
 * A native-code split: abi is the ABI its config part names (config.arm64_v8a -> arm64-v8a).
 */
public class AbiSplitMeta extends ConfigSplitMeta {
    /** Config part of a split name -> ABI. */
    public static final HashMap<String, String> ABIS = new HashMap<>();

    static {
        ABIS.put("armeabi", "armeabi");
        ABIS.put("armeabi_v7a", "armeabi-v7a");
        ABIS.put("arm64_v8a", "arm64-v8a");
        ABIS.put("x86", "x86");
        ABIS.put("x86_64", "x86_64");
        ABIS.put("mips", "mips");
        ABIS.put("mips64", "mips64");
        ABIS.put("riscv64", "riscv64");
    }

    public final String abi;

    public AbiSplitMeta(Map<String, String> manifest) {
        super(manifest);
        this.abi = abiOf(manifest.get("split"));
    }

    public final String getAbi() {
        return abi;
    }

    /** The ABI a split name stands for, or null when it is no ABI split. */
    public static String abiOf(String splitName) {
        String part = apk.ParsedMeta.configPart(splitName);
        return part == null ? null : ABIS.get(part);
    }
}
