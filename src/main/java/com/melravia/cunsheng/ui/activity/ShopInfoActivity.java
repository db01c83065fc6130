/*
 * Shows one product passed in through the intent and lets the user keep it as a favourite, open
 * its purchase link or share that link. initBaseView reads the item and its platform name first,
 * and every later step uses those two fields. The keep icon and its click handler are set only
 * from the server's IsKeep answer, and each add or delete asks again, so the screen follows the
 * server rather than a local flag. The pay and share buttons store OrderType before CreatOrder
 * runs, and the link callbacks read it when the request returns to choose between opening
 * WebUrlActivity and sharing.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.fastjson.JSON;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.BaseBean;
import com.melravia.cunsheng.bean.IsKeepBean;
import com.melravia.cunsheng.bean.JDOrderUrlBean;
import com.melravia.cunsheng.bean.PDDOrderUrlBean;
import com.melravia.cunsheng.bean.ShopListBean;
import com.melravia.cunsheng.bean.WPHOrderUrlBean;
import com.melravia.cunsheng.data.SPUtil;
import com.melravia.cunsheng.net.BaseRetrofitCallback;
import com.melravia.cunsheng.net.RetrofitManager;
import com.melravia.cunsheng.ui.adapter.ShopInfoImgAdapter;
import com.melravia.cunsheng.util.LogUtil;
import com.melravia.cunsheng.util.ShareTools;
import com.melravia.cunsheng.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.adapter.BannerAdapter;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import retrofit2.Call;

public class ShopInfoActivity extends BaseDataActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_tb_price)
    TextView tvTbPrice;
    @BindView(R.id.img_type)
    ImageView imgType;
    @BindView(R.id.tv_lijian)
    TextView tvLijian;
    @BindView(R.id.tv_lijian2)
    TextView tvLijian2;
    @BindView(R.id.tv_shop_name)
    TextView tvShopName;
    @BindView(R.id.tv_quan)
    TextView tvQuan;
    @BindView(R.id.img_shouchang)
    ImageView imgShouchang;
    @BindView(R.id.lin_shouchang)
    LinearLayout linShouchang;
    @BindView(R.id.tv_price)
    TextView tvPrice;
    @BindView(R.id.tv_sales)
    TextView tvSales;
    @BindView(R.id.tv_yongjin)
    TextView tvYongjin;
    @BindView(R.id.tv_yue_sheng)
    TextView tvYueSheng;
    @BindView(R.id.rv_data)
    RecyclerView rvData;
    @BindView(R.id.lin_share)
    LinearLayout linShare;
    @BindView(R.id.lin_pay)
    LinearLayout linPay;
    @BindView(R.id.tv_yue_sheng2)
    TextView tvYueSheng2;
    ShopListBean.DataBean item;
    ShopInfoImgAdapter imgAdapter;
    @BindView(R.id.scroll_view)
    NestedScrollView scrollView;

    /**
     * Packs the item under the key "data", which must match the key initBaseView reads back.
     */
    public static void start(Context context, ShopListBean.DataBean item) {
        Intent intent = new Intent(context, ShopInfoActivity.class);
        intent.putExtra("data", item);
        context.startActivity(intent);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_shop_info;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return ShopInfoActivity.class;
    }

    /**
     * Platform name cached from the item. CreatOrder and sendTaobao compare it with the platform
     * name literals to choose how a link is built.
     */
    String type;

    @Override
    protected void initBaseView() {
        // Needs the activity to be started through start(). Without extras, getExtras() returns
        // null and this line throws, and the cast needs a value of this bean type under "data".
        item = (ShopListBean.DataBean) getIntent().getExtras().get("data");
        type = item.getPlatformName();
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getIsShouChang();
        LogUtil.e(type + "商品详情");
        initData();
    }

    /**
     * Asks the server whether this goodsId is kept. A data value of 0 shows the empty icon and
     * makes a tap add the item; any other value shows the filled icon and makes a tap delete it.
     * Each answer replaces the previous click listener, so only one action is wired at a time.
     */
    private void getIsShouChang() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", item.getGoodsId() + "");
        RetrofitManager.getInstance().getWebApi().IsKeep(map).enqueue(new BaseRetrofitCallback<IsKeepBean>() {
            @Override
            public void onSuccess(Call<IsKeepBean> call, IsKeepBean response) {
                if (response.getData() == 0) {
                    imgShouchang.setImageResource(R.mipmap.icon_shoucang_n);
                    linShouchang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            AddKeep();
                        }
                    });
                } else {
                    imgShouchang.setImageResource(R.mipmap.icon_shoucang_y);
                    linShouchang.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            DelectKeep();
                        }
                    });
                }
            }

            // On a rejected or failed request the icon and listener stay as they were. Until a
            // first success, no listener is set on linShouchang here.
            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Sends only goodsId. On success it queries again instead of flipping the icon itself, so the
     * shown state always comes from the server's reply.
     */
    private void DelectKeep() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", item.getGoodsId() + "");
        RetrofitManager.getInstance().getWebApi().DelectKeep(map).enqueue(new BaseRetrofitCallback<BaseBean>() {
            @Override
            public void onSuccess(Call<BaseBean> call, BaseBean response) {
                getIsShouChang();
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Sends a snapshot of the item's fields as strings. Because each value is concatenated with
     * "", a null field is sent as the text "null".
     */
    private void AddKeep() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", item.getGoodsId() + "");
        map.put("goodsName", item.getGoodsName() + "");
        map.put("platformName", item.getPlatformName() + "");
        // The server field couponDiscount is filled from getDiscount, the same value shown in the
        // discount labels.
        map.put("couponDiscount", item.getDiscount() + "");
        map.put("commission", item.getCommission() + "");
        map.put("marketPrice", item.getMarketPrice() + "");
        map.put("thumbnailUrl", item.getThumbnailUrl() + "");
        map.put("nowPrice", item.getNowPrice() + "");
        map.put("sales", item.getSales() + "");
        map.put("searchId", item.getSearchId() + "");
        RetrofitManager.getInstance().getWebApi().AddKeep(map).enqueue(new BaseRetrofitCallback<BaseBean>() {
            @Override
            public void onSuccess(Call<BaseBean> call, BaseBean response) {
                getIsShouChang();
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Fills every view from the item. The banner gets only getImgUrl, and the list under the
     * details gets only getThumbnailUrl, so each holds a single image.
     */
    private void initData() {
        LogUtil.e("商品详情", JSON.toJSONString(item));
        ArrayList<String> imgList = new ArrayList<>();
        imgList.add(item.getImgUrl());
        setBanner(imgList);

        tvTbPrice.setText("市场参考价￥" + item.getMarketPrice());

        // These checks are independent and at most one can match. A platform name outside these
        // seven leaves imgType with whatever the layout gives it.
        if ("淘宝".equals(item.getPlatformName())) {
            imgType.setImageResource(R.mipmap.icon_tb);
        }
        if ("拼多多".equals(item.getPlatformName())) {
            imgType.setImageResource(R.mipmap.icon_pdd);
        }
        if ("京东".equals(item.getPlatformName())) {
            imgType.setImageResource(R.mipmap.icon_jd);
        }
        if ("唯品会".equals(item.getPlatformName())) {
            imgType.setImageResource(R.mipmap.icon_wph);
        }
        if ("当当".equals(item.getPlatformName())) {
            imgType.setImageResource(R.mipmap.icon_dd);
        }
        if ("考拉".equals(item.getPlatformName())) {
            imgType.setImageResource(R.mipmap.icon_kaola);
        }
        if ("天猫".equals(item.getPlatformName())) {
            imgType.setImageResource(R.mipmap.icon_tianmao);
        }
        tvLijian.setText("立减 " + item.getDiscount() + "元");
        tvLijian2.setText("立减 " + item.getDiscount() + "元");
        tvShopName.setText(item.getGoodsName());
        tvQuan.setText("优惠券");
        // The "0.00" pattern always shows two decimals. For example, 12.5 becomes "12.50" and
        // 3.456 becomes "3.46".
        DecimalFormat df = new DecimalFormat("0.00");
        // The price string is parsed outside the try block. A value that is not a number,
        // including a null that becomes "null", throws NumberFormatException here.
        tvPrice.setText("￥"+new DecimalFormat("0.00").format(Double.parseDouble("" + item.getNowPrice())).toString());
        tvSales.setText("已售" + item.getSales());
        tvYongjin.setText("预计返" + item.getCommission() + "元");
        // The estimated saving is commission plus discount. For example, 1.2 + 5 gives 6.2, which
        // is shown as "6.20". Only the setText calls below sit inside the try, so a parse failure
        // on this line is not caught by it.
        double yongjin = Double.parseDouble("" + item.getCommission()) + Double.parseDouble("" + item.getDiscount());
        try {
            tvYueSheng.setText("约省" + df.format(yongjin).toString() + "元");
            tvYueSheng2.setText("约省" + df.format(yongjin).toString() + "元");
        } catch (Exception e) {
            e.printStackTrace();
        }

        ArrayList<String> imgList2 = new ArrayList<>();
        imgList2.add(item.getThumbnailUrl());
        imgAdapter = new ShopInfoImgAdapter(imgList2);
        rvData.setLayoutManager(new LinearLayoutManager(mActivity));
        rvData.setAdapter(imgAdapter);
        linPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 1 means open the link in WebUrlActivity. It must be set before CreatOrder
                // because both the direct branches and the later network callbacks read it.
                OrderType = 1;
                CreatOrder();
            }
        });
        linShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 2 means share the link through ShareTools with WX_HY.
                OrderType = 2;
                CreatOrder();
            }
        });
    }

    /**
     * Stays 0 until a button is pressed. No open or share branch matches 0, so nothing happens for
     * that value.
     */
    int OrderType = 0;

    /**
     * Three platforms first fetch a link from the server, and the result arrives asynchronously.
     * The others use a field of the item at once: getPurchaseLink for the two branches that also
     * call sendTaobao, and getSearchId for the rest, including any unlisted platform name in the
     * final else.
     */
    private void CreatOrder() {
        if ("拼多多".equals(type)) {
            CreatePDDOrder();
        } else if ("京东".equals(type)) {
            CreateJDOrder();
        } else if ("唯品会".equals(type)) {
            CreateWPHrder();
        } else if ("考拉".equals(type)) {
            if (OrderType == 1) {
                WebUrlActivity.start(mActivity, item.getSearchId(), "订单");
            } else if (OrderType == 2) {
                ShareTools.getInstance().toShare(mActivity, item.getSearchId(), ShareTools.WX_HY, item);
            }

        } else if ("淘宝".equals(type)) {
            // Fires the report without waiting. The link opens or is shared right away, whatever
            // the outcome of that request.
            sendTaobao();
            if (OrderType == 1) {
                WebUrlActivity.start(mActivity, item.getPurchaseLink(), "订单");
            } else if (OrderType == 2) {
                ShareTools.getInstance().toShare(mActivity, item.getPurchaseLink(), ShareTools.WX_HY, item);
            }
        } else if ("天猫".equals(type)) {
            sendTaobao();
            if (OrderType == 1) {
                WebUrlActivity.start(mActivity, item.getPurchaseLink(), "订单");
            } else if (OrderType == 2) {
                ShareTools.getInstance().toShare(mActivity, item.getPurchaseLink(), ShareTools.WX_HY, item);
            }
        } else if ("当当".equals(type)) {
            if (OrderType == 1) {
                WebUrlActivity.start(mActivity, item.getSearchId(), "订单");
            } else if (OrderType == 2) {
                ShareTools.getInstance().toShare(mActivity, item.getSearchId(), ShareTools.WX_HY, item);
            }


        } else {
            if (OrderType == 1) {
                WebUrlActivity.start(mActivity, item.getSearchId(), "订单");
            } else if (OrderType == 2) {
                ShareTools.getInstance().toShare(mActivity, item.getSearchId(), ShareTools.WX_HY, item);
            }
        }


    }

    /**
     * Posts the cached platform name and the user id stored under "TAOBAOUserID" in SPUtil. The
     * response is not read in any callback.
     */
    private void sendTaobao() {
        HashMap<String, String> map = new HashMap<>();
        map.put("platformName", type);
        map.put("cp", SPUtil.getString("TAOBAOUserID"));
        RetrofitManager.getInstance().getWebApi().TaoCreate(map).enqueue(new BaseRetrofitCallback<BaseBean>() {
            @Override
            public void onSuccess(Call<BaseBean> call, BaseBean response) {

            }

            @Override
            public void onDataIsNotSuccessful(String msg) {

            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * Looks up a link by goodsId and uses getLongUrl of the first returned entry. An empty data
     * list would make get(0) throw IndexOutOfBoundsException inside the callback.
     */
    private void CreateWPHrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goodsId", item.getGoodsId() + "");
        RetrofitManager.getInstance().getWebApi().WPHOrderUrl(map).enqueue(new BaseRetrofitCallback<WPHOrderUrlBean>() {
            @Override
            public void onSuccess(Call<WPHOrderUrlBean> call, WPHOrderUrlBean response) {
                // OrderType is read when the reply arrives, not when the request was sent. A
                // second button press before the reply changes which action runs.
                if (OrderType == 1) {
                    WebUrlActivity.start(mActivity, response.getData().get(0).getLongUrl(), "订单");
                } else if (OrderType == 2) {
                    ShareTools.getInstance().toShare(mActivity, response.getData().get(0).getLongUrl(), ShareTools.WX_HY, item);
                }
            }

            // A server-side rejection shows its message as a toast, while a transport failure
            // shows nothing.
            @Override
            public void onDataIsNotSuccessful(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * goods_id_list carries this single goodsId, and search_id passes the item's searchId along.
     * Only the first entry's getMobile_url is used.
     */
    private void CreatePDDOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("goods_id_list", item.getGoodsId() + "");
        map.put("search_id", item.getSearchId() + "");
        RetrofitManager.getInstance().getWebApi().PDDOrderUrl(map).enqueue(new BaseRetrofitCallback<PDDOrderUrlBean>() {
            @Override
            public void onSuccess(Call<PDDOrderUrlBean> call, PDDOrderUrlBean response) {
                if (OrderType == 1) {
                    WebUrlActivity.start(mActivity, response.getData().get(0).getMobile_url(), "订单");
                } else if (OrderType == 2) {
                    ShareTools.getInstance().toShare(mActivity, response.getData().get(0).getMobile_url(), ShareTools.WX_HY, item);
                }
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFailure() {

            }
        });

    }


    /**
     * The item's goodsId is sent as skuId. Here getData is the link string itself, not a list, so
     * it is passed straight through.
     */
    private void CreateJDOrder() {
        HashMap<String, String> map = new HashMap<>();
        map.put("skuId", item.getGoodsId() + "");
        RetrofitManager.getInstance().getWebApi().JDOrderUrl(map).enqueue(new BaseRetrofitCallback<JDOrderUrlBean>() {
            @Override
            public void onSuccess(Call<JDOrderUrlBean> call, JDOrderUrlBean response) {
                if (OrderType == 1) {
                    WebUrlActivity.start(mActivity, response.getData(), "订单");
                } else if (OrderType == 2) {
                    ShareTools.getInstance().toShare(mActivity, response.getData(), ShareTools.WX_HY, item);
                }
            }

            @Override
            public void onDataIsNotSuccessful(String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void onFailure() {

            }
        });

    }

    /*轮播图*/
    private void setBanner(ArrayList<String> imgList) {
        //设置图片集合
        banner.setLoopTime(3000);
        // Each banner page is one String path. The loop time set just above is 3000 milliseconds
        // between pages, and with a single image there is only one page to show.
        banner.setAdapter(new BannerAdapter<String, RecyclerView.ViewHolder>(imgList) {
                    @Override
                    public void onBindView(RecyclerView.ViewHolder holder, String path, int position, int size) {
                        ImageView imageView1 = (ImageView) holder.itemView.findViewById(R.id.img);
                        // Glide is scoped to the page's view and loads the path into the ImageView
                        // with id img inside item_banner_img.
                        Glide.with(holder.itemView).load(path).into(imageView1);
                    }

                    @Override
                    public RecyclerView.ViewHolder onCreateHolder(ViewGroup parent, int viewType) {
                        // The page takes the layout params of item_banner_img's root, which must
                        // fill the banner.
                        View v = LayoutInflater.from(mActivity).inflate(R.layout.item_banner_img, parent, false);
                        // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is
                        // enough to hold the inflated page.
                        return new RecyclerView.ViewHolder(v) { };
                    }
                })
                .setOnBannerListener(new OnBannerListener() {
                    // Tapping a banner page does nothing.
                    @Override
                    public void OnBannerClick(Object data, int position) {

                    }
                })
                .start();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields to this activity's views. The fields stay null until this
        // call has run.
        ButterKnife.bind(this);
    }
}
