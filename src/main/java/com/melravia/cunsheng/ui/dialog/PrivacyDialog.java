/*
 * Shows a privacy consent dialog whose message is built from four paragraphs, two of them
 * containing tappable links. initBaseView puts the built text into tvMessageContent and sets
 * LinkMovementMethod, without which the ClickableSpans would not respond to taps. Each link logs
 * its address and opens WebUrlActivity with that address and a title from string resources.
 * PrivacyDialog_ViewBinding fills in the @BindView fields.
 */
package com.melravia.cunsheng.ui.dialog;

import android.content.Context;
import android.text.Spannable;
import android.text.method.LinkMovementMethod;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataDialog;
import com.melravia.cunsheng.ui.activity.WebUrlActivity;
import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.ResUtils;

public class PrivacyDialog extends BaseDataDialog {

    /**
     * Address opened by the second link, which getPrivacyLink1 builds.
     */
    private static final String XIEYI_URL = "https://h5.app-site.example/#/userservice";

    /**
     * Address opened by the first link, which getPrivacyLink builds.
     */
    private static final String PRIVACY_URL = "https://h5.app-site.example/#/userprivacy";

    /**
     * Host activity, returned to the base through setActivity and used as the Context captured by
     * both link spans.
     */
    FragmentActivity mActivity;

    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.tv_message_content)
    TextView tvMessageContent;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.btn_y)
    Button btnY;
    @BindView(R.id.btn_n)
    Button btnN;

    public PrivacyDialog(@NonNull FragmentActivity mActivity) {
        super(mActivity);

        this.mActivity = mActivity;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.dialog_privarcy;
    }

    @Override
    protected FragmentActivity setActivity() {
        return mActivity;
    }

    @Override
    protected Class getThisClass() {
        return PrivacyDialog.class;
    }

    @Override
    protected void initBaseView() {

        tvMessageContent.setText(getPrivacyContent(mActivity));
        tvMessageContent.setMovementMethod(LinkMovementMethod.getInstance());

    }

    /**
     * Builds new text on each call, putting the app name from R.string.app_name into the first
     * paragraph and separating paragraphs with "\n". The first link goes into the third paragraph
     * and the second link into the fourth.
     */
    private static SpannableStringBuilder getPrivacyContent(Context context) {
        // 首段
        SpannableStringBuilder stringBuilder = new SpannableStringBuilder()
                .append("欢迎来到")
                .append(ResUtils.getString(R.string.app_name))
                .append("!")
                .append("\n");
        // + 第二段
        stringBuilder.append("我们深知个人信息对你的重要性，也感谢你对我们的信任。")
                .append("\n");
        // + 第三段 中间含有单击事件
        stringBuilder.append("为了更好地保护你的权益，同时遵守相关监管的要求，我们将通过")
                .append(getPrivacyLink(context, PRIVACY_URL))
                .append("向你说明我们会如何收集、存储、保护、使用及对外提供你的信息，并说明你享有的权利。")
                .append("\n");
        // + 第四段
        stringBuilder.append("更多详情，敬请查阅")
                .append(getPrivacyLink1(context, XIEYI_URL))
                .append("全文。");
        return stringBuilder;
    }

    private static SpannableString getPrivacyLink(Context context, String privacyUrl) {

        // String.format fills the placeholder in the lab_privacy_name pattern with the app name.
        // The WebUrlActivity title below uses the raw pattern, not this formatted label.
        final String privacyName = String.format(ResUtils.getString(R.string.lab_privacy_name), ResUtils.getString(R.string.app_name));

        SpannableString spannableString = new SpannableString(privacyName);
        // The span runs from 0 to the label's length, so the whole label is tappable. With
        // SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the start joins the span and text inserted at
        // the end does not.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // The log tag is the formatted label followed by "Url".
                LogUtil.e(privacyName + "Url", privacyUrl);

                WebUrlActivity.start(context, privacyUrl, ResUtils.getString(R.string.lab_privacy_name) + "");
            }
        }, 0, privacyName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    private static SpannableString getPrivacyLink1(Context context, String privacyUrl) {

        // Works like getPrivacyLink, but uses lab_privacy_name1 for both the label and the title,
        // and is called with XIEYI_URL.
        final String privacyName = String.format(ResUtils.getString(R.string.lab_privacy_name1), ResUtils.getString(R.string.app_name));

        SpannableString spannableString = new SpannableString(privacyName);
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                LogUtil.e(privacyName + "Url", privacyUrl);

                WebUrlActivity.start(context, privacyUrl, ResUtils.getString(R.string.lab_privacy_name1) + "");
            }
        }, 0, privacyName.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
