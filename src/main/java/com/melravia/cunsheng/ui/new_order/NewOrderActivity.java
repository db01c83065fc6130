/*
 * Shows the new-order screen. On creation it runs the BaseActivity setup and then inflates
 * activity_new_order as its content view.
 */
package com.melravia.cunsheng.ui.new_order;

import android.os.Bundle;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseActivity;

import com.melravia.cunsheng.di.BindingHost;

public final class NewOrderActivity extends BaseActivity implements BindingHost {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires an activity's onCreate to call through to the superclass, and the base
        // setup runs before the layout is set.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_order);
    }
}
