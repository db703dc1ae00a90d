package download;

import app.download.AppUtils2;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * The size format ("#.##", '.' as separator in every locale), made once and shared with
 * AppUtils2.formatFileSize.
 */
public abstract class Formats {
    public static final DecimalFormat sizeFormat = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.US));

    static {
        if (AppUtils2.sizeFormat == null) {
            AppUtils2.sizeFormat = sizeFormat;
        }
    }
}
