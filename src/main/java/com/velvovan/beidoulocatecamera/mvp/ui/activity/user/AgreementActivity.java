/*
 * Shows one of two web documents, chosen by the integer extra "distinguish". Value 0 picks the
 * privacy title and address, and 1 picks the user title and address. initData reads the extra and
 * passes it to setData, which sets the title and hands the same number to setWebView. setWebView
 * configures the WebView and loads the address built by getUrl. The back button only finishes the
 * activity.
 */
package com.velvovan.beidoulocatecamera.mvp.ui.activity.user;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.base.BaseActivity;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.velvovan.beidoulocatecamera.R;
import com.velvovan.beidoulocatecamera.di.component.DaggerAgreementComponent;
import com.velvovan.beidoulocatecamera.di.module.AgreementModule;
import com.velvovan.beidoulocatecamera.mvp.contract.AgreementContract;
import com.velvovan.beidoulocatecamera.mvp.presenter.AgreementPresenter;

@Route(path = "/ui/activity/user/AgreementActivity")
public class AgreementActivity extends BaseActivity<AgreementPresenter> implements AgreementContract.View {


    @BindView(R.id.agreement_title)
    TextView agreementTitle;
    @BindView(R.id.agreement_webview)
    WebView agreementWebview;

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_agreement;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // A missing extra defaults to 0, so the privacy document is shown.
        int distinguish = getIntent().getIntExtra("distinguish",0);
        setData(distinguish);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void setData(int distinguish) {

        // Any value other than 0 or 1 leaves the title as the layout set it, but setWebView still
        // runs.
        if (distinguish ==0){
            agreementTitle.setText(R.string.text_pri);
        }else if (distinguish ==1){
            agreementTitle.setText(R.string.text_user);
        }

        setWebView(agreementWebview, distinguish);

    }

    private String getUrl(int distinguish) {
        String appName = getString(R.string.app_name);
        // Stays empty for values other than 0 and 1, and that empty string is then what gets
        // loaded.
        String url = "";
        if (distinguish == 0) {
            // The app name is appended with no separator, so the base string resource must already
            // end where the name belongs.
            url = getString(R.string.text_priurl) + appName;
        } else if (distinguish == 1) {
            url = getString(R.string.text_userurl) + appName;
        }
        return url;
    }

    /**
     * The annotation only silences the lint warning about turning on JavaScript.
     */
    @SuppressLint("SetJavaScriptEnabled")
    private void setWebView(WebView webView, int distinguish) {
        webView.getSettings().setSupportZoom(false);//设置不显示放大缩小的按钮
        webView.getSettings().setJavaScriptEnabled(true);//显示webView中的JS脚本
        webView.getSettings().setLoadWithOverviewMode(true);//自适应屏幕大小
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);//不使用缓存机制，每次都从网络加载
        webView.getSettings().setDefaultTextEncodingName("utf-8");//设置编码格式
        // Setting a WebViewClient keeps link navigation inside this WebView rather than handing it
        // to another app. Each override here just defers to the default behaviour.
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
            }
        });
        // Loaded last, so the settings and client above are in place for the first request.
        webView.loadUrl(getUrl(distinguish));//加载需要显示的网页
    }







    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        // Builds the component from the app-wide component and a module holding this view, then
        // injects the presenter into this activity.
        DaggerAgreementComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .agreementModule(new AgreementModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showMessage(String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Bound to the back button, and the only way this screen closes itself.
     */
    @OnClick(R.id.agreement_back)
    public void onViewClicked() {
        killMyself();
    }
}
