// Stand-in for the B4A JSON library: JSONParser (objects become java.util.Map, arrays java.util.List) and JSONGenerator, over org.json.
package anywheresoftware.b4a.objects.collections;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import anywheresoftware.b4a.ObjectWrapper;

/**
 * Unlike B4A's JSONParser, there is no NextValue here, so the next value must be an object or an
 * array.
 */
public class JSONParser {
    private JSONTokener tokener;

    public void Initialize(String text) {
        tokener = new JSONTokener(text);
    }

    /** The next value, which must be an object; nested objects and arrays are plain java.util.Map and java.util.List. */
    public Map NextObject() throws JSONException {
        Object o = tokener.nextValue();
        if (!(o instanceof JSONObject)) throw new JSONException("Expected a JSON object, found: " + o);
        Map m = new Map();
        m.setObject(toMap((JSONObject) o));
        return m;
    }

    public List NextArray() throws JSONException {
        Object o = tokener.nextValue();
        if (!(o instanceof JSONArray)) throw new JSONException("Expected a JSON array, found: " + o);
        List l = new List();
        l.setObject(toList((JSONArray) o));
        return l;
    }

    private static java.util.Map<Object, Object> toMap(JSONObject j) throws JSONException {
        LinkedHashMap<Object, Object> m = new LinkedHashMap<Object, Object>();
        for (Iterator<String> it = j.keys(); it.hasNext();) {
            String k = it.next();
            m.put(k, convert(j.get(k)));
        }
        return m;
    }

    private static java.util.List<Object> toList(JSONArray a) throws JSONException {
        ArrayList<Object> l = new ArrayList<Object>(a.length());
        for (int i = 0; i < a.length(); i++) l.add(convert(a.get(i)));
        return l;
    }

    private static Object convert(Object o) throws JSONException {
        if (o instanceof JSONObject) return toMap((JSONObject) o);
        if (o instanceof JSONArray) return toList((JSONArray) o);
        if (o == JSONObject.NULL) return null;
        return o;
    }

    /**
     * B4A's JSONGenerator also has ToPrettyString, which this stub lacks.
     */
    public static class JSONGenerator {
        private Object json;

        public void Initialize(Map map) throws JSONException {
            json = toJson(map);
        }

        public void Initialize2(List list) throws JSONException {
            json = toJson(list);
        }

        public String ToString() {
            return json.toString();
        }

        private static Object toJson(Object o) throws JSONException {
            if (o instanceof ObjectWrapper) o = ((ObjectWrapper<?>) o).getObjectOrNull();
            if (o == null) return JSONObject.NULL;
            if (o instanceof java.util.Map) {
                JSONObject j = new JSONObject();
                for (java.util.Map.Entry<?, ?> e : ((java.util.Map<?, ?>) o).entrySet()) j.put(String.valueOf(e.getKey()), toJson(e.getValue()));
                return j;
            }
            if (o instanceof java.util.Collection) {
                JSONArray a = new JSONArray();
                for (Object v : (java.util.Collection<?>) o) a.put(toJson(v));
                return a;
            }
            if (o.getClass().isArray()) {
                JSONArray a = new JSONArray();
                for (int i = 0; i < java.lang.reflect.Array.getLength(o); i++) a.put(toJson(java.lang.reflect.Array.get(o, i)));
                return a;
            }
            if (o instanceof Number || o instanceof Boolean || o instanceof String) return o;
            return String.valueOf(o);
        }
    }
}
