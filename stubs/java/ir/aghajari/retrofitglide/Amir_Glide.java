// Stand-in for the Amir RetrofitGlide B4A library's Amir_Glide: loads a picture (http(s) URL through the stubs.server
// setting, file:///android_asset/..., file:// or a file path) on a background thread and shows it in an ImageView.
package ir.aghajari.retrofitglide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import anywheresoftware.b4a.BA;

public class Amir_Glide {
    private static final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "glide-stand-in");
        t.setDaemon(true);
        return t;
    });
    /** The last request made into each ImageView; an older one that finishes later is dropped. */
    private static final Map<ImageView, Request> current = new WeakHashMap<ImageView, Request>();

    private Context context;
    private RequestOptions defaults = new RequestOptions();

    public Amir_Glide Initializer(BA ba) {
        context = ba.context;
        return this;
    }

    public Amir_Glide Default() {
        return this;
    }

    public Request Load(String source) {
        return new Request(source);
    }

    public Request LoadWith() {
        return new Request(null);
    }

    /** New, empty request options. */
    public RequestOptions getRO() {
        return new RequestOptions();
    }

    public Manager RequestManager() {
        return new Manager();
    }

    public class Manager {
        /** Options every later request of this Amir_Glide starts from. */
        public void SetDefaultRequestOptions(RequestOptions options) {
            defaults = options;
        }
    }

    public static class RequestOptions {
        Drawable placeholder;
        ArrayList<Object> steps;

        public RequestOptions Transform(Amir_GlideTransformation t) {
            steps = new ArrayList<Object>(t.steps);
            return this;
        }

        /** Shown while the picture loads and kept when it fails: a Drawable or a Bitmap. */
        public RequestOptions Placeholder(Object d) {
            placeholder = d instanceof Bitmap ? new BitmapDrawable(null, (Bitmap) d) : (Drawable) d;
            return this;
        }

        public RequestOptions CenterCrop() {
            steps = new ArrayList<Object>();
            steps.add("centercrop");
            return this;
        }

        public RequestOptions FitCenter() {
            steps = new ArrayList<Object>();
            steps.add("fitcenter");
            return this;
        }

        /** Nothing is cached by this stand-in: every load reads its source again. */
        public RequestOptions DiskCacheStrategy(String strategy) {
            return this;
        }

        public RequestOptions SkipMemoryCache(boolean skip) {
            return this;
        }
    }

    public class Request {
        private String source;
        private RequestOptions options;

        Request(String source) {
            this.source = source;
        }

        public Request URI(String uri) {
            source = uri;
            return this;
        }

        public Request Apply(RequestOptions o) {
            options = o;
            return this;
        }

        public void Into(final ImageView view) {
            final Drawable placeholder = options != null && options.placeholder != null ? options.placeholder : defaults.placeholder;
            final ArrayList<Object> steps = options != null && options.steps != null ? options.steps : defaults.steps;
            final String src = source;
            final Context ctx = context != null ? context : view.getContext();
            synchronized (current) { current.put(view, this); }
            view.setImageDrawable(placeholder);
            ViewGroup.LayoutParams lp = view.getLayoutParams();
            // When the view has no size yet, w and h stay 0 and the crop and fit steps are
            // skipped, while Glide waits for the view's layout to learn the target size.
            final int w = view.getWidth() > 0 ? view.getWidth() : lp != null && lp.width > 0 ? lp.width : 0;
            final int h = view.getHeight() > 0 ? view.getHeight() : lp != null && lp.height > 0 ? lp.height : 0;
            pool.execute(() -> {
                try {
                    Bitmap b;
                    try (InputStream in = open(ctx, src)) {
                        // The whole picture is decoded at its full size, while Glide downsamples
                        // it to the size of the target.
                        b = BitmapFactory.decodeStream(in);
                    }
                    if (b == null) throw new IOException("Not a picture: " + src);
                    if (steps != null)
                        for (Object s : steps) b = Amir_GlideTransformation.step(s, b, w, h);
                    final Bitmap result = b;
                    BA.handler.post(() -> {
                        synchronized (current) {
                            if (current.get(view) != Request.this) return;
                            current.remove(view);
                        }
                        view.setImageBitmap(result);
                    });
                } catch (Exception e) {
                    Log.w("B4A", "Glide: can't load " + src + ": " + e);
                }
            });
        }
    }

    private static InputStream open(Context ctx, String src) throws IOException {
        if (src == null || src.trim().isEmpty()) throw new IOException("No source given.");
        String s = src.trim();
        if (s.startsWith("file:///android_asset/")) return ctx.getAssets().open(s.substring("file:///android_asset/".length()));
        if (s.startsWith("file://")) return new FileInputStream(s.substring("file://".length()));
        if (!s.matches("(?is)^https?://.*")) return new FileInputStream(s);
        HttpURLConnection c = (HttpURLConnection) new URL(aghajari.retrofit.Retrofit.serverUrl(encode(s))).openConnection();
        c.setConnectTimeout(15000);
        c.setReadTimeout(30000);
        int code = c.getResponseCode();
        if (code < 200 || code >= 300) throw new IOException("HTTP " + code);
        return c.getInputStream();
    }

    /** Percent-encodes (as UTF-8) spaces, controls and non-ASCII characters of a URL. */
    private static String encode(String s) {
        StringBuilder sb = new StringBuilder();
        for (byte x : s.getBytes(StandardCharsets.UTF_8)) {
            int ch = x & 0xff;
            if (ch > 0x20 && ch < 0x7f && "\"<>\\^`{|}".indexOf(ch) < 0) sb.append((char) ch);
            else sb.append('%').append(String.format("%02X", ch));
        }
        return sb.toString();
    }

}
