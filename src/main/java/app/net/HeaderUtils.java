package app.net;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Headers;

/**
 * Response headers as a name -&gt; value map (the last value of a repeated name wins), for a
 * WebResourceResponse.
 */
public abstract class HeaderUtils {
    public static Map<String, String> toMap(Headers headers) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        for (int i = 0; i < headers.size(); i++) {
            map.put(headers.name(i), headers.value(i));
        }
        return map;
    }
}
