package com.lt.plugin;

import org.json.JSONObject;

/**
 * The network module as the host holds it.
 */
public interface NetworkModule {
    void active(JSONObject params, PluginContext pluginContext, ResultCallback callback);

    /**
     * The tests see scl reply with keepAlive true on every network change.
     */
    void scl(JSONObject params, PluginContext pluginContext, ResultCallback callback);

    void wifiInfo(JSONObject params, PluginContext pluginContext, ResultCallback callback);
}
