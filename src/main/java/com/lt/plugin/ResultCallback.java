package com.lt.plugin;

import org.json.JSONObject;

/**
 * What the host hands in to receive a module's replies. keepAlive is true when the call stays
 * open for more replies, as a subscription or a sensor stream does.
 */
public interface ResultCallback {
    /**
     * PluginReply always passes an object with "code" and either "data" or "msg".
     */
    void onResult(JSONObject reply, boolean keepAlive);
}
