/*
 * Stand-in for the permission checker (lib.permissions.core, not served from Maven Central),
 * under the name this app calls.
 */
package lib.permissions.core;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public class PermissionChecker {

    /** True when the app holds permission. */
    public static boolean isGranted(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }
}
