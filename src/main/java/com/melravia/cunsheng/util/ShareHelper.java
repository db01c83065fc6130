package com.melravia.cunsheng.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.melravia.cunsheng.App;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.data.model.Goods;
import com.melravia.cunsheng.widget.ShareDialog;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXImageObject;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * Shares to WeChat: an image, a goods poster (through {@link ShareDialog}) or a web page. The
 * newer screens' counterpart of {@link ShareTools}; reached as getInstance(), instance(),
 * instance and INSTANCE.
 */
public class ShareHelper {
    public static final ShareHelper INSTANCE = new ShareHelper();
    public static final ShareHelper instance = INSTANCE;
    public static final int share_wechat = SendMessageToWX.Req.WXSceneSession;
    public static final int share_timeline = SendMessageToWX.Req.WXSceneTimeline;
    /** The thumbnail of a shared web page. */
    public static final int COVER = R.mipmap.ic_launcher_cun;

    public static ShareHelper getInstance() {
        return INSTANCE;
    }

    public static ShareHelper instance() {
        return INSTANCE;
    }

    public static int sceneSession() {
        return share_wechat;
    }

    public static int sceneTimeline() {
        return share_timeline;
    }

    /** Shows the poster of a goods with a QR code of url; the dialog shares it as an image. */
    public void sharePYQ(Activity activity, String url, int scene, Goods goods, int pos) {
        new ShareDialog(activity, url, scene, goods, pos).show();
    }

    public void shareImage(Context context, Bitmap bitmap, int scene) {
        WXMediaMessage msg = new WXMediaMessage(new WXImageObject(bitmap));
        send(msg, scene);
    }

    public void shareImage(Context context, Bitmap bitmap, int scene, Goods item, int index) {
        shareImage(context, bitmap, scene);
    }

    /** Shares a web page with a title, a description and a thumbnail drawn from coverRes. */
    public void share(Activity activity, String url, String title, String desc, int coverRes) {
        WXWebpageObject page = new WXWebpageObject();
        page.webpageUrl = url;
        WXMediaMessage msg = new WXMediaMessage(page);
        msg.title = title;
        msg.description = desc;
        Bitmap cover = BitmapFactory.decodeResource(activity.getResources(), coverRes);
        if (cover != null) {
            msg.setThumbImage(cover);
        }
        send(msg, share_wechat);
    }

    private void send(WXMediaMessage msg, int scene) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = msg;
        req.scene = scene;
        App.Companion.getWxApi().sendReq(req);
    }
}
