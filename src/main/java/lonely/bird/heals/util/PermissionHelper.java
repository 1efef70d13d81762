package lonely.bird.heals.util;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs a callback once a permission is held, asking for it first when it is not. From Android 11
 * on, all-files access (MANAGE_EXTERNAL_STORAGE) is granted on its system settings screen; before
 * that the permission does not exist and counts as held.
 */
public class PermissionHelper {

    public interface Callback {
        void onGranted();
    }

    private static final AtomicInteger nextKey = new AtomicInteger();

    /** context must be the activity asking; callback runs only when the permission is granted. */
    public static void request(Context context, Callback callback, String permission) {
        if (isGranted(context, permission)) {
            callback.onGranted();
            return;
        }
        ComponentActivity activity = (ComponentActivity) context;
        String key = "PermissionHelper#" + nextKey.getAndIncrement();
        ActivityResultLauncher<?>[] launcher = new ActivityResultLauncher<?>[1];
        Runnable done = () -> {
            launcher[0].unregister();
            if (isGranted(context, permission)) {
                callback.onGranted();
            }
        };
        if (isAllFilesAccess(permission)) {
            ActivityResultLauncher<Intent> settings = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.StartActivityForResult(), result -> done.run());
            launcher[0] = settings;
            settings.launch(new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION,
                    Uri.parse("package:" + context.getPackageName())));
        } else {
            ActivityResultLauncher<String> ask = activity.getActivityResultRegistry().register(key,
                    new ActivityResultContracts.RequestPermission(), granted -> done.run());
            launcher[0] = ask;
            ask.launch(permission);
        }
    }

    private static boolean isAllFilesAccess(String permission) {
        return Manifest.permission.MANAGE_EXTERNAL_STORAGE.equals(permission);
    }

    private static boolean isGranted(Context context, String permission) {
        if (isAllFilesAccess(permission)) {
            return Build.VERSION.SDK_INT < Build.VERSION_CODES.R || Environment.isExternalStorageManager();
        }
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
