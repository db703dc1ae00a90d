// Stand-in for okhttp3.MediaType under its obfuscated name (the same type as app.http.MediaType):
// e and f are the type/subtype and parameter patterns InstallerUtilsKt.parseMediaType reads with;
// b type, c subtype, a(charset) as the files call them. of() takes a real MediaType.
package J3;

import java.nio.charset.Charset;
import java.util.regex.Pattern;

public final class r_2 extends app.http.MediaType {
    private static final String TOKEN = "([a-zA-Z0-9-!#$%&'*+.^_`{|}~]+)";
    private static final String QUOTED = "\"([^\"]*)\"";
    public static final Pattern e = Pattern.compile(TOKEN + "/" + TOKEN);
    public static final Pattern f = Pattern.compile(";\\s*(?:" + TOKEN + "=(?:" + TOKEN + "|" + QUOTED + "))?");

    public final String b;
    public final String c;

    public r_2(String mediaType, String type, String subtype, String[] parameterNamesAndValues) {
        super(mediaType, type, subtype, parameterNamesAndValues);
        this.b = type;
        this.c = subtype;
    }

    public final Charset a(Charset defaultValue) {
        return charset(defaultValue);
    }

    public static r_2 of(okhttp3.MediaType real) {
        String charset = real.parameter("charset");
        String[] parameters = charset == null ? new String[0] : new String[]{"charset", charset};
        return new r_2(real.toString(), real.type(), real.subtype(), parameters);
    }
}
