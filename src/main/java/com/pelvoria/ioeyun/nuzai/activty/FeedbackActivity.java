/*
 * Handles the submit button of the feedback screen: a blank text gets an error tip anchored to the
 * input, and any other text gets a thank-you toast and closes the screen.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.pelvoria.ioeyun.nuzai.R;
import com.pelvoria.ioeyun.nuzai.base.BaseActivity;

/** 意见反馈: refuses an empty text with a tip, otherwise thanks the user and closes. */
public class FeedbackActivity extends BaseActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.et_feedback)
    EditText etFeedback;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_feedback;
    }

    @Override
    protected void initData() {
        topBar.setTitle("意见反馈");
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        btnSubmit.setOnClickListener(this::onSubmitClick);
    }

    private void onSubmitClick(View view) {
        // trim() makes input made only of spaces count as empty.
        if (etFeedback.getText().toString().trim().isEmpty()) {
            // The tip dismisses itself one second later through a post on etFeedback.
            showErrorTip(etFeedback, "请输入反馈内容");
            return;
        }
        showToast("感谢您的反馈");
        finish();
    }
}
