/*
 * Reports the device's network state to plugin callers as JSON maps: the active network's
 * transport, validation, addresses and DNS servers; the connected Wi-Fi's SSID, BSSID, IP, signal
 * and link speed; and change notifications. active and the scl listener both build their maps
 * through fillNetworkDetails, which reads NetworkCapabilities and LinkProperties for one network,
 * while older releases fall back to NetworkInfo and interface enumeration. wifiInfo runs
 * fetchWifiInfo directly below O and behind a location permission request from O on. The only
 * shared state is the single registered network callback, which each scl call replaces.
 */
package com.lt.plugin.network;

import android.Manifest;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.LinkAddress;
import android.net.LinkProperties;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.net.NetworkRequest;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import com.lt.plugin.BiCallback;
import com.lt.plugin.NetworkModule;
import com.lt.plugin.PluginContext;
import com.lt.plugin.PluginReply;
import com.lt.plugin.JsonUtil;
import com.lt.plugin.ResultCallback;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * 网络相关
 */
public class Network implements NetworkModule {

    /**
     * Holds the callback registered by the latest scl call so the next call can unregister it
     * before installing a new one; null until scl first registers.
     */
    private ConnectivityManager.NetworkCallback networkCallback = null;



    /**
     * Replies once with a map describing the active network; when there is none, the map stays
     * empty and the reply is still a success carrying an empty object.
     */
    public void active(JSONObject params, PluginContext pluginContext, ResultCallback callback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) pluginContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            PluginReply.error(1, "connectivity service not available", callback);
            return;
        }

        Map<String, Object> info = new HashMap<>(8);

        // From M the active Network handle exists, so details come from fillNetworkDetails; below
        // M only the legacy NetworkInfo path is used, and it sets "available" only when connected.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            fillNetworkDetails(connectivityManager, connectivityManager.getActiveNetwork(), info);
        } else {
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            if (networkInfo != null && networkInfo.isConnected()) {
                info.put("available", true);

                String name = networkInfo.getExtraInfo();
                if (name == null) name = "";
                info.put("name", name);

                // The legacy path does not read DNS servers, so "dns" stays an empty list here,
                // keeping the same keys as the newer path.
                List<Object> dnsIp = new ArrayList<>();
                info.put("dns", dnsIp);

                List<Object> ips = new ArrayList<>(2);
                info.put("ip", ips);

                // Only mobile and Wi-Fi set "transport"; any other connected type leaves that key
                // absent and "ip" empty.
                if (networkInfo.getType() == ConnectivityManager.TYPE_MOBILE) {
                    info.put("transport", "Cellular");

                    // Every non-loopback IPv4 address of every interface is collected, not only
                    // the cellular one; an enumeration error is printed and leaves whatever was
                    // gathered so far.
                    try {
                        Enumeration<NetworkInterface> enumNetworkInterfaces = NetworkInterface.getNetworkInterfaces();
                        while (enumNetworkInterfaces.hasMoreElements()) {
                            NetworkInterface networkInterface = enumNetworkInterfaces.nextElement();
                            Enumeration<InetAddress> enumInetAddress = networkInterface.getInetAddresses();
                            while (enumInetAddress.hasMoreElements()) {
                                InetAddress inetAddress = enumInetAddress.nextElement();
                                if (inetAddress.isLoopbackAddress()) continue;
                                if (!(inetAddress instanceof Inet4Address)) continue;
                                String ip = inetAddress.getHostAddress();
                                if (!TextUtils.isEmpty(ip)) {
                                    ips.add(ip);
                                }
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (networkInfo.getType() == ConnectivityManager.TYPE_WIFI) {
                    info.put("transport", "WiFi");

                    WifiManager wifiManager = (WifiManager) pluginContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
                    if (wifiManager != null) {
                        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
                        // The Wi-Fi address arrives as a packed int, decoded byte by byte in
                        // toIpString.
                        String ip = toIpString(wifiInfo.getIpAddress());
                        if (!TextUtils.isEmpty(ip)) {
                            ips.add(ip);
                        }
                    }
                }
            }
        }

        PluginReply.success(JsonUtil.mapToJson(info), callback);
    }

    /**
     * Streams state changes to the same callback on each onAvailable and onLost; when the
     * connectivity service is missing or the release is below Lollipop it returns without any
     * reply.
     */
    public void scl(JSONObject params, PluginContext pluginContext, ResultCallback callback) {
        //监听网络
        ConnectivityManager connectivityManager = (ConnectivityManager) pluginContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Only on exactly Android 6.0 is the WRITE_SETTINGS grant checked, failing with code
            // 10 before any callback is registered.
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.M) {
                if (!Settings.System.canWrite(pluginContext)) {
                    PluginReply.error(10, "no WRITE_SETTINGS permission (Android 6.0 required)", callback);
                    return;
                }
            }

            // Unregistering the previous callback first keeps at most one listener per instance,
            // so repeated scl calls do not duplicate notifications; a failure to unregister is
            // printed and ignored.
            if (networkCallback != null) {
                try {
                    connectivityManager.unregisterNetworkCallback(networkCallback);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            networkCallback = new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(android.net.Network network) {
                    notifyState(network, true);
                }

                @Override
                public void onLost(android.net.Network network) {
                    notifyState(network, false);
                }

                // Each event sends {"connected": bool, "info": details}; if the framework returns
                // no capabilities or link properties for the network, info reports transport
                // Unknown, available true and empty lists.
                private void notifyState(android.net.Network network, boolean connected) {
                    Map<String,Object> networkInfo = new HashMap<>(8);
                    fillNetworkDetails(connectivityManager, network, networkInfo);

                    Map<String,Object> reply = new HashMap<>(2);
                    reply.put("connected", connected);
                    reply.put("info", networkInfo);

                    PluginReply.reply(0, JsonUtil.mapToJson(reply), callback, true);
                }
            };
            // From N the default-network callback follows whichever network the system uses by
            // default; earlier releases request a network built with default capabilities instead.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                connectivityManager.registerDefaultNetworkCallback(networkCallback);
            } else {
                connectivityManager.requestNetwork(new NetworkRequest.Builder().build(), networkCallback);
            }
        }
    }

    /**
     * From O onward, reading Wi-Fi details requires location permission: the coarse grant, and
     * from Q onward the fine grant as well.
     */
    public void wifiInfo(JSONObject params, PluginContext pluginContext, ResultCallback callback) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            fetchWifiInfo(pluginContext, callback);
        } else {
            //android 8.0之后,要求同时申请位置权限
            pluginContext.requestPermissions(new BiCallback<Boolean, Boolean>() {
                @Override
                public void onResult(Boolean coarseLocationGranted, Boolean fineLocationGranted) {
                    // Coarse is needed on every release from O; with coarse granted but fine
                    // denied, O through P still fetch, while Q and later fail with code 10.
                    if (!coarseLocationGranted
                            || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !fineLocationGranted)) {
                        PluginReply.error(10, "no location permission", callback);
                    } else {
                        fetchWifiInfo(pluginContext, callback);
                    }
                }
            }, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        }
    }

    /**
     * Checks run in order, each failing with code 1 and its own message: service, Wi-Fi
     * NetworkInfo, connection, WifiManager, connection info; only when all pass is the five-key
     * map sent.
     */
    private void fetchWifiInfo(PluginContext pluginContext, ResultCallback callback) {
        ConnectivityManager connectivityManager = (ConnectivityManager) pluginContext.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager == null) {
            PluginReply.error(1, "connectivity service not available", callback);
            return;
        }
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        if (networkInfo == null) {
            PluginReply.error(1, "no wifi network", callback);
            return;
        }
        if (!networkInfo.isConnected()) {
            PluginReply.error(1, "no wifi connection", callback); //未连接网络
            return;
        }

        WifiManager wifiManager = (WifiManager) pluginContext.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        if (wifiManager == null) {
            PluginReply.error(1, "wifi service not available", callback); //不支持wifi
            return;
        }
        WifiInfo wifiInfo = wifiManager.getConnectionInfo();
        if (wifiInfo == null) {
            PluginReply.error(1, "no wifi info", callback); //没有wifi信息
            return;
        }
        Map<String,Object> info = new HashMap<>(3);
        String ssid = wifiInfo.getSSID();
        if (ssid == null) ssid = "";
        // The SSID may arrive wrapped in double quotes, so every quote is removed, e.g. "\"Home\""
        // becomes Home.
        info.put("ssid", ssid.replaceAll("\"", ""));
        info.put("bssid", wifiInfo.getBSSID());
        info.put("ip", toIpString(wifiInfo.getIpAddress()));
        info.put("rssi", wifiInfo.getRssi());
        info.put("link_speed", wifiInfo.getLinkSpeed());
        PluginReply.success(JsonUtil.mapToJson(info), callback);
    }

    /**
     * Writes transport, available, ip, dns and name for one network into the caller's map; for a
     * null manager or network, or below Lollipop, it returns leaving the map untouched.
     */
    private void fillNetworkDetails(ConnectivityManager connectivityManager,
                                            android.net.Network network,
                                            Map<String,Object> networkInfo) {
        if ((connectivityManager == null) || (network == null)) return;
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) return;

        String transport = "Unknown";
        // available defaults to true, so it stays true when capabilities are null or below M,
        // where the validated capability is not checked.
        boolean validated = true;
        NetworkCapabilities networkCapabilities = connectivityManager.getNetworkCapabilities(network);
        if (networkCapabilities != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                validated = networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            }

            // The chain stops at the first matching transport, so a network reporting both Wi-Fi
            // and VPN transports is labelled WiFi, and VPN is chosen only when none of the earlier
            // transports is present.
            if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI_AWARE)) {
                transport = "WiFi-Aware";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
                transport = "WiFi";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
                transport = "Cellular";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
                transport = "Ethernet";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                transport = "Bluetooth";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
                transport = "VPN";
            } else if (networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_LOWPAN)) {
                transport = "LoWPAN";
            } else {
                transport = "Other";
            }
        }

        networkInfo.put("transport", transport);
        networkInfo.put("available", validated);

        LinkProperties linkProperties = connectivityManager.getLinkProperties(network);
        String dev = "";
        List<Object> ips = new ArrayList<>(2);
        List<Object> dnsIps = new ArrayList<>(2);
        // The lists are stored before being filled so both keys exist even when link properties
        // are null; name then falls back to an empty string.
        networkInfo.put("ip", ips);
        networkInfo.put("dns", dnsIps);
        if (linkProperties != null) {
            String devName = linkProperties.getInterfaceName();
            if (devName != null) dev = devName;

            List<LinkAddress> linkAddresses = linkProperties.getLinkAddresses();
            for (LinkAddress linkAddress : linkAddresses) {
                // Every link address is kept, IPv4 or IPv6, as its host text without the prefix
                // length.
                String ip = linkAddress.getAddress().getHostAddress();
                if (!TextUtils.isEmpty(ip)) ips.add(ip);
            }

            List<InetAddress> dnsAddr = linkProperties.getDnsServers();
            for (InetAddress inetAddress : dnsAddr) {
                String ip = inetAddress.getHostAddress();
                if (!TextUtils.isEmpty(ip)) dnsIps.add(ip);
            }
        }
        networkInfo.put("name", dev);
    }

    private String toIpString(int ipAddr) {
        return (ipAddr & 0xFF) + "." +
                ((ipAddr >> 8) & 0xFF) + "." +
                ((ipAddr >> 16) & 0xFF) + "." +
                (ipAddr >>  24 & 0xFF);
    }
}
