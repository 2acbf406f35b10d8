// Stand-in for the Amir Retrofit B4A library's Builder: the settings a Retrofit client uses (base URL, headers, redirects, TLS trust).
package aghajari.retrofit;

import java.util.LinkedHashMap;

import anywheresoftware.b4a.BA;

public class Builder {
    String baseUrl = "";
    boolean followRedirects = true, followSslRedirects = true, unsafe;
    final LinkedHashMap<String, String> headers = new LinkedHashMap<String, String>();

    public Builder Initialize(BA ba) {
        baseUrl = "";
        headers.clear();
        return this;
    }

    public Builder baseUrl(String url) {
        baseUrl = url == null ? "" : url;
        return this;
    }

    public Builder FollowRedirects(boolean follow) { followRedirects = follow; return this; }
    public Builder FollowSslRedirects(boolean follow) { followSslRedirects = follow; return this; }

    /** Trusts every certificate and host name when true. */
    public Builder UnsafeMode(boolean unsafe) { this.unsafe = unsafe; return this; }

    /** TLS set-up for old Android versions: HttpURLConnection here already speaks current TLS. */
    public Builder OkHttpTLSCompat() { return this; }

    /** Keeps the platform's SSL socket factory either way; UnsafeMode decides about trust. */
    public Builder skipSSLSocketFactory(boolean skip) { return this; }

    /** Headers sent with every request of the clients built from this builder. */
    public Builder addHeader(java.util.Map<?, ?> map) {
        for (java.util.Map.Entry<?, ?> e : map.entrySet())
            headers.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        return this;
    }
}
