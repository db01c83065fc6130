/*
 * Wraps the feedback layout. The constructor finds five views by id, and setViewModel joins them
 * to a FeedbackViewModel. The three edit texts sync both ways with model fields, the length
 * counter only follows the model, and the submit view forwards clicks.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.feedback.FeedbackViewModel;

/** Binding of activity_feedback: text, phone and e-mail are two-way, the counter shows textLength, "提交" calls FeedbackViewModel.submit. */
public class FeedbackBinding extends ViewDataBinding {
    public final EditText etFeedback;
    public final TextView tvTextLength;
    public final EditText etPhone;
    public final EditText etEmail;
    public final TextView tvSubmit;

    public FeedbackBinding(View root) {
        super(root);
        etFeedback = root.findViewById(R.id.et_feedback);
        tvTextLength = root.findViewById(R.id.tv_text_length);
        etPhone = root.findViewById(R.id.et_phone);
        etEmail = root.findViewById(R.id.et_email);
        tvSubmit = root.findViewById(R.id.tv_submit);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FeedbackBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_feedback, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FeedbackBinding bind(View root) {
        return new FeedbackBinding(root);
    }

    /**
     * Set only through setViewModel, which also rebinds the views, so assigning this field by any
     * other route would leave the views tied to the previous model.
     */
    private FeedbackViewModel mViewModel;

    public FeedbackViewModel getViewModel() {
        return mViewModel;
    }

    public void setViewModel(FeedbackViewModel v) {
        // unbind comes before the new two-way links are made, so the old model's bindings are
        // handled first. A null model registers nothing new.
        unbind();
        mViewModel = v;
        if (v != null) {
            bindTextTwoWay(etFeedback, v.getText());
            // The counter is one-way: it shows textLength as the model reports it, and nothing
            // here counts the characters of the edit text.
            observe(v.getTextLength(), f -> tvTextLength.setText(text(f.get())));
            bindTextTwoWay(etPhone, v.getPhone());
            bindTextTwoWay(etEmail, v.getEmail());
            // The listener captures v, so submit goes to the model passed in this call, not to a
            // later value of mViewModel.
            tvSubmit.setOnClickListener(view -> v.submit());
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Other ids return false. A value of the wrong type throws ClassCastException on the cast,
        // while null clears the model.
        if (variableId != BR.viewModel) {
            return false;
        }
        setViewModel((FeedbackViewModel) value);
        return true;
    }
}
