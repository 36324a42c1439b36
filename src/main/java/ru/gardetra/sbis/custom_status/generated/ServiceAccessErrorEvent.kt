/*
 * Lets ServiceAccessErrorCallback handlers, whose onEvent takes a ServiceAccessErrorStatus and a
 * message, subscribe to a native event object. CppProxy is the bridge: it is built from a non-zero
 * handle and a flag. It sends both, plus any callback, to external functions after recording the
 * call's qualified signature with Instrumentator. subscribe yields a Subscription, while
 * subscribeUnmanaged does not. The native object is freed once, on destroy or on finalization.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие получения ошибки доступа к сервису. */
@Keep
abstract class ServiceAccessErrorEvent {
    /**
     * Implemented by CppProxy as a direct native query.
     */
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: ServiceAccessErrorCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: ServiceAccessErrorCallback?)

    class CppProxy : ServiceAccessErrorEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        // Starts false, and getAndSet in destroy is the only place it changes.
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle fails here, so no proxy exists that would pass 0 to native code.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        // A fallback release that does nothing after destroy, because the flag is already true.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.ServiceAccessErrorEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: ServiceAccessErrorCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.ServiceAccessErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.custom_status.generated.ServiceAccessErrorCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        // Forwards cb as given; this layer neither checks it for null nor keeps a reference to it.
        override fun subscribeUnmanaged(cb: ServiceAccessErrorCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.ServiceAccessErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.custom_status.generated.ServiceAccessErrorCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        // Each external function takes the handle and flag first, matching what the constructor
        // stored.
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: ServiceAccessErrorCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: ServiceAccessErrorCallback?
        )

        // Called only from destroy, behind the atomic flag.
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
