/*
 * Declares the sync-error event contract for subscribing callbacks and checking for subscribers.
 * CppProxy implements it by forwarding each call to native code through a stored native handle. A
 * proxy is destroyed at most once, either explicitly or on finalization, and that destruction
 * releases the handle natively.
 */
package ru.gardetra.sbis.call_history.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class SyncErrorEvent {
    abstract fun subscribeUnmanaged(
            cb: SyncErrorCallback?
    )

    abstract fun subscribe(
            cb: SyncErrorCallback?
    ): ru.gardetra.sbis.platform.generated.Subscription

    abstract fun hasSubscriptions(
    ): Boolean

    /**
     * Wraps a native object; nativeRef and isRef are passed unchanged to every native call.
     */
    class CppProxy(
            private var nativeRef: Long,
            private var isRef: Boolean
    ) : SyncErrorEvent() {
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every constructed proxy carries a
            // nonzero handle.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }


        fun destroy() {
            // getAndSet lets only the first caller run nativeDestroy, even when destroy and
            // finalize race or destroy is called twice.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribeUnmanaged(
                cb: SyncErrorCallback?
        ) {
            // Each forwarding method first passes its own signature string to
            // Instrumentator.invokeSteps and then calls its native counterpart.
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.SyncErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.call_history.generated.SyncErrorCallback)")
            if (destroyed.get()) {
            }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: SyncErrorCallback?
        )

        override fun subscribe(
                cb: SyncErrorCallback?
        ): ru.gardetra.sbis.platform.generated.Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.SyncErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.call_history.generated.SyncErrorCallback)")
            if (destroyed.get()) {
            }
            // The Subscription comes straight from native code; unlike subscribeUnmanaged, this
            // variant returns a handle to the caller.
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(
                _nativeRef: Long,
                _isRef: Boolean,
                cb: SyncErrorCallback?
        ): ru.gardetra.sbis.platform.generated.Subscription

        override fun hasSubscriptions(
        ): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.call_history.generated.SyncErrorEvent\$CppProxy.hasSubscriptions()")
            if (destroyed.get()) {
            }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(
                _nativeRef: Long,
                _isRef: Boolean
        ): Boolean

        private external fun nativeDestroy(
                nativeRef: Long,
                isRef: Boolean
        )
    }


}
