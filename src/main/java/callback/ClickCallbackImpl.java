/*
 * Holds a receiver and an id, and forwards each click to the receiver's one method together with
 * that id and the clicked view.
 */
package callback;

import android.view.View;

/**
 * A click listener that hands the click to a binding with the id of the expression it belongs to,
 * so one binding method serves all its click expressions.
 */
public final class ClickCallbackImpl implements View.OnClickListener {
    final ClickCallback mListener;
    final int mSourceId;

    public ClickCallbackImpl(ClickCallback listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        // Both fields are final and set once, so a listener always reports the same id. A null
        // receiver throws here on the first click.
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface ClickCallback {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
