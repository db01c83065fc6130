/*
 * Builds a share card for one product: a QR code made from the passed string, the product name, a
 * two-decimal price, the sales count, a recommendation text, and the product image loaded with
 * Glide. When initBaseView runs, it posts a message that fires two seconds later. That message
 * draws the card into a bitmap, hands the bitmap to ShareTools as a WX_HY share, and dismisses the
 * dialog. Detaching from the window removes the pending message, so a dialog closed earlier shares
 * nothing. The commit button does the same work but is hidden.
 */
package com.melravia.cunsheng.ui.dialog;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataDialog;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.ShareTools;
import com.bumptech.glide.Glide;
import com.king.zxing.util.CodeUtils;

import java.text.DecimalFormat;

public class ShareDialog extends BaseDataDialog {
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.img)
    ImageView img;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.img_ewm)
    ImageView imgEwm;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_tb_price)
    TextView tvTbPrice;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_tuijian)
    TextView tvTuijian;
    @BindView(R.id.cd_data)
    CardView cdData;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    FragmentActivity mActivity;
    String url;
    ShopListBean.DataBean item;
    private Handler shareHandler;

    /**
     * The string stored in url is not a bitmap; it is the text encoded into the QR code.
     */
    public ShareDialog(@NonNull FragmentActivity activity, String ewmBitmap,ShopListBean.DataBean item) {
        super(activity);
        mActivity = activity;
        this.url = ewmBitmap;
        this.item = item;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.layout_share;
    }

    @Override
    protected FragmentActivity setActivity() {
        return mActivity;
    }

    @Override
    public void OnResultData(String InterfaceName, String result) {

    }

    @Override
    protected Class getThisClass() {
        return ShareDialog.class;
    }

    @Override
    protected void initBaseView() {

        // The code is drawn 600 pixels in size in the black colour resource.
        Bitmap mEwmBitmap = CodeUtils.createQRCode(url, 600, null, mActivity.getResources().getColor
                (R.color.black));
        LogUtil.e("二维码内容",""+url);
        tvShopName.setText(item.getGoodsName());
        imgEwm.setImageBitmap(mEwmBitmap);
        DecimalFormat df = new DecimalFormat("0.00");
        // Appending "" turns getNowPrice into a string before parsing. A value of 12.5 shows as
        // "￥12.50", and a non-numeric value makes parseDouble throw NumberFormatException.
        tvPrice.setText("￥"+new DecimalFormat("0.00").format(Double.parseDouble(item.getNowPrice()+"")).toString());
        tvSales.setText("已售"+item.getSales());
        tvTuijian.setText("【推荐理由】：【官方正品】存省APP独家高佣超级返———下载存省APP享独家爆品, 领券+返利, 到手价只需"+new DecimalFormat("0.00").format(Double.parseDouble(item.getNowPrice()+"")).toString()+"元\"");
        Glide.with(mActivity).load(item.getImgUrl()).into(img);
        // The no-argument Handler uses the looper of the thread that creates it, so handleMessage
        // runs on the same thread as initBaseView.
        shareHandler = new Handler(){

            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.what == 1){
                    ShareTools.getInstance().toShare(mActivity,convertViewToBitmap2(cdData),ShareTools.WX_HY,item);
                    dismiss();

                }
            }
        };
        // The snapshot is whatever cdData shows 2000 ms from now, including whether Glide has
        // filled the product image by then.
        shareHandler.sendEmptyMessageDelayed(1,2000);
        // Because the button is gone, its click path runs only if something makes it visible
        // again.
        tvCommit.setVisibility(View.GONE);
        tvCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtil.e("分享截图大小",""+ convertViewToBitmap2(cdData).getWidth());
                ShareTools.getInstance().toShare(mActivity,convertViewToBitmap2(cdData),ShareTools.WX_HY,item);
                dismiss();
            }
        });


    }

    /**
     * Measures the view with UNSPECIFIED specs, so it takes its natural size, lays it out at the
     * origin at that size, and reads its drawing cache.
     */
    private Bitmap convertViewToBitmap(View view){
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        Bitmap mBitmap = view.getDrawingCache();
        view.setDrawingCacheEnabled(false);
        return mBitmap;
    }

    /**
     * Draws the view at its last laid-out size into a new ARGB_8888 bitmap, which uses 4 bytes per
     * pixel (a 300×500 card takes 600,000 bytes). A view with zero width or height makes
     * createBitmap throw IllegalArgumentException.
     */
    private static Bitmap convertViewToBitmap2(View tempView) {
        Bitmap bitmap = Bitmap.createBitmap(tempView.getWidth(),
                tempView.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        tempView.draw(canvas);
        return bitmap;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // shareHandler is only assigned in initBaseView, so it can still be null here.
        if (shareHandler != null) {
            shareHandler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public View onCreatePanelView(int featureId) {
        return super.onCreatePanelView(featureId);
    }
}
