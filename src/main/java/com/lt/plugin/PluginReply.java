package com.lt.plugin;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds the JSON replies of the modules and hands them to the host's callback: a success is
 * {"code": 0, "data": ...}, an error {"code": N, "msg": "..."}.
 */
public final class PluginReply {

    private PluginReply() {
    }

    public static void success(Object data, ResultCallback callback) {
        reply(0, data, callback, false);
    }

    public static void successBoolean(boolean data, ResultCallback callback) {
        // The boolean goes under "data", e.g. {"code":0,"data":true}.
        reply(0, data, callback, false);
    }

    public static void error(int code, String message, ResultCallback callback) {
        send(code, "msg", message, callback, false);
    }

    public static void reply(int code, Object data, ResultCallback callback, boolean keepAlive) {
        send(code, "data", data, callback, keepAlive);
    }

    private static void send(int code, String key, Object value, ResultCallback callback, boolean keepAlive) {
        JSONObject reply = new JSONObject();
        try {
            reply.put("code", code);
            // A null value removes the key, so an error with a null message carries only "code".
            reply.put(key, value);
        } catch (JSONException e) {
            // put throws here only for a non-finite number such as NaN; that reaches the caller
            // unchecked.
            throw new IllegalArgumentException(e);
        }
        callback.onResult(reply, keepAlive);
    }
}
