/*
 * Stand-in for RxHttp (not served from Maven Central), under the names this app calls:
 * t.o(path) starts a form POST to ApiConfig.baseUrl + path and d(key, value) adds a field.
 */
package h.f.i;

import java.util.LinkedHashMap;
import java.util.Map;

public class t {

    final String path;
    final Map<String, Object> fields = new LinkedHashMap<>();

    t(String path) {
        this.path = path;
    }

    public static t o(String path) {
        return new v(path);
    }

    public t d(String key, Object value) {
        fields.put(key, value);
        return this;
    }
}
