/*
 * Screen with the generic list layout and its base-class setup only; initBaseView adds nothing, so
 * it shows that layout with no data or listeners.
 */
package com.melravia.cunsheng.ui.activity;

import androidx.fragment.app.FragmentActivity;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataActivity;

public class OrderSeachActivity extends BaseDataActivity {

    @Override
    protected int setLayoutView() {
        return R.layout.activity_list;
    }

    @Override
    protected FragmentActivity setActivity() {
        return this;
    }

    @Override
    protected Class getThisClass() {
        return OrderSeachActivity.class;
    }

    @Override
    protected void initBaseView() {

    }

}
