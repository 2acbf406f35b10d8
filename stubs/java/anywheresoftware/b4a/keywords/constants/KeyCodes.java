// Stand-in for the B4A runtime's KeyCodes (Android's values).
package anywheresoftware.b4a.keywords.constants;

public class KeyCodes {
    public static final int KEYCODE_BACK = 4, KEYCODE_MENU = 82, KEYCODE_HOME = 3, KEYCODE_VOLUME_UP = 24, KEYCODE_VOLUME_DOWN = 25;
}
