/*
 * Wraps a native event whose subscribers are OnSetWorkingStatusCallback objects receiving a
 * success flag. A CppProxy is built around an existing native handle and rejects zero. It keeps
 * the handle and flag unchanged for its whole life. Every operation logs its qualified signature
 * via Instrumentator before delegating to an external function, and Kotlin keeps no subscription
 * state. Release goes through destroy, guarded by an AtomicBoolean, and finalize calls destroy as
 * a fallback.
 */
package ru.gardetra.sbis.custom_status.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие установки рабочего статуса */
@Keep
abstract class OnSetWorkingStatusEvent {
    abstract fun hasSubscriptions(): Boolean

    /**
     * Returns the native-side Subscription for this callback.
     */
    abstract fun subscribe(cb: OnSetWorkingStatusCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnSetWorkingStatusCallback?)

    class CppProxy : OnSetWorkingStatusEvent {
        private val nativeRef: Long
        // Passed unchanged to every native call alongside nativeRef.
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // The check runs after both fields are assigned, so it reads the stored value.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        // Public, so an owner can release the native object early instead of waiting for
        // finalization.
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnSetWorkingStatusEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        // Trace: subscribe(cb) calls invokeSteps(signature), then native_subscribe(nativeRef,
        // isRef, cb), and returns that Subscription unchanged.
        override fun subscribe(cb: OnSetWorkingStatusCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnSetWorkingStatusEvent\$CppProxy.subscribe(ru.gardetra.sbis.custom_status.generated.OnSetWorkingStatusCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnSetWorkingStatusCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.custom_status.generated.OnSetWorkingStatusEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.custom_status.generated.OnSetWorkingStatusCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        // The parameter list must match the native function bound to this name.
        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSetWorkingStatusCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSetWorkingStatusCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
