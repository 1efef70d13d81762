package lonely.bird.heals.util;

import android.app.Activity;
import android.content.Context;

import com.pelvoria.ioeyun.nuzai.util.PermissionUtils;

/**
 * Runs a callback once a permission is held, asking for it first when it is not (see
 * PermissionUtils, which does the asking).
 */
public class PermissionHelper {

    public interface Callback {
        void onGranted();
    }

    /** context must be the activity asking; callback runs only when the permission is granted. */
    public static void request(Context context, Callback callback, String permission) {
        PermissionUtils.requestPermissions((Activity) context, callback::onGranted, permission);
    }
}
