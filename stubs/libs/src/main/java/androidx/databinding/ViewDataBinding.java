// Stand-in for androidx.databinding:databinding-runtime 7.4.2: only the members this app calls.
package androidx.databinding;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.view.View;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * Base of the hand-written binding classes (one per layout, in the app's databinding package).
 * A subclass keeps the views of its layout in fields and, in the setter of each variable, wires
 * what the layout's expressions would: {@link #observe} re-applies a view property whenever an
 * Observable changes, {@link #bindTextTwoWay} also writes typed text back. Wiring applies at once,
 * so {@link #executePendingBindings()} has nothing left to do.
 */
public abstract class ViewDataBinding {
    private final View mRoot;
    private final List<Runnable> mRemovers = new ArrayList<>();

    protected ViewDataBinding(View root) {
        mRoot = root;
    }

    public View getRoot() {
        return mRoot;
    }

    /** Sets the variable with the given BR id; false when this layout has no such variable. */
    public boolean setVariable(int variableId, Object value) {
        return false;
    }

    public void executePendingBindings() {
    }

    /** Drops every callback this binding registered on an Observable. */
    public void unbind() {
        for (Runnable remover : mRemovers) {
            remover.run();
        }
        mRemovers.clear();
    }

    /** Runs apply now and again after each change of the observable, until {@link #unbind()}. */
    protected final <O extends Observable> void observe(final O observable, final Consumer<O> apply) {
        if (observable == null) {
            return;
        }
        final Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                apply.accept(observable);
            }
        };
        observable.addOnPropertyChangedCallback(callback);
        mRemovers.add(() -> observable.removeOnPropertyChangedCallback(callback));
        apply.accept(observable);
    }

    /** Runs apply now and again after each change of the list, until {@link #unbind()}. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    protected final <L extends ObservableList<?>> void observeList(final L list, final Consumer<L> apply) {
        if (list == null) {
            return;
        }
        final ObservableList.OnListChangedCallback callback = new ObservableList.OnListChangedCallback() {
            @Override
            public void onChanged(ObservableList sender) {
                apply.accept(list);
            }

            @Override
            public void onItemRangeChanged(ObservableList sender, int start, int count) {
                apply.accept(list);
            }

            @Override
            public void onItemRangeInserted(ObservableList sender, int start, int count) {
                apply.accept(list);
            }

            @Override
            public void onItemRangeMoved(ObservableList sender, int from, int to, int count) {
                apply.accept(list);
            }

            @Override
            public void onItemRangeRemoved(ObservableList sender, int start, int count) {
                apply.accept(list);
            }
        };
        list.addOnListChangedCallback(callback);
        mRemovers.add(() -> list.removeOnListChangedCallback(callback));
        apply.accept(list);
    }

    /** android:text="@={field}": the field's text is shown and typed text is written back. */
    protected final void bindTextTwoWay(final EditText view, final ObservableField<String> field) {
        if (view == null || field == null) {
            return;
        }
        observe(field, f -> {
            String value = text(f.get());
            if (!value.contentEquals(view.getText())) {
                view.setText(value);
            }
        });
        final TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                if (!value.equals(text(field.get()))) {
                    field.set(value);
                }
            }
        };
        view.addTextChangedListener(watcher);
        mRemovers.add(() -> view.removeTextChangedListener(watcher));
    }

    /** The text a layout expression shows for a value: "" for null. */
    protected static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }
}
