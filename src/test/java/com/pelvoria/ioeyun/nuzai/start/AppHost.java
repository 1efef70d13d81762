package com.pelvoria.ioeyun.nuzai.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.qmuiteam.qmui.qqface.QMUIQQFaceView;
import com.zero.magicshow.stickers.StickerView;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

import server.WebPictures;

import java.io.File;
import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

/**
 * Plays Android's part for the app under Robolectric: it starts each activity the app asks for,
 * finishes and resumes them in order, hands results back, and shows what is on screen as text.
 */
public class AppHost extends ExternalResource {

    private final Deque<ActivityController<? extends Activity>> stack = new ArrayDeque<>();
    private final List<String> external = new ArrayList<>();
    private CharSequence lastToast;
    /** The hosts of the running test, whose screens close when it ends. */
    private static final List<AppHost> OPEN = new ArrayList<>();

    /**
     * The device: shared storage to save into, a player that knows every clip (one second), and
     * placeholder pictures for every web address.
     */
    public AppHost() {
        OPEN.add(this);
        WebPictures.install(org.robolectric.RuntimeEnvironment.getApplication());
        ShadowEnvironment.addExternalDir("sdcard");
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(1000, 0));
    }

    public <T extends Activity> T launch(Class<T> activityClass) {
        return launch(activityClass, new Intent());
    }

    public <T extends Activity> T launch(Class<T> activityClass, Intent intent) {
        if (!stack.isEmpty()) {
            stack.peek().pause().stop();
        }
        ActivityController<T> controller = Robolectric.buildActivity(activityClass, intent).setup();
        stack.push(controller);
        settle();
        return controller.get();
    }

    /** As a test's rule: closes every screen the test left open, so none hears the next test's events. */
    @Override
    protected void after() {
        for (AppHost host : OPEN) {
            host.closeAll();
        }
        OPEN.clear();
    }

    /** Destroys every screen still open, top first. */
    public void closeAll() {
        while (!stack.isEmpty()) {
            stack.pop().pause().stop().destroy();
        }
    }

    /** The view of the fragment shown on the current screen. */
    public View shownFragmentView() {
        for (Fragment fragment : ((FragmentActivity) current()).getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                return fragment.getView();
            }
        }
        return null;
    }

    public Activity current() {
        return stack.isEmpty() ? null : stack.peek().get();
    }

    /** Intents the app sent outside itself (share sheets, pickers, ...), oldest first. */
    public List<String> external() {
        return external;
    }

    /** Runs the main looper and carries out every start and finish until nothing changes. */
    public void settle() {
        for (int quiet = 0; quiet < 3; ) {
            shadowOf(Looper.getMainLooper()).idle();
            if (step()) {
                quiet = 0;
            } else {
                quiet++;
                sleep(30);
            }
        }
    }

    /**
     * Waits up to millis for background work (network, files) while settling; the main looper's
     * clock follows the time waited, so delayed posts fall due.
     */
    public void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        do {
            long before = System.currentTimeMillis();
            settle();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(System.currentTimeMillis() - before));
        } while (System.currentTimeMillis() < end);
        settle();
    }

    @SuppressWarnings("unchecked")
    private boolean step() {
        if (stack.isEmpty()) {
            return false;
        }
        Activity top = stack.peek().get();
        ShadowActivity.IntentForResult next = shadowOf(top).getNextStartedActivityForResult();
        if (next == null) {
            next = nextFromApplication();
        } else {
            // Robolectric logs every start in both lists: drop the application's copy of this one.
            nextFromApplication();
        }
        if (next != null) {
            Class<? extends Activity> target = activityClass(next.intent);
            if (target == null) {
                // the permission request shows as the system dialog instead
                if (PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.intent.getAction())) {
                    permissionAsk = next.intent;
                    permissionFrom = top;
                } else {
                    external.add(String.valueOf(next.intent));
                    String action = next.intent.getAction();
                    if (Intent.ACTION_GET_CONTENT.equals(action) || Intent.ACTION_PICK.equals(action)) {
                        pickAsk = next.intent;
                        pickFrom = top;
                    }
                }
                return true;
            }
            if (next.requestCode >= 0) {
                next.intent.putExtra(REQUEST_CODE, next.requestCode);
            }
            stack.peek().pause().stop();
            stack.push(Robolectric.buildActivity(target, next.intent).setup());
            return true;
        }
        if (top.isFinishing()) {
            ActivityController<? extends Activity> done = stack.pop();
            ShadowActivity shadow = shadowOf(done.get());
            int requestCode = done.get().getIntent().getIntExtra(REQUEST_CODE, -1);
            done.pause().stop().destroy();
            if (!stack.isEmpty()) {
                Activity below = stack.peek().get();
                if (requestCode >= 0) {
                    Intent request = new Intent(done.get().getIntent());
                    shadowOf(below).receiveResult(request, shadow.getResultCode(), shadow.getResultIntent());
                }
                stack.peek().restart().resume();
            }
            return true;
        }
        return false;
    }

    private static final String REQUEST_CODE = "host.requestCode";
    private static final String ALLOW = "允许";
    private static final String DENY = "拒绝";
    /** The runtime permission request the system dialog shows, and the screen that asked. */
    private Intent permissionAsk;
    private Activity permissionFrom;
    /** The last picker sent outside the app, and the screen that sent it. */
    private Intent pickAsk;
    private Activity pickFrom;

    private String[] askedPermissions() {
        return permissionAsk.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
    }

    /**
     * Answers the system's permission dialog as a user would, through the activity's result
     * dispatch as Android does, which also ends the request.
     */
    private void answerPermission(boolean allow) {
        String[] names = askedPermissions();
        int[] results = new int[names.length];
        if (allow) {
            shadowOf(permissionFrom.getApplication()).grantPermissions(names);
        } else {
            java.util.Arrays.fill(results, PackageManager.PERMISSION_DENIED);
        }
        Intent answer = new Intent().putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, names)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        Intent asked = permissionAsk;
        permissionAsk = null;
        shadowOf(permissionFrom).receiveResult(asked, Activity.RESULT_OK, answer);
        settle();
    }

    /** Answers the last picker sent outside the app with the file at path, as the device's gallery would. */
    public void pick(String path) {
        File file = new File(path).getAbsoluteFile();
        if (pickAsk == null) {
            throw new IllegalStateException("no picker is open");
        }
        if (!file.isFile()) {
            throw new IllegalArgumentException("no file " + file);
        }
        Intent asked = pickAsk;
        pickAsk = null;
        shadowOf(pickFrom).receiveResult(asked, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        settle(500);
    }

    private ShadowActivity.IntentForResult nextFromApplication() {
        Intent intent = shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : new ShadowActivity.IntentForResult(intent, -1, null);
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        if (intent.getComponent() == null) {
            return null;
        }
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public void back() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            dialog.dismiss();
        } else if (current() != null) {
            current().onBackPressed();
        }
        settle();
    }

    /** Clicks the shown view whose text is text (or the clickable view around it). */
    public void tap(String text) {
        if (permissionAsk != null && (text.equals(ALLOW) || text.equals(DENY))) {
            answerPermission(text.equals(ALLOW));
            return;
        }
        View view = find(text);
        if (view == null) {
            throw new IllegalArgumentException("nothing on screen reads \"" + text + "\"");
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    /** Types into the first shown text box of the top window. */
    public void type(String text) {
        EditText box = firstEditText(topRoot());
        if (box == null) {
            throw new IllegalStateException("no text box on screen");
        }
        box.setText(text);
        settle();
    }

    public View find(String text) {
        for (View root : roots()) {
            View found = find(root, text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (text.equals(textOf(view))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static EditText firstEditText(View view) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static String textOf(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        if (view instanceof QMUIQQFaceView) {
            CharSequence text = ((QMUIQQFaceView) view).getText();
            return text == null ? null : text.toString();
        }
        if (view instanceof ImageView && view.isClickable() && view.getId() != View.NO_ID) {
            // a tappable picture goes by its id's name
            return view.getResources().getResourceEntryName(view.getId());
        }
        return null;
    }

    /** A dialog left open by a destroyed screen is gone, as Android removes that screen's windows. */
    private static boolean isShown(Dialog dialog) {
        Context context = dialog.getContext();
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        return dialog.isShowing() && !(context instanceof Activity && ((Activity) context).isDestroyed());
    }

    private Dialog topDialog() {
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (isShown(shown.get(i))) {
                return shown.get(i);
            }
        }
        return null;
    }

    private View topRoot() {
        Dialog dialog = topDialog();
        if (dialog != null) {
            return dialog.getWindow().getDecorView();
        }
        return current() == null ? null : current().getWindow().getDecorView();
    }

    /** The windows on screen, topmost first. */
    private List<View> roots() {
        List<View> roots = new ArrayList<>();
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (int i = shown.size() - 1; i >= 0; i--) {
            if (isShown(shown.get(i))) {
                roots.add(shown.get(i).getWindow().getDecorView());
            }
        }
        if (current() != null) {
            roots.add(current().getWindow().getDecorView());
        }
        return roots;
    }

    /** The current screen as lines of text: its name, then each shown text, box, image and page. */
    public String screen() {
        StringBuilder out = new StringBuilder();
        Activity activity = current();
        out.append("== ").append(activity == null ? "(no screen: the app has closed)" : activity.getClass().getSimpleName()).append(" ==\n");
        if (activity != null) {
            describe(activity.getWindow().getDecorView(), out, "  ");
        }
        List<Dialog> shown = ShadowDialog.getShownDialogs();
        for (Dialog dialog : shown) {
            if (isShown(dialog)) {
                out.append("  -- dialog --\n");
                describe(dialog.getWindow().getDecorView(), out, "    ");
            }
        }
        if (permissionAsk != null) {
            out.append("  -- system --\n    allow ").append(String.join(", ", askedPermissions()))
                    .append("?\n    [").append(ALLOW).append("]\n    [").append(DENY).append("]\n");
        }
        CharSequence toast = ShadowToast.getTextOfLatestToast();
        if (toast != null && toast != lastToast) {
            out.append("  (toast) ").append(toast).append('\n');
            lastToast = toast;
        }
        return out.toString();
    }

    private static void describe(View view, StringBuilder out, String indent) {
        if (!view.isShown()) {
            return;
        }
        String text = textOf(view);
        Drawable picture = view instanceof ImageView ? ((ImageView) view).getDrawable() : null;
        if (view instanceof StickerView && ((StickerView) view).getCurrentSticker() != null) {
            picture = stickerPicture(((StickerView) view).getCurrentSticker());
        }
        if (view instanceof EditText) {
            EditText box = (EditText) view;
            out.append(indent).append("[box: ").append(box.getText().length() > 0 ? box.getText() : "hint " + box.getHint()).append("]\n");
        } else if (text != null && !text.trim().isEmpty()) {
            out.append(indent).append(view.isClickable() ? "[" + text + "]" : text).append('\n');
        } else if (view instanceof WebView) {
            out.append(indent).append("(page) ").append(shadowOf((WebView) view).getLastLoadedUrl()).append('\n');
        } else if (picture instanceof BitmapDrawable && shadowOf(picture).getCreatedFromResId() <= 0) {
            // a loaded picture (the app's own art, from its resources, is left out)
            android.graphics.Bitmap bitmap = ((BitmapDrawable) picture).getBitmap();
            out.append(indent).append(view instanceof StickerView ? "(sticker " : "(picture ")
                    .append(bitmap.getWidth()).append('x').append(bitmap.getHeight()).append(")\n");
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                describe(group.getChildAt(i), out, indent);
            }
        }
    }

    /** The picture of a picture sticker, which the sticker view's stand-in keeps to itself. */
    private static Drawable stickerPicture(Object sticker) {
        try {
            java.lang.reflect.Field drawable = sticker.getClass().getDeclaredField("drawable");
            drawable.setAccessible(true);
            return (Drawable) drawable.get(sticker);
        } catch (ReflectiveOperationException e) {
            return null; // a text sticker
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
