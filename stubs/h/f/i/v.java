/*
 * Part of the RxHttp stand-in (see t.java): the form request. b(type) sends it on a worker
 * thread, parses the JSON answer into type with Gson, and hands it to the observer on the main
 * thread: d(answer) then onComplete(), or onError(e) when the request or the parsing fails.
 */
package h.f.i;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.rxjava.rxlife.h_2;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import lonely.bird.heals.entity.ApiConfig;

public class v extends t {

    v(String path) {
        super(path);
    }

    public <T> Answer<T> b(Class<T> type) {
        return new Answer<>(this, type);
    }

    public static class Answer<T> {
        private final v request;
        private final Class<T> type;
        private h_2 scope;

        Answer(v request, Class<T> type) {
            this.request = request;
            this.type = type;
        }

        /** Delivers only while the scope's owner lives. */
        public Answer<T> g(h_2 scope) {
            this.scope = scope;
            return this;
        }

        public void a(e.a.a.g.a<T> observer) {
            Handler main = new Handler(Looper.getMainLooper());
            new Thread(() -> {
                try {
                    T answer = new Gson().fromJson(request.send(), type);
                    if (answer == null) {
                        throw new IOException("empty answer");
                    }
                    main.post(() -> {
                        // The request still runs to its end after the owner dies and only delivery
                        // is dropped, whereas an RxHttp call bound with RxLife is disposed, which
                        // cancels the underlying OkHttp call.
                        if (scope == null || scope.isAlive()) {
                            observer.d(answer);
                            observer.onComplete();
                        }
                    });
                } catch (Exception e) {
                    main.post(() -> {
                        if (scope == null || scope.isAlive()) {
                            observer.onError(e);
                        }
                    });
                }
            }, "rxhttp").start();
        }
    }

    String send() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, Object> field : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field.getKey(), "UTF-8")).append('=')
                    .append(URLEncoder.encode(String.valueOf(field.getValue()), "UTF-8"));
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(ApiConfig.baseUrl + path).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(form.toString().getBytes(StandardCharsets.UTF_8));
        }
        int status = connection.getResponseCode();
        if (status / 100 != 2) {
            connection.disconnect();
            throw new IOException("HTTP " + status);
        }
        try (InputStream in = connection.getInputStream()) {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
