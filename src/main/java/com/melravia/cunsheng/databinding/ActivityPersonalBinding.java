/*
 * Binds the personal info screen to a PersonalViewModel. setVm loads the avatar source into an
 * ImageView through Glide and observes the account name, nickname, gender text and birthday into
 * text views. It then wires the avatar row to updateHead and the nickname, gender and birthday
 * rows to navigationTo, each with a fixed event string. The constructor resolves views by id, and
 * setVariable forwards BR.vm.
 */
package com.melravia.cunsheng.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.ViewDataBinding;
import com.bumptech.glide.Glide;
import com.melravia.cunsheng.BR;
import com.melravia.cunsheng.R;
import com.melravia.cunsheng.ui.settings.personal.PersonalViewModel;

/** Binding of activity_personal: avatar, account, nickname, gender and birthday from PersonalViewModel; each row sends its event. */
public class ActivityPersonalBinding extends ViewDataBinding {
    public final LinearLayout llHead;
    public final ImageView ivHead;
    public final TextView tvUserName;
    public final LinearLayout llNickName;
    public final TextView tvNickName;
    public final LinearLayout llSex;
    public final TextView tvSex;
    public final LinearLayout llBirthday;
    public final TextView tvBirthday;

    public ActivityPersonalBinding(View root) {
        super(root);
        llHead = root.findViewById(R.id.ll_head);
        ivHead = root.findViewById(R.id.iv_head);
        tvUserName = root.findViewById(R.id.tv_user_name);
        llNickName = root.findViewById(R.id.ll_nick_name);
        tvNickName = root.findViewById(R.id.tv_nick_name);
        llSex = root.findViewById(R.id.ll_sex);
        tvSex = root.findViewById(R.id.tv_sex);
        llBirthday = root.findViewById(R.id.ll_birthday);
        tvBirthday = root.findViewById(R.id.tv_birthday);
    }

    public static ActivityPersonalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static ActivityPersonalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_personal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPersonalBinding bind(View root) {
        return new ActivityPersonalBinding(root);
    }

    private PersonalViewModel mVm;

    public PersonalViewModel getVm() {
        return mVm;
    }

    public void setVm(PersonalViewModel v) {
        // unbind() runs before the new model is stored; with null, no observers or listeners are
        // set.
        unbind();
        mVm = v;
        if (v != null) {
            // Glide.with(ivHead) ties the request to the lifecycle of the screen holding the view,
            // and into(ivHead) replaces any earlier load on the same view when the source changes.
            observe(v.getUserHead(), f -> Glide.with(ivHead).load(f.get()).into(ivHead));
            observe(v.getUserName(), f -> tvUserName.setText(text(f.get())));
            observe(v.getNickName(), f -> tvNickName.setText(text(f.get())));
            observe(v.getUserSexShow(), f -> tvSex.setText(text(f.get())));
            observe(v.getUserBirthday(), f -> tvBirthday.setText(text(f.get())));
            llHead.setOnClickListener(view -> v.updateHead());
            // The three rows pass distinct event strings to navigationTo, so these literals must
            // match the ones the model handles.
            llNickName.setOnClickListener(view -> v.navigationTo("EVENT_NAME_DIALOG_SHOW"));
            llSex.setOnClickListener(view -> v.navigationTo("EVENT_UPDATE_SEX"));
            llBirthday.setOnClickListener(view -> v.navigationTo("EVENT_UPDATE_BIRTHDAY"));
        }
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        // Only BR.vm is handled; every other id returns false.
        if (variableId != BR.vm) {
            return false;
        }
        setVm((PersonalViewModel) value);
        return true;
    }
}
