/*
 * Adapts one Listener to View.OnClickListener: each click forwards the fixed sourceId given at
 * construction together with the clicked view, so one listener can tell many views apart.
 */
package ru.gardetra.sbis.my_documents.generated.callback;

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
        void _internalCallbackOnClick(int sourceId , android.view.View callbackArg);
    }
}
