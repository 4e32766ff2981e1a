package com.lt.plugin;

import android.app.Activity;
import android.content.pm.PackageManager;

/**
 * The Activity that the host hands to every module call.
 */
public class PluginContext extends Activity {

    /**
     * The one request code this Activity asks with; results under any other code are ignored.
     */
    private static final int PERMISSION_REQUEST = 1;

    /**
     * Only one request waits at a time: a second request before the result replaces this callback,
     * and the first is never called.
     */
    private BiCallback<Boolean, Boolean> permissionCallback;

    /**
     * Calls back at once when every permission is granted; else asks for them, and calls back
     * with the grant of the first and of the second permission asked.
     */
    public void requestPermissions(BiCallback<Boolean, Boolean> callback, String[] permissions) {
        boolean allGranted = true;
        for (String permission : permissions) {
            // &= checks every permission, and one that is not granted means asking for all of them
            // again.
            allGranted &= checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
        if (allGranted) {
            callback.onResult(true, true);
            return;
        }
        permissionCallback = callback;
        requestPermissions(permissions, PERMISSION_REQUEST);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != PERMISSION_REQUEST || permissionCallback == null) {
            return;
        }
        BiCallback<Boolean, Boolean> callback = permissionCallback;
        // Cleared before the call, so a request made from inside the callback keeps its own
        // callback.
        permissionCallback = null;
        callback.onResult(isGranted(grantResults, 0), isGranted(grantResults, 1));
    }

    private static boolean isGranted(int[] grantResults, int index) {
        // A cancelled prompt gives an empty array, so a missing entry counts as denied.
        return grantResults.length > index && grantResults[index] == PackageManager.PERMISSION_GRANTED;
    }
}
