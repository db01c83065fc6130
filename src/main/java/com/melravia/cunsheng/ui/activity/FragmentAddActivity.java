/*
 * Hosts any fragment whose class is passed in the tclass extra. start stores the Class object in
 * the intent. initBaseView reads it back, creates the fragment through its no-argument constructor
 * and adds it into the fl_content container with a blank title. Reflection errors are only
 * printed, which leaves the container empty while the back button still works.
 */
package com.melravia.cunsheng.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;
import com.melravia.cunsheng.util.LogUtil;

public class FragmentAddActivity extends BaseDataActivity {


    @BindView(R.id.img_finish)
    ImageView imgFinish;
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
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    /**
     * Class of the fragment to show, read from the launching intent in initBaseView.
     */
    Class tclass;

    @Override
    protected int setLayoutView() {
        return R.layout.activity_fragment_add;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return FragmentAddActivity.class;
    }

    public static void start(Context mContext, Class tclass) {
        Intent i = new Intent(mContext, FragmentAddActivity.class);
        // A Class object is Serializable, so it can travel in the intent as an extra and be read
        // back with get.
        i.putExtra("tclass", tclass);
        mContext.startActivity(i);
    }

    @Override
    protected void initBaseView() {

        tvTitle.setText("");
        // The intent must carry extras with a tclass entry. Without extras getExtras returns null
        // and this line throws.
        tclass = (Class) getIntent().getExtras().get("tclass");

        try {
            LogUtil.e("class名称", tclass.getSimpleName());
            // Looks the class up again by name and calls its public no-argument constructor. A
            // class that is not a Fragment fails the cast with a ClassCastException, which the
            // catch blocks below do not cover.
            Fragment fragment = (Fragment) Class.forName(tclass.getName()).newInstance();
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.fl_content, fragment)
                    .commit();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }


        flLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
