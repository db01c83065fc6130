/*
 * Shows a web page inside an in-app WebView under a fixed title bar. start packs the address and
 * heading into the Intent, and initBaseView reads them back under the same keys, so those keys
 * must stay in step. The back area closes the screen, and the system-message header is hidden so
 * only the page is shown.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

/**
 * Web page screen: shows the page at the "url" extra under the "title" extra; links open in place.
 */
public class WebUrlActivity extends BaseDataActivity {
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.webview)
    WebView webview;
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.tv_web_title)
    TextView tvWebTitle;
    @BindView(R.id.tv_web_user)
    TextView tvWebUser;
    @BindView(R.id.tv_web_time)
    TextView tvWebTime;
    @BindView(R.id.lin_sys_message)
    LinearLayout linSysMessage;

    /**
     * Both extras may be null; a null title leaves the heading empty.
     */
    public static void start(Context context, String url, String title) {
        Intent i = new Intent(context, WebUrlActivity.class);
        i.putExtra("url", url);
        i.putExtra("title", title);
        context.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_web_url;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return WebUrlActivity.class;
    }

    @Override
    protected void initBaseView() {
        tvTitle.setText(getIntent().getStringExtra("title"));
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        linSysMessage.setVisibility(View.GONE);
        // Script is switched on before loading, so pages that build their content with JavaScript
        // render.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.setWebViewClient(new WebViewClient());
        // Loads only after the settings and client are in place, so the first page already runs
        // with them.
        webview.loadUrl(getIntent().getStringExtra("url"));
    }
}
