// Stand-in for jzxiang TimePickerDialog 1.0.1 (com.jzxiang.pickerview): only the members this app calls.
package com.jzxiang.pickerview;

import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jzxiang.pickerview.data.Type;
import com.jzxiang.pickerview.listener.OnDateSetListener;

import java.util.Calendar;

/**
 * A dialog with wheels for year and month (Type.YEAR_MONTH) or year to minute (Type.ALL); the sure
 * button reports the picked time in milliseconds. It starts at the current time.
 */
public class TimePickerDialog extends DialogFragment {
    private Builder config;
    private final Calendar calendar = Calendar.getInstance();
    private NumberPicker year;
    private NumberPicker month;
    private NumberPicker day;
    private NumberPicker hour;
    private NumberPicker minute;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = requireContext();
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout toolbar = new LinearLayout(context);
        toolbar.setGravity(Gravity.CENTER_VERTICAL);
        toolbar.setBackgroundColor(config.themeColor);
        TextView cancel = toolbarText(context, config.cancelString, pad);
        TextView title = toolbarText(context, config.titleString, pad);
        title.setGravity(Gravity.CENTER);
        TextView sure = toolbarText(context, config.sureString, pad);
        toolbar.addView(cancel);
        toolbar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        toolbar.addView(sure);
        root.addView(toolbar);

        LinearLayout wheels = new LinearLayout(context);
        wheels.setGravity(Gravity.CENTER);
        int nowYear = calendar.get(Calendar.YEAR);
        year = wheel(context, wheels, nowYear - 30, nowYear + 30, nowYear, config.yearText);
        month = wheel(context, wheels, 1, 12, calendar.get(Calendar.MONTH) + 1, config.monthText);
        if (config.type == Type.ALL) {
            day = wheel(context, wheels, 1, calendar.getActualMaximum(Calendar.DAY_OF_MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), config.dayText);
            hour = wheel(context, wheels, 0, 23, calendar.get(Calendar.HOUR_OF_DAY), config.hourText);
            minute = wheel(context, wheels, 0, 59, calendar.get(Calendar.MINUTE), config.minuteText);
            NumberPicker.OnValueChangeListener days = new NumberPicker.OnValueChangeListener() {
                @Override
                public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                    Calendar c = Calendar.getInstance();
                    c.clear();
                    c.set(year.getValue(), month.getValue() - 1, 1);
                    day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
                }
            };
            year.setOnValueChangedListener(days);
            month.setOnValueChangedListener(days);
        }
        root.addView(wheels);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        sure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Calendar picked = Calendar.getInstance();
                picked.clear();
                if (config.type == Type.ALL) {
                    picked.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(), minute.getValue());
                } else {
                    picked.set(year.getValue(), month.getValue() - 1, 1);
                }
                if (config.callBack != null) {
                    config.callBack.onDateSet(TimePickerDialog.this, picked.getTimeInMillis());
                }
                dismiss();
            }
        });
        return root;
    }

    private TextView toolbarText(Context context, String text, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(config.toolBarTextColor);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    private NumberPicker wheel(Context context, LinearLayout parent, int min, int max, int value, String unit) {
        NumberPicker picker = new NumberPicker(context);
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setWrapSelectorWheel(config.cyclic);
        // Below API 29, NumberPicker has no text colour or size setters, so this stub ignores the
        // selected colour and the text size there; the library's own wheel views draw both on
        // every level.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(config.wheelItemTextSelectorColor);
            picker.setTextSize(config.wheelItemTextSize * context.getResources().getDisplayMetrics().scaledDensity);
        }
        parent.addView(picker);
        if (unit != null) {
            TextView label = new TextView(context);
            label.setText(unit);
            // The normal colour tints only the unit labels here, unlike the library, which uses it
            // for the unselected wheel items; NumberPicker cannot colour those apart from the
            // selected one.
            label.setTextColor(config.wheelItemTextNormalColor);
            parent.addView(label);
        }
        return picker;
    }

    public static class Builder {
        private OnDateSetListener callBack;
        private String cancelString = "Cancel";
        private String sureString = "Sure";
        private String titleString = "";
        private String yearText = "";
        private String monthText = "";
        private String dayText = "";
        private String hourText = "";
        private String minuteText = "";
        private boolean cyclic = true;
        private int themeColor = 0xFFE60012;
        private int toolBarTextColor = Color.WHITE;
        private Type type = Type.ALL;
        private int wheelItemTextNormalColor = 0xFF999999;
        private int wheelItemTextSelectorColor = 0xFF404040;
        private int wheelItemTextSize = 12;

        public Builder setCallBack(OnDateSetListener listener) {
            callBack = listener;
            return this;
        }

        public Builder setCancelStringId(String left) {
            cancelString = left;
            return this;
        }

        public Builder setSureStringId(String right) {
            sureString = right;
            return this;
        }

        public Builder setTitleStringId(String title) {
            titleString = title;
            return this;
        }

        public Builder setYearText(String year) {
            yearText = year;
            return this;
        }

        public Builder setMonthText(String month) {
            monthText = month;
            return this;
        }

        public Builder setDayText(String day) {
            dayText = day;
            return this;
        }

        public Builder setHourText(String hour) {
            hourText = hour;
            return this;
        }

        public Builder setMinuteText(String minute) {
            minuteText = minute;
            return this;
        }

        public Builder setCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public Builder setToolBarTextColor(int color) {
            toolBarTextColor = color;
            return this;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setWheelItemTextNormalColor(int color) {
            wheelItemTextNormalColor = color;
            return this;
        }

        public Builder setWheelItemTextSelectorColor(int color) {
            wheelItemTextSelectorColor = color;
            return this;
        }

        public Builder setWheelItemTextSize(int size) {
            wheelItemTextSize = size;
            return this;
        }

        public TimePickerDialog build() {
            TimePickerDialog dialog = new TimePickerDialog();
            dialog.config = this;
            return dialog;
        }
    }
}
