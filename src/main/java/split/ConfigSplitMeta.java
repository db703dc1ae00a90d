package split;

import java.util.Map;

/**
 * A configuration split (split name "config.xxx", or "module.config.xxx" with configForSplit set):
 * moduleName is the module it configures, null or empty for the base.
 */
public abstract class ConfigSplitMeta extends P2.SplitMeta {
    public final String moduleName;
    public final String config;

    public ConfigSplitMeta(Map<String, String> manifest) {
        super(manifest);
        this.moduleName = manifest.get("configForSplit");
        this.config = apk.ParsedMeta.configPart(manifest.get("split"));
    }

    public final boolean isModule() {
        return moduleName != null && !moduleName.isEmpty();
    }

    public final String getModuleName() {
        return moduleName;
    }
}
