package ru.gardetra.sbis.knowledge.generated.callback;

import ru.gardetra.sbis.richtext.span.view.BaseAttributesVM;
import ru.gardetra.sbis.richtext.view.RichViewLayout;

/**
 * This class implements SingleViewClickListener and is used to
 * connect the callback methods.
 */
public final class SingleViewClickListener implements RichViewLayout.SingleViewClickListener {
  final Listener mListener;

  /**
   * Returned unchanged with each event, so one Listener can tell which binding produced the click.
   */
  final int mSourceId;

  public SingleViewClickListener(Listener listener, int sourceId) {
    this.mListener = listener;
    this.mSourceId = sourceId;
  }

  @Override
  public void onViewClick(BaseAttributesVM vm, int i) {
    // The view model and index are passed through as received, so any range check on i belongs to
    // the implementation.
    this.mListener._internalCallbackOnViewClick(this.mSourceId, vm, i);
  }

  /**
   * This interface is used to implement the callback methods
   * and connect it to the implementing methods.
   */
  public interface Listener {
    /**
     * Interface stub for
     * {@link ru.gardetra.sbis.richtext.view.RichViewLayout.SingleViewClickListener#onViewClick(BaseAttributesVM, int) }.
     * This is used by the generated code to invoke the implementation.
     */
    void _internalCallbackOnViewClick(int sourceId, BaseAttributesVM vm, int i);
  }
}
