/*
 * Shows one system notification passed in by the caller: start puts the record into the intent
 * under data, and initBaseView reads it back to fill the name and content views below a fixed
 * title.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.bean.MsgListBean;

/**
 * 消息通知详情
 */
public class MsgInfoActivity extends BaseDataActivity {
    @BindView(R.id.img_finish)
    ImageView imgFinish;
    @BindView(R.id.fl_left)
    FrameLayout flLeft;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.fl_right)
    FrameLayout flRight;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_content)
    TextView tvContent;


    /***************初始化****************/
    public static void start(Context mContext, MsgListBean.DataBean.RecordsBean item) {
        Intent i = new Intent(mContext, MsgInfoActivity.class);
        // initBaseView reads the record back from this same data key and casts it to RecordsBean.
        i.putExtra("data", item);
        mContext.startActivity(i);
    }

    @Override
    protected int setLayoutView() {
        return R.layout.activity_msg_info;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return MsgInfoActivity.class;
    }

    @Override
    protected void initBaseView() {
        Bundle extras = getIntent().getExtras();
        // The record is taken as passed, not refetched from the server, so the screen shows
        // exactly what the caller handed over.
        MsgListBean.DataBean.RecordsBean item = (MsgListBean.DataBean.RecordsBean)extras.get("data");

        tvTitle.setText("系统消息");
        // The left header area acts as back and closes only this screen.
        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        tvName.setText(item.getTitle());
        tvContent.setText(item.getContent());

    }


}
