// Stand-in for the Amir Retrofit B4A library's Amir_ResponseBody: the body of an HTTP answer, read whole.
package aghajari.retrofit;

import java.nio.charset.Charset;
import java.util.Locale;

public class Amir_ResponseBody {
    private byte[] bytes;
    private final String contentType;

    Amir_ResponseBody(byte[] bytes, String contentType) {
        this.bytes = bytes;
        this.contentType = contentType;
    }

    /** The body as text, in the charset the Content-Type names (UTF-8 when it names none). */
    public String getString() {
        if (bytes == null) throw new IllegalStateException("The response body was released.");
        Charset cs = Charset.forName("UTF-8");
        if (contentType != null) {
            for (String part : contentType.split(";")) {
                String p = part.trim();
                if (p.toLowerCase(Locale.US).startsWith("charset=")) {
                    try { cs = Charset.forName(p.substring(8).replace("\"", "").trim()); } catch (Exception e) { /* keep UTF-8 */ }
                }
            }
        }
        return new String(bytes, cs);
    }

    /** Frees the body; it can't be read afterwards. */
    public void Release() {
        bytes = null;
    }
}
