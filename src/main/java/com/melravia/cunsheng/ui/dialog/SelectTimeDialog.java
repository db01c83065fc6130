/*
 * Lets the user pick a start and an end date-time, then passes both as text to an
 * OnSelectDataListener. Tapping start_date or end_date sets clickView and opens a TimePickerDialog
 * that calls back into onDateSet. onDateSet stores the millis and the "yyyy-MM-dd HH:mm" text for
 * whichever field is active. Confirming needs both texts set and the end at least 6000 ms after
 * the start, and only then calls SelectY and dismisses. setOnSelectDataListener has to be called
 * before confirm, since the listener is used without a null check.
 */
package com.melravia.cunsheng.ui.dialog;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import butterknife.BindView;

import com.melravia.cunsheng.R;
import com.melravia.cunsheng.base.BaseDataDialog;
import com.melravia.cunsheng.util.ToastUtils;
import com.jzxiang.pickerview.TimePickerDialog;
import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

public class SelectTimeDialog extends BaseDataDialog implements OnDateSetListener {

    FragmentActivity mActivity;

    OnSelectDataListener onSelectDataListener;

    @BindView(R.id.img_message_finish)
    ImageView imgMessageFinish;
    @BindView(R.id.tv_message_title)
    TextView tvMessageTitle;
    @BindView(R.id.start_date)
    TextView startDate;
    @BindView(R.id.end_date)
    TextView endDate;
    @BindView(R.id.btn_y)
    Button btnY;
    // 默认点击开始时间

    int clickView=1;

    /**
     * Picker millis for the start, compared with endTimeLong on confirm, and 0 until a start is
     * picked.
     */
    private long startTimeLong;

    private long endTimeLong;

    /**
     * Formatted start and end text, both null until picked. The confirm button uses this to detect
     * a missing choice.
     */
    String startTime;
    String EndTime;

    public SelectTimeDialog(@NonNull FragmentActivity mActivity) {
        super(mActivity);

        this.mActivity = mActivity;
    }

    @Override
    protected int setLayoutView() {
        return R.layout.dialog_select_time;
    }

    @Override
    protected FragmentActivity setActivity() {
        return mActivity;
    }

    @Override
    protected Class getThisClass() {
        return SelectTimeDialog.class;
    }

    @Override
    protected void initBaseView() {

        imgMessageFinish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dismiss();
            }
        });

        startDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickView=1;

                selectTime();
            }
        });

        endDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                clickView=2;

                selectTime();
            }
        });

        btnY.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (TextUtils.isEmpty(EndTime) || TextUtils.isEmpty(startTime)) {

                    ToastUtils.showShort(mActivity, "请选择开始时间和结束时间");

                    return;
                }

                // Equal times give 0 and are rejected, as is an end before the start. An end one
                // minute after the start gives 60000 and passes.
                long l = endTimeLong - startTimeLong;

                if (l < 6000) {
                    ToastUtils.showShort(mActivity, "请选对开始结束时间!");
                    return;
                }

                onSelectDataListener.SelectY(startTime,EndTime);

                dismiss();
            }
        });
    }

    @Override
    public void onDateSet(TimePickerDialog timePickerView, long millseconds) {

        // clickView is read when the picker returns, so the result goes to whichever field was
        // tapped last.
        if (clickView == 1) {
            startTimeLong=millseconds;
            startTime=calendarData(millseconds);
            startDate.setText(calendarData(millseconds));
        }

        if (clickView == 2) {
            endTimeLong=millseconds;
            EndTime=calendarData(millseconds);
            endDate.setText(calendarData(millseconds));
        }

    }

    private String calendarData(long millseconds) {

        // Uses the default time zone. The month comes back zero-based, so index 2 becomes 3 and is
        // padded to "03".
        Calendar calendar = Calendar.getInstance();

        calendar.clear();

        calendar.setTimeInMillis(millseconds);

        int year = calendar.get(Calendar.YEAR);
        int moon = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int minute = calendar.get(Calendar.MINUTE);

        return (year + "-" + buZero(moon) + "-" + buZero(day) + " " + buZero(hour) + ":" + buZero(minute));
    }

    /**
     * Left-pads one-character numbers with a zero, so 7 becomes "07" and 12 stays "12".
     */
    String buZero(int src) {

        String strs = (src + "");

        if (strs.length() == 1) {
            strs = "0" + src;
        }

        return strs;

    }

    // 展开控件时间选择器
    private void selectTime() {

        // Builds a new picker on each tap with year-to-minute wheels. setCallBack(this) sends the
        // chosen millis to onDateSet.
        TimePickerDialog mDialogCustom = new TimePickerDialog.Builder()
                .setCallBack(this)
                .setCancelStringId("取消")
                .setSureStringId("确定")
                .setTitleStringId("选择发布时间")
                .setYearText("年").setMonthText("月").setDayText("日")
                .setHourText("时").setMinuteText("分")
                .setCyclic(false)
                .setThemeColor(mActivity.getResources().getColor(R.color.app_color))
                .setToolBarTextColor(mActivity.getResources().getColor(R.color.text_black0))
                .setType(Type.ALL)
                .setWheelItemTextNormalColor(mActivity.getResources().getColor(R.color.app_color))
                .setWheelItemTextSelectorColor(mActivity.getResources().getColor(R.color.red))
                .setWheelItemTextSize(16)
                .build();

        // Shown through the activity's support FragmentManager under a fixed tag.
        mDialogCustom.show(mActivity.getSupportFragmentManager(), "SelectTimeDialog");
    }

    public void setOnSelectDataListener(OnSelectDataListener onSelectDataListener) {
        this.onSelectDataListener = onSelectDataListener;
    }

    /**
     * Receives the formatted start and end text, not the millis.
     */
    public interface OnSelectDataListener {
        void SelectY(String startTime, String endTime);
    }

    @Override
    public void OnResultData(String InterfaceName, String res) {

    }
}
