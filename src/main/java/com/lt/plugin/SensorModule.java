package com.lt.plugin;

import org.json.JSONObject;

/**
 * A sensor module as the host holds it.
 */
public interface SensorModule {
    void support(JSONObject params, PluginContext pluginContext, ResultCallback callback);

    /**
     * The tests see readings go to the newest start's callback, with keepAlive true, until stop.
     */
    void start(JSONObject params, PluginContext pluginContext, ResultCallback callback);

    void stop(JSONObject params, PluginContext pluginContext, ResultCallback callback);
}
