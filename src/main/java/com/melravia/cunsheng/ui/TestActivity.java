/*
 * Screen that only inflates the activity_test layout as its content view, with no state or logic
 * of its own.
 */
package com.melravia.cunsheng.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.melravia.cunsheng.R;

public final class TestActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_test);
    }
}
