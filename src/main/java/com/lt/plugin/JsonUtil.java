package com.lt.plugin;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.Map;

/**
 * Turns the modules' maps and arrays into JSON.
 */
public final class JsonUtil {

    private JsonUtil() {
    }

    /** Nested maps and lists become JSON objects and arrays. */
    public static JSONObject mapToJson(Map<String, Object> map) {
        return new JSONObject(map);
    }

    public static JSONArray arrayToJson(float[] values) {
        JSONArray array = new JSONArray();
        // A null array gives an empty JSON array, not an error.
        if (values != null) {
            for (float value : values) {
                // A boxed Float prints as 9.8; put(double) would widen 9.8f to 9.800000190734863.
                array.put(Float.valueOf(value));
            }
        }
        return array;
    }
}
