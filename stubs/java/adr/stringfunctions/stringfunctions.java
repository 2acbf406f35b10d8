// Stand-in for the obfuscated B4X StringFunctions class compiled into the app (adr.stringfunctions): the random-id sub fakedata uses.
package adr.stringfunctions;

import java.security.SecureRandom;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;

public class stringfunctions extends B4AClass.ImplB4AClass implements BA.SubDelegator {
    private static java.util.HashMap<String, java.lang.reflect.Method> htSubs;
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final String LETTERS_DIGITS = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789", DIGITS = "0123456789";

    private void innerInitialize(BA _ba) throws Exception {
        if (ba == null) {
            ba = new BA(_ba, this, htSubs, "adr.stringfunctions.stringfunctions");
            if (htSubs == null) {
                ba.loadHtSubs(this.getClass());
                htSubs = ba.htSubs;
            }
        }
        ba.raiseEvent2(null, true, "class_globals", false);
    }

    @Override
    public Object callSub(String sub, Object sender, Object[] args) throws Exception {
        BA.senderHolder.set(sender);
        return BA.SubDelegator.SubNotFound;
    }

    public anywheresoftware.b4a.keywords.Common __c = null;

    public String _class_globals() throws Exception {
        return "";
    }

    public String _initialize(BA _ba) throws Exception {
        innerInitialize(_ba);
        return "";
    }

    /**
     * A random string of length characters (fakedata uses it as a message id). Kind 0 draws
     * from letters and digits; any other kind from digits only.
     */
    public String _vvvvv0(int _length, int _kind) throws Exception {
        String chars = _kind == 0 ? LETTERS_DIGITS : DIGITS;
        StringBuilder sb = new StringBuilder(Math.max(0, _length));
        for (int i = 0; i < _length; i++) sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        return sb.toString();
    }
}
