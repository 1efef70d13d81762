/*
 * Shows either the privacy policy or the user agreement in a WebView, chosen by the "type" extra
 * that start puts in: 0 means the policy, any other value the agreement. Each loader asks
 * "api/getPolicyInfo" for a page, keyed by the package name or the package name plus ".UserRule",
 * together with the channel id. On code 200 it loads ApiConfig.baseUrl plus the returned page URL;
 * otherwise, or on error, it falls back to a bundled asset page. When any page finishes loading,
 * the WebViewClient calls the page's setCompany and textModify functions with the company and app
 * name strings.
 */
package com.pelvoria.ioeyun.nuzai.activty;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.rxjava.rxlife.h_2;
import com.pelvoria.ioeyun.nuzai.base.BaseActivity;
import com.pelvoria.ioeyun.nuzai.entity.ChannelIdConfig;
import com.pelvoria.ioeyun.nuzai.entity.PolicyInfoModel;

import lonely.bird.heals.entity.ApiConfig;

import e.a.a.g.a;

import h.f.i.t;
import h.f.i.v;

import com.pelvoria.ioeyun.nuzai.R;

public class PrivacyActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView webView;
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;

    private void loadPrivacyPolicy() {
        showLoading("加载中...");

        t request = t.o("api/getPolicyInfo");
        request.d("umengid", "com.pelvoria.ioeyun.nuzai");
        request.d("channelId", ChannelIdConfig.getValue());
        ((v) request).b(PolicyInfoModel.class).g(h_2.c(this)).a(new a<PolicyInfoModel>() {
            @Override
            public void d(PolicyInfoModel o) {
                System.out.println("onNext: " + o);
                if (o.getCode() == 200) {
                    // The page URL from the response is appended directly to ApiConfig.baseUrl;
                    // any other code shows the bundled privacy page instead.
                    webView.loadUrl(ApiConfig.baseUrl +o.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/privacy_policy.html");
                }
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/privacy_policy.html");
                // onError ends the request without onComplete, so the loading tip is closed here too.
                hideLoading();
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }
        });
    }
    private void loadUserAgreement() {
        showLoading("加载中...");

        t request = t.o("api/getPolicyInfo");
        // Same flow as loadPrivacyPolicy, with ".UserRule" appended to the key and the bundled
        // user agreement as the fallback.
        request.d("umengid", "com.pelvoria.ioeyun.nuzai.UserRule");
        request.d("channelId", ChannelIdConfig.getValue());
        ((v) request).b(PolicyInfoModel.class).g(h_2.c(this)).a(new a<PolicyInfoModel>() {
            @Override
            public void d(PolicyInfoModel o) {
                System.out.println("onNext: " + o);
                if (o.getCode() == 200) {
                    webView.loadUrl(ApiConfig.baseUrl +o.getObj().getPageUrl());
                } else {
                    webView.loadUrl("file:///android_asset/user_agreement.html");
                }
            }

            @Override
            public void onError(Throwable e) {
                System.out.println("onError: " + e.getMessage());
                webView.loadUrl("file:///android_asset/user_agreement.html");
                // onError ends the request without onComplete, so the loading tip is closed here too.
                hideLoading();
            }

            @Override
            public void onComplete() {
                System.out.println("onComplete");
                hideLoading();
            }
        });
    }
    /**
     * Opens this screen with the given type: 0 for the privacy policy, anything else for the user
     * agreement.
     */
    public static void start(Context context, int type) {
        Intent starter = new Intent(context, PrivacyActivity.class);
        starter.putExtra("type", type);
        context.startActivity(starter);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_privacy;
    }

    @Override
    protected void initData() {
        // A missing extra defaults to 0, which shows the privacy policy.
        int type = getIntent().getIntExtra("type", 0);
        WebSettings settings = webView.getSettings();
        // JavaScript must be enabled for the evaluateJavascript calls in onPageFinished to run the
        // page's setCompany and textModify functions.
        settings.setJavaScriptEnabled(true);
        settings.setDefaultTextEncodingName("UTF-8");

        // The client is set before either loader runs, so the first page loaded already receives
        // the company and app name.
        webView.setWebViewClient(new WebViewClient(){
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Both calls run after every finished page, whether the remote page or the asset
                // fallback, and their return values are ignored.
                webView.evaluateJavascript("setCompany('" + getString(R.string.company_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //这里可以接收页面返回值
                    }
                });
                webView.evaluateJavascript("textModify('" + getString(R.string.app_name) + "')", new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        //这里可以接收页面返回值
                    }
                });
            }
        });
        if(type == 0){
            topBar.setTitle("隐私政策");
            loadPrivacyPolicy();
        }else {
            topBar.setTitle("用户协议");
            loadUserAgreement();
        }
        topBar.addLeftBackImageButton().setOnClickListener(this::onBackClick);
    }

    private void onBackClick(View view) {
        finish();
    }

}
