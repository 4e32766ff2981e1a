/*
 * Fakes a connected Wi-Fi network, two location grants and an accelerometer in Robolectric's
 * shadows, then drives the network and accelerometer modules through their interfaces and prints
 * each reply. The phone state is set before any module call, as the module tests also do. scl and
 * start print nothing until the example fires a network callback or a sensor event itself.
 */
package com.lt.plugin.example;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;

import com.lt.plugin.NetworkModule;
import com.lt.plugin.PluginContext;
import com.lt.plugin.ResultCallback;
import com.lt.plugin.SensorModule;
import com.lt.plugin.network.Network;
import com.lt.plugin.sensor_accelerometer.SensorAccelerometer;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;

/**
 * The host's part, run under Robolectric: starts a PluginContext, holds each module by its type
 * and calls its six methods, printing every reply. Robolectric's shadows play the phone.
 * Run it with: mvn -B -q test -Dtest=PluginHostExample
 */
@RunWith(RobolectricTestRunner.class)
public class PluginHostExample {

    /**
     * Each reply is labelled with its call, and "(open)" marks a reply that keeps the call open,
     * so one-off and streamed replies can be told apart.
     */
    private static ResultCallback printer(String call) {
        return (reply, keepAlive) -> System.out.println(call + (keepAlive ? " (open): " : ": ") + reply);
    }

    @Test
    public void run() throws Exception {
        // setup() takes the activity through create, start and resume, so it can ask for
        // permissions and hand out system services as the PluginContext.
        PluginContext context = Robolectric.buildActivity(PluginContext.class).setup().get();

        // The phone: a connected Wi-Fi network, a granted location permission, an accelerometer.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager shadowConnectivity = shadowOf(connectivity);
        NetworkInfo wifiNetwork = ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED);
        // The active info goes in first, because the Network that getActiveNetwork returns is the
        // key for the capabilities and link properties set below.
        shadowConnectivity.setActiveNetworkInfo(wifiNetwork);
        // The same info is also stored under the Wi-Fi type; NetworkTest shows wifiInfo answering
        // with code 1 when that entry is disconnected.
        shadowConnectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiNetwork);
        android.net.Network wifi = connectivity.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowConnectivity.setNetworkCapabilities(wifi, capabilities);
        InetAddress address = InetAddress.getByName("192.0.2.10");
        LinkProperties linkProperties = new LinkProperties();
        linkProperties.setInterfaceName("wlan0");
        linkProperties.addLinkAddress(new LinkAddress(address, 24));
        linkProperties.addDnsServer(InetAddress.getByName("192.0.2.53"));
        shadowConnectivity.setLinkProperties(wifi, linkProperties);
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        // The SSID is stored within quotes, and NetworkTest expects wifiInfo to give it back
        // without them.
        shadowOf(wifiInfo).setSSID("\"home\"");
        shadowOf(wifiInfo).setInetAddress(address);
        shadowOf((WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE))
                .setConnectionInfo(wifiInfo);
        // With both location permissions held, PluginContext's check passes and calls back at
        // once, so wifiInfo prints without a permission result to deliver.
        shadowOf(context.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowSensorManager sensors = shadowOf((SensorManager) context.getSystemService(Context.SENSOR_SERVICE));
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        sensors.addSensor(accelerometer);

        NetworkModule network = new Network();
        network.active(new JSONObject(), context, printer("active"));
        network.scl(new JSONObject(), context, printer("scl"));
        // scl only registers a callback; firing onAvailable by hand on every registered callback
        // is what makes scl's printer print an open reply.
        shadowConnectivity.getNetworkCallbacks().forEach(callback -> callback.onAvailable(wifi));
        network.wifiInfo(new JSONObject(), context, printer("wifiInfo"));

        SensorModule sensor = new SensorAccelerometer();
        sensor.support(new JSONObject(), context, printer("support"));
        sensor.start(new JSONObject(), context, printer("start"));
        // One reading, sent to the listeners that start registered, reaches start's printer as an
        // open reply.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                .setValues(new float[]{0f, 0f, 9.8f}).setTimestamp(1).build());
        // SensorAccelerometerTest shows that stop sends no reply and that readings after it reach
        // no callback, hence the hand-written line that follows.
        sensor.stop(new JSONObject(), context, printer("stop"));
        System.out.println("stop: no reply; the stream has ended");
    }
}
