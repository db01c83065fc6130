/*
 * Renders an HTML string into a TextView with the HtmlText library, loading images through Glide,
 * and opens ResLookTools when the only image in the text is tapped. TextSetHtml first passes the
 * string through setHtml, which adds a style to each img tag and wraps the markup in anchor and
 * body tags. The result goes to HtmlText with an image loader and a tag click listener and is then
 * drawn into the TextView. The constructor's context is used for Glide, drawables and screen
 * metrics, and it is cast to Activity when an image loads.
 */
package com.melravia.cunsheng.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;

import java.util.List;

import me.wcy.htmltext.HtmlImageLoader;
import me.wcy.htmltext.HtmlText;
import me.wcy.htmltext.OnTagClickListener;

public class HtmlToTextTools {

    Context context;

    public HtmlToTextTools(Context context){
        this.context=context;


    }


    /**
     * LinkMovementMethod lets clickable spans in the rendered text receive taps.
     */
    public void TextSetHtml(String StrHtml, final TextView textView, boolean isChear){
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        HtmlText current = HtmlText.from(setHtml(StrHtml));
            current.setImageLoader(new HtmlImageLoader() {
                @Override
                public void loadImage(String url, final Callback callback) {
                    Glide.with(context)
                            .asBitmap()
                            .load(url)
                            .into(new SimpleTarget<Bitmap>(1, BaseTools.getWindowsWidth((Activity) context)*2/5) {//设置图片宽高

                                @Override
                                public void onResourceReady(@NonNull Bitmap resource,
                                                            @Nullable Transition<? super Bitmap> transition) {
                                    // The loaded bitmap, or the failure below, is passed back to
                                    // HtmlText through its callback.
                                    callback.onLoadComplete(resource);
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    super.onLoadFailed(errorDrawable);
                                    callback.onLoadFailed();
                                }
                            });
                }

                @Override
                public Drawable getDefaultDrawable() {
                    return ContextCompat.getDrawable(context, com.melravia.cunsheng.R.drawable.brvah_sample_footer_loading_progress);
                }

                @Override
                public Drawable getErrorDrawable() {
                    return ContextCompat.getDrawable(context, com.melravia.cunsheng.R.drawable.picture_image_placeholder);
                }

                @Override
                public int getMaxWidth() {
                    // Images are capped at the screen width minus the view's horizontal padding: a
                    // 1080 px screen with 16 px padding on each side gives 1048.
                    return getTextWidth(textView);
                }

                @Override
                public boolean fitWidth() {
                    return false;
                }
            });

            current.setOnTagClickListener(new OnTagClickListener() {
                @Override
                public void onImageClick(Context context, List<String> imageUrlList, int position) {
                    // A tap opens the viewer only when the text contains exactly one image; with
                    // two or more images a tap does nothing, and link taps are ignored. The
                    // context is cast to FragmentActivity here.
                    if (imageUrlList.size()==1){
                        new ResLookTools((FragmentActivity) context).toIntent(imageUrlList.get(0));
                    }
                }

                @Override
                public void onLinkClick(Context context, String url) {

                }


            }).into(textView);

    }



    /**
     * 获取文本宽度
     */
    private int getTextWidth(TextView textView) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels - textView.getPaddingLeft() - textView.getPaddingRight();
    }


    /**
     * Matches opening or closing html, body, div, p, br and span tags that have no attributes, so
     * chearHtml turns "<p>a&nbsp;b</p>" into "ab" but leaves "<p class=x>" in place.
     */
    static String strChearHtml="</?(?:html|body|div|p|br|span)>";
    private static String chearHtml(String c){

        c=c.replaceAll(strChearHtml,"").replaceAll("&nbsp;","");
        return c;
    }


    /**
     * Returns "" for null or empty input. Otherwise "<img src=u>" becomes <body <body
     * style="word-break:break-all; font-size:18px; color:#000000;"<a onselectstart = "return
     * false"><img style="max-width:100%;height:auto" src=u></a></body></body>.
     */
    public String setHtml(String hmtlData) {
        if (TextUtils.isEmpty(hmtlData)){
            return "";
        }

        String support_img=hmtlData;


        //图片长款自适应
        support_img = support_img.replace("<img", "<img style=\"max-width:100%;height:auto\"");
        //禁止复制复制
        support_img="<a onselectstart = \"return false\">"+support_img+"</a>";
        //word-break:break-all; //强制换行
        support_img="<body style=\"word-break:break-all; font-size:18px; color:#000000;\""+support_img+"</body>";
        return "<body "+support_img+"</body>";


    }
}
