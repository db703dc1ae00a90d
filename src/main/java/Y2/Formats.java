package Y2;

import java.text.DecimalFormat;

/**
 * XApkApplication's name for download.Formats.
 */
public abstract class Formats {
    public static final DecimalFormat decimalFormat = download.Formats.sizeFormat;
}
