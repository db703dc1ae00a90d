package split;

import java.util.HashMap;
import java.util.Map;

/**
 * A screen-density split: densityName is its config part (config.xxhdpi -> xxhdpi), densityValue
 * the dots per inch it stands for.
 */
public class DensitySplitMeta extends ConfigSplitMeta {
    /** Density qualifier -> dpi. */
    public static final HashMap<String, Integer> DENSITIES = new HashMap<>();

    static {
        DENSITIES.put("ldpi", 120);
        DENSITIES.put("mdpi", 160);
        DENSITIES.put("tvdpi", 213);
        DENSITIES.put("hdpi", 240);
        DENSITIES.put("xhdpi", 320);
        DENSITIES.put("xxhdpi", 480);
        DENSITIES.put("xxxhdpi", 640);
        DENSITIES.put("nodpi", 0xffff);
        DENSITIES.put("anydpi", 0xfffe);
    }

    public final String densityName;
    public final int densityValue;

    public DensitySplitMeta(Map<String, String> manifest) {
        super(manifest);
        this.densityName = config;
        Integer dpi = densityOf(manifest.get("split"));
        this.densityValue = dpi == null ? 0 : dpi;
    }

    public final String getDensityName() {
        return densityName;
    }

    public final int getDensityValue() {
        return densityValue;
    }

    /** The dpi a split name stands for, or null when it is no density split. */
    public static Integer densityOf(String splitName) {
        String part = apk.ParsedMeta.configPart(splitName);
        return part == null ? null : DENSITIES.get(part);
    }
}
