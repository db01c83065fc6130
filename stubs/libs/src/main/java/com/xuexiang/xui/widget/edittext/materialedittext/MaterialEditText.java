// Stand-in for XUI 1.1.x (com.xuexiang.xui): only the members this app calls.
package com.xuexiang.xui.widget.edittext.materialedittext;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;

/** An input whose value the app reads with getEditValue and checks with validate. */
public class MaterialEditText extends EditText {
    public MaterialEditText(Context context) {
        super(context);
    }

    public MaterialEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public String getEditValue() {
        return getText().toString();
    }

    /** Valid when not empty; otherwise the field shows an error. */
    public boolean validate() {
        boolean valid = !TextUtils.isEmpty(getText());
        setError(valid ? null : (getHint() != null ? getHint() : "不能为空"));
        return valid;
    }
}
