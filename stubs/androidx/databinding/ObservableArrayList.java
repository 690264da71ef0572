// Stand-in for androidx.databinding:databinding-runtime (not served by any registry here).
package androidx.databinding;

import java.util.ArrayList;
import java.util.Collection;

/** An ArrayList that tells its OnListChangedCallbacks of the items addAll inserts (the one change the app makes). */
public class ObservableArrayList<T> extends ArrayList<T> implements ObservableList<T> {
    private transient CallbackRegistry<OnListChangedCallback, ObservableList, int[]> mListeners;

    @Override
    public synchronized void addOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners == null) {
            mListeners = new CallbackRegistry<>(
                    new CallbackRegistry.NotifierCallback<OnListChangedCallback, ObservableList, int[]>() {
                        @SuppressWarnings("unchecked")
                        @Override
                        public void onNotifyCallback(OnListChangedCallback callback, ObservableList sender,
                                int kind, int[] range) {
                            callback.onItemRangeInserted(sender, range[0], range[1]);
                        }
                    });
        }
        mListeners.add(listener);
    }

    @Override
    public synchronized void removeOnListChangedCallback(OnListChangedCallback<? extends ObservableList<T>> listener) {
        if (mListeners != null) {
            mListeners.remove(listener);
        }
    }

    /**
     * Only addAll notifies; add, set, remove and clear, which the library's class also reports,
     * change the list silently here.
     */
    @Override
    public boolean addAll(Collection<? extends T> collection) {
        int start = size();
        boolean added = super.addAll(collection);
        CallbackRegistry<OnListChangedCallback, ObservableList, int[]> listeners;
        synchronized (this) {
            listeners = mListeners;
        }
        if (added && listeners != null) {
            listeners.notifyCallbacks(this, 0, new int[] {start, size() - start});
        }
        return added;
    }
}
