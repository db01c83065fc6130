/*
 * Shares content to WeChat or through a share dialog. The bitmap path wraps the image in a WeChat
 * media message and sends it through the app-wide API from App.getmApi(). The text path only opens
 * ShareDialog with the text and item.
 */
package com.melravia.cunsheng.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.melravia.cunsheng.App;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.ui.dialog.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;

public class ShareTools {

    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.img_ewm)
    ImageView imgEwm;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_tb_price)
    TextView tvTbPrice;
    @BindView(R.id.tv_sales)
    TextView tvSales;


    SendMessageToWX.Req req;
    /**
     * WX_HY and WX_PYQ are passed unchanged as the request scene, matching the WeChat SDK values 0
     * for a chat and 1 for Moments.
     */
    public static int WX_HY = 0;
    public static int WX_PYQ = 1;


    private static ShareTools instance = new ShareTools();

    /**
     * 每次调用都会创建新实例
     */
    public static ShareTools getInstance() {
        // Replaces the stored instance on each call, so separate shares never reuse the same req
        // field.
        instance = new ShareTools();
        return instance;
    }

    /**
     * 将位图以图片消息分享到微信
     */
    public void toShare(Context mContext, Bitmap bitmap, int shartType, ShopListBean.DataBean item) {
        WXImageObject imgObj = new WXImageObject(bitmap);
        WXMediaMessage msgs = new WXMediaMessage();
        msgs.mediaObject = imgObj;
        req = new SendMessageToWX.Req();
        req.message = msgs;
        // shartType must be a scene value such as WX_HY or WX_PYQ.
        req.scene = shartType;
        App.getmApi().sendReq(req);
    }

    public void toShare(Context mContext, String text, int shartType, ShopListBean.DataBean item) {

        // mContext must really be a FragmentActivity, or this cast throws ClassCastException.
        ShareDialog dialog = new ShareDialog((FragmentActivity) mContext, text, item);
        dialog.show();
    }


    //View 转为 bitmap
    private Bitmap convertViewToBitmap(View view) {
        view.setDrawingCacheEnabled(true);
        // Measuring with UNSPECIFIED lets the view take its natural size. The layout call then
        // applies that size, so the drawing cache has non-zero bounds even for a view never
        // attached to the screen.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap mBitmap = view.getDrawingCache();
        view.setDrawingCacheEnabled(false);
        return mBitmap;
    }
}
