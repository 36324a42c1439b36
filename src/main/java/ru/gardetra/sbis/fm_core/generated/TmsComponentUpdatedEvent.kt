/*
 * Event source where TmsComponentUpdatedCallback subscribers register: either with a returned
 * Subscription, or unmanaged without one. Callers can also ask whether any subscriptions exist.
 * CppProxy forwards each call to an external native function with its stored handle and flag,
 * after reporting the method's signature to Instrumentator. The handle must be nonzero at
 * construction and is released at most once, through destroy or finalize.
 */
package ru.gardetra.sbis.fm_core.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class TmsComponentUpdatedEvent {
    /**
     * The callback type is nullable, so null passes through unchanged; the Subscription returned
     * comes straight from the native function.
     */
    abstract fun subscribe(cb: TmsComponentUpdatedCallback?): Subscription

    /**
     * Returns nothing, so the caller gets no Subscription from this call with which to end the
     * registration.
     */
    abstract fun subscribeUnmanaged(cb: TmsComponentUpdatedCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy : TmsComponentUpdatedEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        /**
         * Same once-only release as in the other proxy: getAndSet lets only the first caller reach
         * nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: TmsComponentUpdatedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.TmsComponentUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.fm_core.generated.TmsComponentUpdatedCallback)")
            destroyed.get()

            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: TmsComponentUpdatedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.TmsComponentUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.fm_core.generated.TmsComponentUpdatedCallback)")
            destroyed.get()

            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.fm_core.generated.TmsComponentUpdatedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()

            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: TmsComponentUpdatedCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: TmsComponentUpdatedCallback?)
    }
}
