// Stand-in for okhttp3.MediaType under a renamed name: the parsed type, subtype and parameters (name,
// value, name, value ...) read as fields; charset() is the "charset" parameter.
package app.http;

import java.nio.charset.Charset;

public class MediaType {
    public final String mediaType;
    public final String type;
    public final String subtype;
    public final String[] parameterNamesAndValues;

    public MediaType(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        this.mediaType = mediaType;
        this.type = type;
        this.subtype = subtype;
        this.parameterNamesAndValues = parameterNamesAndValues;
    }

    public final String parameter(String name) {
        for (int i = 0; i + 1 < parameterNamesAndValues.length; i += 2) {
            if (parameterNamesAndValues[i].equalsIgnoreCase(name)) {
                return parameterNamesAndValues[i + 1];
            }
        }
        return null;
    }

    /** The charset parameter, or defaultValue when it is absent or unknown. */
    public final Charset charset(Charset defaultValue) {
        String name = parameter("charset");
        if (name == null) {
            return defaultValue;
        }
        try {
            return Charset.forName(name);
        } catch (IllegalArgumentException e) {
            return defaultValue;
        }
    }
}
