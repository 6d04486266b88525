// Stand-in for RxHttp's form POST request (obfuscated l.f.i.p), which no registry serves:
// posts its form fields, application/x-www-form-urlencoded in UTF-8, to AdSettings.serverUrl + path.
package l.f.i;

import com.welsazo.ueanisi.dyqhux.ad.AdSettings;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

public class p extends r {
    private final String path;
    private final Map<String, String> fields = new LinkedHashMap<>();

    private p(String path) {
        this.path = path;
    }

    public static p n(String path) {
        return new p(path);
    }

    public p d(String key, Object value) {
        fields.put(key, value == null ? "" : String.valueOf(value));
        return this;
    }

    @Override
    protected String execute() throws IOException {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<String, String> field : fields.entrySet()) {
            if (form.length() > 0) {
                form.append('&');
            }
            form.append(URLEncoder.encode(field.getKey(), "UTF-8"))
                    .append('=')
                    .append(URLEncoder.encode(field.getValue(), "UTF-8"));
        }
        byte[] body = form.toString().getBytes(StandardCharsets.UTF_8);

        // Always prefixed with AdSettings.serverUrl, even a full URL; RxHttp uses a path starting
        // with http as it is.
        HttpURLConnection connection = (HttpURLConnection) new URL(AdSettings.serverUrl + path).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body);
            }
            int code = connection.getResponseCode();
            // A plain IOException here; RxHttp throws its HttpStatusCodeException for such a
            // status.
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " for " + path);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    bytes.write(buffer, 0, n);
                }
                return new String(bytes.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            connection.disconnect();
        }
    }
}
