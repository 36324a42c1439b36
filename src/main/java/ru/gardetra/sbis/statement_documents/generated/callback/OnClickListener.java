/*
 * Adapts Android's View.OnClickListener to a Listener that also receives the integer source id
 * fixed at construction. This lets one Listener serve clicks from several views and tell them
 * apart.
 */
package ru.gardetra.sbis.statement_documents.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View view) {
        mListener._internalCallbackOnClick(mSourceId , view);
    }

    public interface Listener {

        void _internalCallbackOnClick(int sourceId , View callbackArg_0);
    }
}
