// Stand-in for androidx.databinding:databinding-runtime 7.4.2: only the members this app calls.
package androidx.databinding;

/** A boolean holder that notifies its callbacks when {@link #set} changes the value. */
public class ObservableBoolean extends BaseObservable {
    private boolean mValue;

    public ObservableBoolean() {
    }

    public ObservableBoolean(boolean value) {
        mValue = value;
    }

    public boolean get() {
        return mValue;
    }

    public void set(boolean value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
