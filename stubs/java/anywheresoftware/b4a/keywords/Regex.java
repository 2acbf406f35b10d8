// Stand-in for the B4A runtime's Regex.
package anywheresoftware.b4a.keywords;

public class Regex {
    public static String[] Split(String pattern, String text) {
        if (text.length() == 0) return new String[0];
        return text.split(pattern);
    }

    public static String Replace(String pattern, String text, String template) {
        return text.replaceAll(pattern, template);
    }
}
