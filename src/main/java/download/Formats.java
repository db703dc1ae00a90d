package download;

import app.download.AppUtilsKt;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The size format ("#.##", '.' as separator in every locale), made once and shared with
 * AppUtilsKt.formatFileSize.
 */
public abstract class Formats {
    public static final DecimalFormat sizeFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

    static {
        if (AppUtilsKt.sizeFormat == null) {
            AppUtilsKt.sizeFormat = sizeFormat;
        }
    }
}
