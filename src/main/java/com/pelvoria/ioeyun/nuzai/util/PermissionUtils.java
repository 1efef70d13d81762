/*
 * Finds which of the requested permissions are not held yet, asks for them with one Activity
 * Result request, and checks the whole list again when the answer comes back before it runs the
 * callback. All-files access is checked through Environment instead of checkSelfPermission, and it
 * is asked for on its system settings page. While it is missing, that page is the only request
 * made in that round. Each request registers its own launcher under a fresh key and unregisters it
 * after its single result.
 */
package com.pelvoria.ioeyun.nuzai.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for permissions and calls back once all of them are held. All-files access
 * (MANAGE_EXTERNAL_STORAGE) is asked on its settings page; it needs no asking before Android 11.
 */
public class PermissionUtils {

    public interface PermissionCallback {
        void onGranted();
    }

    /**
     * Makes each registry key unique, e.g. PermissionUtils#0 then PermissionUtils#1; it is static,
     * so the count runs across activities.
     */
    private static int requests;

    public static void requestPermissions(Activity activity, PermissionCallback callback, String... permissions) {
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
            return;
        }
        ComponentActivity host = (ComponentActivity) activity;
        // Checks the full list again, not only the missing permissions, so a permission revoked in
        // the meantime also blocks the callback.
        Runnable answered = () -> callBackIfGranted(activity, callback, permissions);
        if (missing.contains(Manifest.permission.MANAGE_EXTERNAL_STORAGE)) {
            ask(host, new ActivityResultContracts.StartActivityForResult(), new Intent(
                    Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + activity.getPackageName())), answered);
        } else {
            ask(host, new ActivityResultContracts.RequestMultiplePermissions(),
                    missing.toArray(new String[0]), answered);
        }
    }

    /** Launches one request and runs answered when its result is back. */
    private static <I, O> void ask(ComponentActivity host, ActivityResultContract<I, O> contract, I input,
                                   Runnable answered) {
        // A one-slot array lets the result lambda reach the launcher, which register has not
        // returned yet when the lambda is created.
        ActivityResultLauncher<?>[] self = new ActivityResultLauncher<?>[1];
        ActivityResultLauncher<I> launcher = host.getActivityResultRegistry().register(
                "PermissionUtils#" + requests++, contract, result -> {
                    // Unregistering after the first result frees this key's entry in the registry,
                    // so each launcher is used once.
                    self[0].unregister();
                    answered.run();
                });
        self[0] = launcher;
        launcher.launch(input);
    }

    /** After the user answered: calls back when everything is held now, else does nothing. */
    private static void callBackIfGranted(Activity activity, PermissionCallback callback, String... permissions) {
        for (String permission : permissions) {
            if (!isGranted(activity, permission)) {
                return;
            }
        }
        callback.onGranted();
    }

    private static boolean isGranted(Context context, String permission) {
        if (Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission)) {
            // Before Android 11 (API level R), all-files access counts as held, so it is never
            // asked for there.
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
