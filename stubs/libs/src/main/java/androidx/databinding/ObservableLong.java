// Stand-in for androidx.databinding:databinding-runtime 7.4.2: only the members this app calls.
package androidx.databinding;

/** A long holder that notifies its callbacks when {@link #set} changes the value. */
public class ObservableLong extends BaseObservable {
    private long mValue;

    public ObservableLong() {
    }

    public ObservableLong(long value) {
        mValue = value;
    }

    public long get() {
        return mValue;
    }

    public void set(long value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
