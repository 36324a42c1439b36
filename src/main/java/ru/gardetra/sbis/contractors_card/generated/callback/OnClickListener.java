/*
 * Adapts an Android click listener to a Listener: onClick forwards the clicked view with the
 * source id fixed at construction, so one Listener can route clicks from several views by id.
 */
package ru.gardetra.sbis.contractors_card.generated.callback;

public final class OnClickListener implements android.view.View.OnClickListener {
  final Listener mListener;

  final int mSourceId;

  public OnClickListener(Listener listener, int sourceId) {
    mListener = listener;
    mSourceId = sourceId;
  }

  @Override
  public void onClick(android.view.View view) {
    mListener._internalCallbackOnClick(mSourceId, view);
  }

  public interface Listener {
    void _internalCallbackOnClick(int sourceId, android.view.View view);
  }
}
