/*
 * Wraps a Listener as a java.lang.Runnable, and run passes the stored source id so one listener
 * can tell several callbacks apart.
 */
package ru.gardetra.sbis.logging.generated.callback;

public final class Runnable implements java.lang.Runnable {
    public final Listener mListener;
    public final int mSourceId;
    public Runnable(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    public interface Listener {
        void _internalCallbackRun(int sourceId);

    }
    public void run() {
        mListener._internalCallbackRun(mSourceId);
    }
}
