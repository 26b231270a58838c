package com.dralatec.traceback.ads;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reading and copying JSON.
 */
public final class JsonUtils {

    /** Makes a value of one entry of a JSON object. */
    public interface JsonConverter<T> {
        T convert(JSONObject json, String key);
    }

    /** Makes a value of one element of a JSON array. */
    public interface ListConverter<T> {
        T convert(JSONArray array, int index);
    }

    /** Each entry of the object, converted; entries converted to null are left out. */
    public static <T> Map<String, T> parseMap(JSONObject json, JsonConverter<T> converter) {
        Map<String, T> map = new HashMap<>();
        if (json != null) {
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                T value = converter.convert(json, key);
                if (value != null) {
                    map.put(key, value);
                }
            }
        }
        return map;
    }

    /** Each element of the array, converted; elements converted to null are left out. */
    public static <T> List<T> parseList(JSONArray array, ListConverter<T> converter) {
        List<T> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                T value = converter.convert(array, i);
                if (value != null) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    /** The object's entries as text, or null for no object. */
    public static Map<String, String> jsonToMap(JSONObject json) {
        if (json == null) {
            return null;
        }
        Map<String, String> map = new HashMap<>();
        for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
            String key = keys.next();
            map.put(key, json.optString(key));
        }
        return map;
    }

    /** A copy of the object (an empty one for none). */
    public static JSONObject copy(JSONObject json) {
        return copyObject(json, false);
    }

    /** A copy of the object; a deep copy copies the objects and arrays in it too. */
    public static JSONObject copyObject(JSONObject json, boolean deep) {
        try {
            if (json == null) {
                return new JSONObject();
            }
            return deep ? new JSONObject(json.toString()) : new JSONObject(json, names(json));
        } catch (Exception e) {
            Logger.error(JsonUtils.class.getSimpleName(), "not copied", e);
            return new JSONObject();
        }
    }

    private static String[] names(JSONObject json) {
        JSONArray names = json.names();
        String[] result = new String[names != null ? names.length() : 0];
        for (int i = 0; i < result.length; i++) {
            result[i] = names.optString(i);
        }
        return result;
    }

    /** Puts each entry of the source into the destination. */
    public static void merge(JSONObject destination, JSONObject source) throws org.json.JSONException {
        for (Iterator<String> keys = source.keys(); keys.hasNext(); ) {
            String key = keys.next();
            destination.put(key, source.opt(key));
        }
    }

    /** Where and when the screen was last touched, and for how long. */
    public static JSONObject buildTouchInfo(float x, float y, long time, long duration) {
        JSONObject json = new JSONObject();
        try {
            json.put("x", x).put("y", y).put("time", time).put("duration", duration);
        } catch (org.json.JSONException e) {
            Logger.error(JsonUtils.class.getSimpleName(), "touch not written", e);
        }
        return json;
    }
}
