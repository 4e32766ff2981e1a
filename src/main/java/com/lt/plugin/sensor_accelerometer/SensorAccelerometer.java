/*
 * Streams accelerometer readings to a plugin callback: support reports whether a default
 * accelerometer exists, start registers this object as its listener at normal delay and stores the
 * callback, and stop unregisters it and clears the callback. onSensorChanged sends each reading
 * only while a callback is stored, rescaled by 9.8.
 */
package com.lt.plugin.sensor_accelerometer;

import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;

import com.lt.plugin.JsonUtil;
import com.lt.plugin.PluginContext;
import com.lt.plugin.PluginReply;
import com.lt.plugin.ResultCallback;
import com.lt.plugin.SensorModule;

import org.json.JSONObject;

/**
 * 加速仪
 */
public class SensorAccelerometer implements SensorEventListener, SensorModule {

    /**
     * Set by start and cleared by stop; onSensorChanged sends nothing while it is null, so events
     * arriving after stop are dropped.
     */
    private ResultCallback callback = null;

    public void support(JSONObject params, PluginContext pluginContext, ResultCallback callback) {
        //是否支持
        SensorManager sensorManager = (SensorManager) pluginContext.getSystemService(Context.SENSOR_SERVICE);
        boolean result = sensorManager != null && sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER) != null;
        PluginReply.successBoolean(result, callback);
    }

    /**
     * Without a sensor manager or accelerometer it returns with no reply; unregistering first
     * makes a repeated start replace the callback rather than add a second registration.
     */
    public void start(JSONObject params, PluginContext pluginContext, ResultCallback callback) {
        SensorManager sensorManager = (SensorManager) pluginContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            return;
        }

        sensorManager.unregisterListener(this, accelerometer);
        this.callback = callback;
        sensorManager.registerListener(this, accelerometer, SensorManager.SENSOR_DELAY_NORMAL);
    }

    public void stop(JSONObject params, PluginContext pluginContext, ResultCallback callback) {
        SensorManager sensorManager = (SensorManager) pluginContext.getSystemService(Context.SENSOR_SERVICE);
        if (sensorManager == null) {
            return;
        }
        Sensor accelerometer = sensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        if (accelerometer == null) {
            return;
        }

        sensorManager.unregisterListener(this, accelerometer);
        this.callback = null;
    }

    @Override
    public void onSensorChanged(SensorEvent sensorEvent) {
        if (callback == null) {
            return;
        }

        if (sensorEvent.values != null) {
            for (int i = 0; i < sensorEvent.values.length; ++i) {
                // Each axis is negated and divided by 9.8, so a raw 9.8 m/s² becomes -1.0; the
                // event's own array is overwritten in place and then sent with status 0.
                sensorEvent.values[i] = -sensorEvent.values[i] / 9.8F;
            }
        }
        PluginReply.reply(0, JsonUtil.arrayToJson(sensorEvent.values), callback, true);
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }
}
