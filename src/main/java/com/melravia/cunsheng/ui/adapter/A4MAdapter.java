/*
 * Binds one A4MBean as the home ad block. Entries 0 to 3 of the bean's data list fill iv_bg,
 * iv_ad1, iv_ad2 and iv_ad3 in that order. Each image loads from Config.ImgUrl plus the entry's
 * file id, and each tap opens Config.Url plus the entry's app url with its title through
 * ToInfoData. Each slot has its own try block, so a list of two entries fills iv_bg and iv_ad1 and
 * only prints the IndexOutOfBoundsException for the other two.
 */
package com.melravia.cunsheng.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataAdapter;
import com.melravia.cunsheng.bean.A4MBean;
import com.melravia.cunsheng.data.Config;
import com.melravia.cunsheng.ui.activity.SearchActivity;
import com.melravia.cunsheng.ui.activity.ShopUrlListActivity;
import com.melravia.cunsheng.ui.activity.WebUrlActivity;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.List;

public class A4MAdapter extends BaseDataAdapter<A4MBean, BaseViewHolder> {
    public A4MAdapter(@Nullable List<A4MBean> data) {
        super(R.layout.include_home_ad, data);
    }

    @Override
    protected Class getThisClass() {
        return A4MAdapter.class;
    }

    @Override
    protected void convertData(BaseViewHolder helper, A4MBean item) {
        try {
            Glide.with(getContext()).load(Config.ImgUrl + item.getData().get(0).getIdFile()).into((ImageView) helper.getView(R.id.iv_bg));
            // The listener reads entry 0 from item again when tapped, not at bind time, so it uses
            // whatever the bean holds at click time.
            helper.getView(R.id.iv_bg).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToInfoData(Config.Url + item.getData().get(0).getAppurl(),item.getData().get(0).getTitle());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A separate try block keeps a missing or broken entry 0 from stopping the later slots
        // from binding.
        try {
            Glide.with(getContext()).load(Config.ImgUrl + item.getData().get(1).getIdFile()).into((ImageView) helper.getView(R.id.iv_ad1));
            helper.getView(R.id.iv_ad1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToInfoData(Config.Url + item.getData().get(1).getAppurl(),item.getData().get(1).getTitle());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Glide.with(getContext()).load(Config.ImgUrl + item.getData().get(2).getIdFile()).into((ImageView) helper.getView(R.id.iv_ad2));
            helper.getView(R.id.iv_ad2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToInfoData(Config.Url + item.getData().get(2).getAppurl(),item.getData().get(2).getTitle());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            Glide.with(getContext()).load(Config.ImgUrl + item.getData().get(3).getIdFile()).into((ImageView) helper.getView(R.id.iv_ad3));
            helper.getView(R.id.iv_ad3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ToInfoData(Config.Url + item.getData().get(3).getAppurl(),item.getData().get(3).getTitle());
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        // This binding sits outside any try block and runs for every row. The cast to
        // FragmentActivity throws ClassCastException when tapped if the adapter's context is not a
        // FragmentActivity.
        helper.getView(R.id.tv_to_compare_prices).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchActivity.start((FragmentActivity) getContext());
            }
        });
    }

    /**
     * Sends url and title to one of two screens: WebUrlActivity when the url check passes,
     * ShopUrlListActivity otherwise.
     */
    private void ToInfoData(String url,String title) {
        if ("http".contains(url)){
            WebUrlActivity.start(getContext(), url,title);
        }else {
            ShopUrlListActivity.start(getContext(), url,title);
        }
    }


    @Override
    public void OnResultData(String InterfaceName, BaseViewHolder helper, String res) {

    }
}
