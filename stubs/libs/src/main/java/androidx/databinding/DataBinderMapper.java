// Stand-in for androidx.databinding:databinding-runtime 7.4.2: only the members this app calls.
package androidx.databinding;

import android.view.View;

/** Makes the binding object of a layout; the app supplies the implementation. */
public abstract class DataBinderMapper {
    /** The binding of the inflated root of layoutId, or null when that layout has no binding. */
    public abstract ViewDataBinding getDataBinder(View root, int layoutId);
}
