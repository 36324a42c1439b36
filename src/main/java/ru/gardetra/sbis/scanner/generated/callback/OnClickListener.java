/*
 * Forwards a view click to a shared Listener together with a fixed source id. One listener can
 * therefore serve several views and tell them apart by that id.
 */
package ru.gardetra.sbis.scanner.generated.callback;

import android.view.View;

/**
 * A callback class for click actions.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View arg0) {
        // The clicked view is passed through unchanged, alongside the stored id.
        mListener._internalCallbackOnClick(mSourceId , arg0);
    }
    public interface Listener {
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
