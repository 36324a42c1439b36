/*
 * Forwards SwipeRefreshLayout refresh events to a shared listener with the stored source id, so
 * one listener can handle refreshes from several layouts and tell which one fired.
 */
package ru.gardetra.sbis.notification_ui.generated.callback;

import androidx.annotation.NonNull;

public final class OnRefreshListener implements androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    final Listener mListener;
    final int mSourceId;

    public OnRefreshListener(@NonNull Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onRefresh() {
        mListener._internalCallbackOnRefresh(mSourceId);
    }

    public interface Listener {
        void _internalCallbackOnRefresh(int sourceId );
    }
}
