/*
 * Wraps a shared Listener so that an Android view click is forwarded to it with a fixed integer
 * source id, letting one callback serve several views and tell them apart.
 */
package ru.gardetra.sbis.edo.additional_fields.generated.callback;

// onClick(android.view.View)
public final class OnClickListener implements android.view.View.OnClickListener {
    public final Listener mListener;
    public final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }
    @Override
    public void onClick(android.view.View view) {
        this.mListener._internalCallbackOnClick(this.mSourceId, view);
    }
    public static interface Listener {
        public void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
