/*
 * Adapts Android's single-method click listener to a shared Listener that also receives a fixed
 * source id, so one handler can tell apart clicks from many views by the id given at construction.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.generated.callback;

import android.view.View;

public final class OnClickListener implements android.view.View.OnClickListener {
    final Listener mListener;

    final int mSourceId;

    public interface Listener {

        void _internalCallbackOnClick(int sourceId , android.view.View param1);
    }

    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }
}
