/*
 * Adapts a Kotlin no-argument lambda to a shared Listener: invoke passes the stored source id, so
 * one listener can tell apart several callbacks by that id.
 */
package ru.gardetra.sbis.socnet_rating.generated.callback;

public final class Function0 implements kotlin.jvm.functions.Function0<kotlin.Unit> {
    final Listener mListener; final int mSourceId;
    public Function0(Listener listener, int sourceId) {
        this.mListener = listener;
        this.mSourceId = sourceId;
    }


    @Override
    public kotlin.Unit invoke() {
        return this.mListener._internalCallbackInvoke(mSourceId );
    }
    public interface Listener {
        kotlin.Unit _internalCallbackInvoke(int sourceId );
    }
}
