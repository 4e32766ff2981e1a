/*
 * Tests the network module under Robolectric, gathering every reply and its keepAlive flag through
 * one shared callback. Each test fakes the connection state in the shadow ConnectivityManager and
 * WifiManager before calling the module, then reads the JSON replies: active describes the current
 * network, scl keeps a single system callback and streams available and lost events, and wifiInfo
 * needs both location grants and a connected Wi-Fi entry.
 */
package com.lt.plugin.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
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

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /**
     * replies and keptOpen are filled in step, so index i of both describes the same reply.
     */
    private final List<JSONObject> replies = new ArrayList<>();
    private final List<Boolean> keptOpen = new ArrayList<>();
    private final ResultCallback callback = (reply, keepAlive) -> {
        replies.add(reply);
        keptOpen.add(keepAlive);
    };

    private PluginContext context;
    private ConnectivityManager connectivityManager;
    private ShadowConnectivityManager shadowConnectivity;
    private final NetworkModule network = new Network();

    @Before
    public void setUp() {
        context = Robolectric.buildActivity(PluginContext.class).setup().get();
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowConnectivity = shadowOf(connectivityManager);
    }

    private static NetworkInfo wifiNetworkInfo(boolean connected) {
        return ShadowNetworkInfo.newInstance(
                connected ? NetworkInfo.DetailedState.CONNECTED : NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true,
                connected ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
    }

    /**
     * Makes a validated Wi-Fi network active, with interface wlan0, one link address and one DNS
     * server, and returns the Network those are keyed to, which the scl test fires its events
     * with.
     */
    private android.net.Network connectWifi() throws Exception {
        shadowConnectivity.setActiveNetworkInfo(wifiNetworkInfo(true));
        android.net.Network active = connectivityManager.getActiveNetwork();
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowConnectivity.setNetworkCapabilities(active, capabilities);
        LinkProperties linkProperties = new LinkProperties();
        linkProperties.setInterfaceName("wlan0");
        linkProperties.addLinkAddress(new LinkAddress(InetAddress.getByName("192.0.2.10"), 24));
        linkProperties.addDnsServer(InetAddress.getByName("192.0.2.53"));
        shadowConnectivity.setLinkProperties(active, linkProperties);
        return active;
    }

    @Test
    public void activeDescribesTheWifiNetwork() throws Exception {
        connectWifi();

        network.active(new JSONObject(), context, callback);

        JSONObject data = replies.get(0).getJSONObject("data");
        assertEquals(0, replies.get(0).getInt("code"));
        assertEquals("WiFi", data.getString("transport"));
        assertTrue(data.getBoolean("available"));
        assertEquals("192.0.2.10", data.getJSONArray("ip").getString(0));
        assertEquals("192.0.2.53", data.getJSONArray("dns").getString(0));
        assertEquals("wlan0", data.getString("name"));
        // The reply to active is one-off, so keepAlive is false.
        assertFalse(keptOpen.get(0));
    }

    @Test
    public void activeWithNoNetworkSucceedsWithAnEmptyMap() throws Exception {
        // With no active network, active still succeeds, with an empty data object rather than an
        // error.
        shadowConnectivity.setActiveNetworkInfo(null);

        network.active(new JSONObject(), context, callback);

        assertEquals(0, replies.get(0).getInt("code"));
        assertEquals(0, replies.get(0).getJSONObject("data").length());
    }

    @Test
    public void sclKeepsOneCallbackAndReportsAvailableAndLost() throws Exception {
        android.net.Network wifi = connectWifi();
        // The first scl call gets a callback that drops its replies; the second call must not add
        // another system callback, so exactly one stays registered.
        network.scl(new JSONObject(), context, (reply, keepAlive) -> { });
        network.scl(new JSONObject(), context, callback);
        assertEquals(1, shadowConnectivity.getNetworkCallbacks().size());

        // Firing the single registered callback by hand stands in for the system reporting Wi-Fi
        // appearing and then going away.
        ConnectivityManager.NetworkCallback registered = shadowConnectivity.getNetworkCallbacks().iterator().next();
        registered.onAvailable(wifi);
        registered.onLost(wifi);

        // Only the second scl callback fills the list, so its two entries show that each event
        // reached that callback once, in order.
        assertEquals(2, replies.size());
        JSONObject available = replies.get(0).getJSONObject("data");
        assertTrue(available.getBoolean("connected"));
        assertEquals("WiFi", available.getJSONObject("info").getString("transport"));
        JSONObject lost = replies.get(1).getJSONObject("data");
        assertFalse(lost.getBoolean("connected"));
        // A lost event still carries an info entry next to connected false, and both streamed
        // replies keep the call open.
        assertTrue(lost.has("info"));
        assertTrue(keptOpen.get(0) && keptOpen.get(1));
    }

    /**
     * Stores a Wi-Fi NetworkInfo by type with the given state, and a WifiInfo with a quoted SSID
     * and an address on the app's WifiManager.
     */
    private void setWifiConnection(boolean connected) throws Exception {
        shadowConnectivity.setNetworkInfo(ConnectivityManager.TYPE_WIFI, wifiNetworkInfo(connected));
        WifiInfo wifiInfo = ShadowWifiInfo.newInstance();
        shadowOf(wifiInfo).setSSID("\"home\"");
        shadowOf(wifiInfo).setInetAddress(InetAddress.getByName("192.0.2.10"));
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        shadowOf(wifiManager).setConnectionInfo(wifiInfo);
    }

    @Test
    public void wifiInfoWithLocationGrantedGivesSsidAndDottedIp() throws Exception {
        // Granting both location permissions up front lets PluginContext call back at once, so the
        // reply exists as soon as wifiInfo returns.
        shadowOf(context.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        setWifiConnection(true);

        network.wifiInfo(new JSONObject(), context, callback);

        JSONObject data = replies.get(0).getJSONObject("data");
        assertEquals("home", data.getString("ssid"));
        assertEquals("192.0.2.10", data.getString("ip"));
    }

    @Test
    public void wifiInfoErrors() throws Exception {
        setWifiConnection(true);
        network.wifiInfo(new JSONObject(), context, callback);
        // Without grants PluginContext stores the module's callback and asks for permissions, so
        // no reply exists until a result is delivered.
        assertTrue(replies.isEmpty());
        // The code is read from the shadow rather than assumed, since PluginContext ignores
        // results that carry any other request code.
        int requestCode = shadowOf(context).getLastRequestedPermission().requestCode;
        // Delivering both denials plays the dialog's answer; PluginContext hands the first two
        // grant results, both false, to the module, which replies with code 10.
        context.onRequestPermissionsResult(requestCode,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(10, replies.get(0).getInt("code"));

        // Approximate location only: from Q onward that is no grant for Wi-Fi details.
        context = Robolectric.buildActivity(PluginContext.class).setup().get();
        // A fresh PluginContext starts with no stored callback, and nothing has been granted yet,
        // so this call also waits for a result.
        network.wifiInfo(new JSONObject(), context, callback);
        // The earlier request code still fits because every PluginContext uses the same one; the
        // names are ignored, and the module gets true for the first result and false for the
        // second.
        context.onRequestPermissionsResult(requestCode,
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        assertEquals(10, replies.get(1).getInt("code"));

        // Once both are granted the check passes at once, so the reply depends only on the Wi-Fi
        // state.
        shadowOf(context.getApplication()).grantPermissions(
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        setWifiConnection(false);
        network.wifiInfo(new JSONObject(), context, callback);
        // With the Wi-Fi entry disconnected, wifiInfo answers with error code 1 instead of
        // details.
        assertEquals(1, replies.get(2).getInt("code"));
    }
}
