package ru.gardetra.sbis.edo.doc.card.extension.generated.callback;

/**
 * Generated data binding click callback. It is similar to {@link android.view.View.OnClickListener},
 * but also passes the source id to help distinguish which view is invoking the callback when
 * multiple views are bound to the same listener.
 */
public final class OnClickListener implements android.view.View.OnClickListener {
      /**
       * Held so that onClick can forward each click; a null listener makes every click throw
       * NullPointerException.
       */
      @SuppressWarnings("unused")
      final Listener mListener;
    @SuppressWarnings("unused")
    final int mSourceId;
    public OnClickListener(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }

    @Override
    public void onClick(android.view.View callbackArg_0) {
        // Every click carries the id fixed at construction, so one Listener serving several views
        // can tell them apart.
        this.mListener._internalCallbackOnClick(
            this.mSourceId,
            callbackArg_0);
    }

    public interface Listener {
        /**
         * Called when view is clicked on. Related to OnClickListener.onClick method.
         *
         * @param sourceId Value of id.
         * @param callbackArg_0 Object of view.
         */
        public abstract void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0);
    }
}
