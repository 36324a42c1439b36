/*
 * Forwards a SwipeRefreshLayout pull-to-refresh to a shared Listener together with the source id
 * given at construction, letting one Listener handle several refresh sources by id.
 */
package ru.gardetra.sbis.news.generated.callback;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class OnRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final Listener mListener;

  public final int mSourceId;

  public OnRefreshListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  public void onRefresh() {
    mListener._internalCallbackOnRefresh(mSourceId );
  }

  public interface Listener {
    void _internalCallbackOnRefresh(int sourceId);
  }
}
