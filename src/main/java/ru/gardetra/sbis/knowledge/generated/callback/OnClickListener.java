package ru.gardetra.sbis.knowledge.generated.callback;

import android.view.View;

/**
 * This class implements OnClickListener and is used to
 * connect the callback methods.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  /**
   * Passed back unchanged on every click, so one Listener can serve several views and tell them
   * apart by this id.
   */
  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View view) {
    // mListener is not checked for null. A null listener fails only when the first click arrives.
    this.mListener._internalCallbackOnClick(this.mSourceId, view);
  }

  /**
   * This interface is used to implement the callback methods
   * and connect it to the implementing methods.
   */
  public interface Listener {
    /**
     * Interface stub for
     * {@link android.view.View.OnClickListener#onClick(View) }.
     * This is used by the generated code to invoke the implementation.
     */
    void _internalCallbackOnClick(int sourceId, android.view.View view);
  }
}
