/*
 * Shows a privacy consent dialog on the first start and stores agreement in private
 * SharedPreferences, so later calls to showIfNeeded return at once. showIfNeeded checks the stored
 * flag, inflates the dialog_privacy layout and fills its text from buildContent. buildContent uses
 * appendLink to turn the two bracketed titles into tappable links that start PrivacyActivity. The
 * agree button stores the flag before it dismisses the dialog and calls the listener. The disagree
 * button writes nothing, so the dialog comes back on the next call.
 */
package lonely.bird.heals.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.activty.PrivacyActivity;

/**
 * The privacy agreement shown on the first start. Agreeing is remembered in SharedPreferences
 * "privacy", so later starts go straight on; disagreeing remembers nothing.
 */
public class PrivacyDialog {

    /**
     * Each method is called after the dialog has been dismissed, and only for the button that was
     * tapped.
     */
    public interface AgreementListener {
        void onAgree();

        void onDisagree();
    }

    /**
     * The preferences file name and the key of its single boolean, which is true only once the
     * user has agreed.
     */
    private static final String PREFS = "privacy";
    private static final String KEY_AGREED = "agreed";

    /**
     * Shows the dialog unless the user has agreed before. Returns true when it is shown; the
     * listener then hears the user's answer.
     */
    public static boolean showIfNeeded(Activity activity, AgreementListener listener) {
        SharedPreferences prefs = activity.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        // A missing key reads as false, so a fresh install counts as not yet agreed.
        if (prefs.getBoolean(KEY_AGREED, false)) {
            return false;
        }
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(R.layout.dialog_privacy);
        // Without this, the back key or a touch outside would close the dialog without either
        // listener method being called.
        dialog.setCancelable(false);

        TextView content = dialog.findViewById(R.id.tv_privacy_content);
        content.setText(buildContent(activity));
        // ClickableSpans only receive taps when the TextView has a LinkMovementMethod; without it
        // the two titles would be plain text.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        dialog.findViewById(R.id.btn_agree).setOnClickListener(v -> {
            // apply writes to disk in the background but updates the in-memory preferences at
            // once. A showIfNeeded call made from onAgree therefore already returns false.
            prefs.edit().putBoolean(KEY_AGREED, true).apply();
            dialog.dismiss();
            listener.onAgree();
        });
        dialog.findViewById(R.id.btn_disagree).setOnClickListener(v -> {
            dialog.dismiss();
            listener.onDisagree();
        });
        dialog.show();
        return true;
    }

    /** The text, with 《隐私政策》 and 《用户协议》 opening PrivacyActivity type 0 and 1. */
    private static CharSequence buildContent(Activity activity) {
        SpannableStringBuilder text = new SpannableStringBuilder();
        text.append("欢迎使用").append(activity.getString(R.string.app_name))
                .append("！我们非常重视您的个人信息和隐私保护。在您使用本应用前，请仔细阅读");
        appendLink(text, "《隐私政策》", activity, 0);
        text.append("和");
        appendLink(text, "《用户协议》", activity, 1);
        text.append("。点击“同意”即表示您已阅读并同意上述内容。");
        return text;
    }

    private static void appendLink(SpannableStringBuilder text, String label, Activity activity, int type) {
        // The start is taken before the label is appended, so the span covers exactly the label: a
        // 6-character title appended at length N spans N to N+6. SPAN_EXCLUSIVE_EXCLUSIVE keeps
        // text appended later, such as "和", outside the link.
        int start = text.length();
        text.append(label);
        text.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                PrivacyActivity.start(activity, type);
            }
        }, start, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
