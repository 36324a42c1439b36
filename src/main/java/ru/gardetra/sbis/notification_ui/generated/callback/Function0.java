/*
 * Adapts a no-argument Kotlin function to a shared listener: invoke passes along the stored source
 * id, so one listener can serve several callbacks and tell them apart by that id.
 */
package ru.gardetra.sbis.notification_ui.generated.callback;

import androidx.annotation.NonNull;

import kotlin.Unit;

public final class Function0 implements kotlin.jvm.functions.Function0 {
    final Listener mListener;
    final int mSourceId;

    public Function0(@NonNull Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public Unit invoke() {
        return mListener._internalCallbackInvoke(mSourceId);
    }

    public interface Listener {
        Unit _internalCallbackInvoke(int sourceId );
    }
}
