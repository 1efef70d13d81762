/*
 * Part of the media picker stand-in (see PickerMediaContract): asks the user for runtime
 * permissions through the activity's ActivityResultRegistry.
 */
package com.quexin.pickmedialib;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class PermissionRequester {

    private static final AtomicInteger nextKey = new AtomicInteger();

    public interface Callback {
        /** Runs once every requested permission is granted; a refusal runs nothing. */
        void onGranted();
    }

    public static void request(ComponentActivity activity, Callback callback, String... permissions) {
        String key = "pickmedialib.permissions#" + nextKey.getAndIncrement();
        ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
        launcher[0] = activity.getActivityResultRegistry().register(key,
                new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                    launcher[0].unregister();
                    if (!result.isEmpty() && !result.containsValue(false)) {
                        callback.onGranted();
                    }
                });
        launcher[0].launch(permissions);
    }
}
