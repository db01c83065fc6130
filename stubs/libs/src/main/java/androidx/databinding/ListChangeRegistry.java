// Stand-in for androidx.databinding:databinding-runtime 7.4.2: only the members this app calls.
package androidx.databinding;

/** Calls each registered {@link ObservableList.OnListChangedCallback} for one kind of list change. */
public class ListChangeRegistry extends CallbackRegistry<ObservableList.OnListChangedCallback,
        ObservableList, ListChangeRegistry.ListChanges> {
    static final int ALL = 0;
    static final int CHANGED = 1;
    static final int INSERTED = 2;
    static final int MOVED = 3;
    static final int REMOVED = 4;

    /** The range of a change: start, count and, for a move, the target. */
    static class ListChanges {
        int start;
        int count;
        int to;

        /**
         * Each notify method builds a new ListChanges here, whereas the library takes one from a
         * small pool and returns it once the callbacks have run.
         */
        ListChanges(int start, int count, int to) {
            this.start = start;
            this.count = count;
            this.to = to;
        }
    }

    @SuppressWarnings("unchecked")
    private static final NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges> NOTIFIER =
            new NotifierCallback<ObservableList.OnListChangedCallback, ObservableList, ListChanges>() {
                @Override
                public void onNotifyCallback(ObservableList.OnListChangedCallback callback, ObservableList sender,
                        int kind, ListChanges c) {
                    switch (kind) {
                        case CHANGED:
                            callback.onItemRangeChanged(sender, c.start, c.count);
                            break;
                        case INSERTED:
                            callback.onItemRangeInserted(sender, c.start, c.count);
                            break;
                        case MOVED:
                            callback.onItemRangeMoved(sender, c.start, c.to, c.count);
                            break;
                        case REMOVED:
                            callback.onItemRangeRemoved(sender, c.start, c.count);
                            break;
                        default:
                            callback.onChanged(sender);
                            break;
                    }
                }
            };

    public ListChangeRegistry() {
        super(NOTIFIER);
    }

    public void notifyChanged(ObservableList list) {
        notifyCallbacks(list, ALL, null);
    }

    public void notifyChanged(ObservableList list, int start, int count) {
        notifyCallbacks(list, CHANGED, new ListChanges(start, count, 0));
    }

    public void notifyInserted(ObservableList list, int start, int count) {
        notifyCallbacks(list, INSERTED, new ListChanges(start, count, 0));
    }

    public void notifyMoved(ObservableList list, int from, int to, int count) {
        notifyCallbacks(list, MOVED, new ListChanges(from, count, to));
    }

    public void notifyRemoved(ObservableList list, int start, int count) {
        notifyCallbacks(list, REMOVED, new ListChanges(start, count, 0));
    }
}
