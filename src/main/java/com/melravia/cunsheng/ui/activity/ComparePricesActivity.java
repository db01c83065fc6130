/*
 * Declares an activity whose overrides return zero, null or nothing, so it gives BaseDataActivity
 * no layout, activity or class and sets up no views.
 */
package com.melravia.cunsheng.ui.activity;

import androidx.fragment.app.FragmentActivity;

import com.melravia.cunsheng.base.BaseDataActivity;

//比价
public class ComparePricesActivity extends BaseDataActivity {
    @Override
    protected int setLayoutView() {
        return 0;
    }

    @Override
    protected FragmentActivity setActivity() {
        return null;
    }

    @Override
    protected Class getThisClass() {
        return null;
    }

    @Override
    protected void initBaseView() {

    }
}
