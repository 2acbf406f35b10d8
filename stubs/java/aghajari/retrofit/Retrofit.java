// Stand-in for the Amir Retrofit B4A library's Retrofit: asynchronous GET, POST and file download over HttpURLConnection,
// the answer raised on the main thread as <event>_onNext / _onError / _onSucess / _onStart / _onProgress.
package aghajari.retrofit;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.security.cert.X509Certificate;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;

import anywheresoftware.b4a.BA;

public class Retrofit {
    private static final AtomicLong lastId = new AtomicLong();
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "retrofit-stand-in");
        t.setDaemon(true);
        return t;
    });

    private BA ba;
    private Builder builder;

    public void Initialize(BA ba, Builder builder) {
        this.ba = ba;
        this.builder = builder;
    }

    /** GET of url (relative to the builder's base URL unless absolute) with query's pairs added to its query. */
    public void Get(String eventName, String url, Map<?, ?> query) {
        String q = form(query);
        run(eventName, "GET", url, q, null, false);
    }

    /** POST of fields as an application/x-www-form-urlencoded body. */
    public void Post(String eventName, String url, Map<?, ?> fields) {
        run(eventName, "POST", url, null, form(fields).getBytes(StandardCharsets.UTF_8), false);
    }

    /** GET of url saved as a file in the cache folder: raises _onSucess(key, folder, file name, size). */
    public void Download(String eventName, String url) {
        run(eventName, "GET", url, null, null, true);
    }

    private void run(String eventName, final String method, final String url, final String query, final byte[] body, final boolean toFile) {
        final String ev = eventName.toLowerCase(BA.cul);
        final BA ba = this.ba;
        final Builder b = builder;
        final long id = lastId.incrementAndGet();
        pool.execute(() -> {
            String logical = url;
            try {
                logical = resolve(b.baseUrl, url);
                if (query != null && query.length() > 0) logical += (logical.indexOf('?') >= 0 ? "&" : "?") + query;
                raise(ba, ev + "_onstart", logical);
                HttpURLConnection c = open(b, method, logical, body);
                try {
                    int code = c.getResponseCode();
                    if (code < 200 || code >= 300) {
                        raise(ba, ev + "_onerror", "HTTP " + code + " " + c.getResponseMessage(), code);
                        return;
                    }
                    long total = c.getContentLengthLong();
                    if (toFile) {
                        java.io.File dir = BA.applicationContext.getCacheDir();
                        String name = fileName(logical);
                        long size;
                        try (InputStream in = c.getInputStream(); OutputStream out = new FileOutputStream(new java.io.File(dir, name))) {
                            size = copy(ba, ev, logical, code, in, out, total);
                        }
                        raise(ba, ev + "_onsucess", logical, dir.getAbsolutePath(), name, size);
                    } else {
                        ByteArrayOutputStream out = new ByteArrayOutputStream();
                        try (InputStream in = c.getInputStream()) {
                            copy(ba, ev, logical, code, in, out, total);
                        }
                        Amir_ResponseBody rb = new Amir_ResponseBody(out.toByteArray(), c.getContentType());
                        if (ba.subExists(ev + "_onsucess"))
                            raise(ba, ev + "_onsucess", logical, rb.getString(), headers(c), id);
                        raise(ba, ev + "_onnext", rb);
                    }
                } finally {
                    c.disconnect();
                }
            } catch (Exception e) {
                raise(ba, ev + "_onerror", String.valueOf(e), -1);
            }
        });
    }

    private void raise(final BA ba, final String event, final Object... params) {
        BA.handler.post(() -> ba.raiseEvent2(Retrofit.this, false, event, false, params));
    }

    private long copy(BA ba, String ev, String url, int code, InputStream in, OutputStream out, long total) throws IOException {
        boolean progress = ba.subExists(ev + "_onprogress");
        byte[] buf = new byte[16384];
        long done = 0, reported = 0;
        int n;
        while ((n = in.read(buf)) > 0) {
            out.write(buf, 0, n);
            done += n;
            if (progress && done - reported >= 65536) {
                reported = done;
                raise(ba, ev + "_onprogress", url, code, done, total);
            }
        }
        if (progress && done != reported) raise(ba, ev + "_onprogress", url, code, done, total);
        return done;
    }

    /** Opens the request, following redirects as the builder allows; every target goes through the stubs.server setting. */
    private static HttpURLConnection open(Builder b, String method, String url, byte[] body) throws Exception {
        for (int hop = 0; ; hop++) {
            // Each hop is sent to serverUrl(url), so with stubs.server or STUBS_SERVER set, the
            // scheme, host and port are swapped for that server's. The library sends requests to
            // the URL it is given.
            HttpURLConnection c = (HttpURLConnection) new URL(serverUrl(url)).openConnection();
            if (b.unsafe && c instanceof HttpsURLConnection) trustAll((HttpsURLConnection) c);
            c.setInstanceFollowRedirects(false);
            c.setConnectTimeout(15000);
            c.setReadTimeout(30000);
            c.setRequestMethod(method);
            for (Map.Entry<String, String> h : b.headers.entrySet()) c.setRequestProperty(h.getKey(), h.getValue());
            if (body != null) {
                c.setDoOutput(true);
                c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                c.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = c.getOutputStream()) { out.write(body); }
            }
            int code = c.getResponseCode();
            String loc = c.getHeaderField("Location");
            if (b.followRedirects && hop < 20 && loc != null && (code == 301 || code == 302 || code == 303 || code == 307 || code == 308)) {
                String next = encode(new URL(new URL(url), loc).toString());
                if (b.followSslRedirects || new URL(next).getProtocol().equalsIgnoreCase(new URL(url).getProtocol())) {
                    c.disconnect();
                    if (code == 303 || ((code == 301 || code == 302) && !method.equals("GET"))) {
                        method = "GET";
                        body = null;
                    }
                    url = next;
                    continue;
                }
            }
            return c;
        }
    }

    private static String resolve(String base, String url) throws IOException {
        String u = url == null ? "" : url.trim();
        if (!u.matches("(?s)^[A-Za-z][A-Za-z0-9+.-]*://.*")) u = new URL(new URL(base), u).toString();
        return encode(u);
    }

    /** Percent-encodes (as UTF-8) what may not stand in a URL as it is: spaces, controls, non-ASCII. */
    private static String encode(String s) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < s.length(); i++) {
            char ch = s.charAt(i);
            if (ch > 0x20 && ch < 0x7f && "\"<>\\^`{|}".indexOf(ch) < 0) {
                sb.append(ch);
                continue;
            }
            int end = Character.isHighSurrogate(ch) && i + 1 < s.length() ? i + 2 : i + 1;
            for (byte x : s.substring(i, end).getBytes(StandardCharsets.UTF_8)) sb.append('%').append(String.format("%02X", x & 0xff));
            i = end - 1;
        }
        return sb.toString();
    }

    /** With the stubs.server setting (or STUBS_SERVER) the scheme, host and port are replaced by it. */
    public static String serverUrl(String url) throws IOException {
        String s = System.getProperty("stubs.server");
        if (s == null || s.trim().isEmpty()) s = System.getenv("STUBS_SERVER");
        if (s == null || s.trim().isEmpty()) return url;
        URL server = new URL(s.trim()), u = new URL(url);
        return new URL(server.getProtocol(), server.getHost(), server.getPort(), u.getFile()).toString();
    }

    private static String form(Map<?, ?> map) {
        StringBuilder sb = new StringBuilder();
        if (map == null) return "";
        for (Map.Entry<?, ?> e : map.entrySet()) {
            if (sb.length() > 0) sb.append('&');
            sb.append(URLEncoder.encode(String.valueOf(e.getKey()), StandardCharsets.UTF_8)).append('=')
                    .append(URLEncoder.encode(BA.ObjectToString(e.getValue()), StandardCharsets.UTF_8));
        }
        return sb.toString();
    }

    private static String headers(HttpURLConnection c) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, List<String>> h : c.getHeaderFields().entrySet()) {
            if (h.getKey() == null) continue;
            sb.append(h.getKey()).append(": ").append(String.join(", ", h.getValue())).append('\n');
        }
        return sb.toString();
    }

    /** The last path segment of url, decoded, as the name of the downloaded file. */
    private static String fileName(String url) throws IOException {
        String path = new URL(url).getPath();
        String seg = path.substring(path.lastIndexOf('/') + 1);
        seg = URLDecoder.decode(seg.replace("+", "%2B"), "UTF-8").replace('/', '_').replace('\\', '_');
        return seg.isEmpty() || seg.equals(".") || seg.equals("..") ? "download" : seg;
    }

    private static void trustAll(HttpsURLConnection c) throws Exception {
        TrustManager[] all = {new X509TrustManager() {
            public void checkClientTrusted(X509Certificate[] chain, String authType) { }
            public void checkServerTrusted(X509Certificate[] chain, String authType) { }
            public X509Certificate[] getAcceptedIssuers() { return new X509Certificate[0]; }
        }};
        SSLContext ctx = SSLContext.getInstance("TLS");
        ctx.init(null, all, new SecureRandom());
        c.setSSLSocketFactory(ctx.getSocketFactory());
        c.setHostnameVerifier((host, session) -> true);
    }
}
