package app.net;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Response headers as a plain name -&gt; value map (the last value of a repeated name wins), for a
 * WebResourceResponse.
 */
public abstract class HeaderUtils {
    public static Map<String, String> toMap(Object headers) {
        LinkedHashMap<String, String> map = new LinkedHashMap<>();
        if (headers instanceof okhttp3.Headers) {
            okhttp3.Headers okHeaders = (okhttp3.Headers) headers;
            for (int i = 0; i < okHeaders.size(); i++) {
                map.put(okHeaders.name(i), okHeaders.value(i));
            }
        } else if (headers instanceof Map) {
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) headers).entrySet()) {
                map.put(String.valueOf(entry.getKey()), String.valueOf(entry.getValue()));
            }
        } else if (headers instanceof Iterable) {
            Iterator<?> iterator = ((Iterable<?>) headers).iterator();
            while (iterator.hasNext()) {
                Object item = iterator.next();
                if (item instanceof kotlin.Pair) {
                    kotlin.Pair<?, ?> pair = (kotlin.Pair<?, ?>) item;
                    map.put(String.valueOf(pair.getFirst()), String.valueOf(pair.getSecond()));
                }
            }
        }
        return map;
    }
}
