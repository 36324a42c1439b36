/*
 * Gives Kotlin code a handle to a native event that reports unprocessed update errors, so callers
 * can check for subscribers and register UpdateErrorCallback instances. CppProxy implements the
 * abstract contract by passing each call, with its stored native handle and isRef flag, to an
 * external native function. Each forwarding method first passes its own signature to
 * Instrumentator.invokeSteps. The native object is released through destroy, called directly or
 * from finalize, and the atomic flag limits that release to one call.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class UpdateErrorEvent {
    /**
     * Check if there ares subscriptions to this event.
     */
    abstract fun hasSubscriptions(): Boolean
    /**
     * Subscribe to the event.
     * @param cb callback registered override class implementation.
     */
    abstract fun subscribe(cb: UpdateErrorCallback?): Subscription
    /**
     * Subscribe to the event without scope.
     * @param cb callback registered override class implementation.
     */
    abstract fun subscribeUnmanaged(cb: UpdateErrorCallback?)
    /**
     * The native handle and isRef are passed unchanged to every native call, including
     * nativeDestroy.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): UpdateErrorEvent() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so a proxy never exists without a native
            // object.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Release the native object only once
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }
        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        // Runs when the garbage collector finalizes the proxy, so a proxy that was never destroyed
        // still releases its native object; after an explicit destroy this call does nothing.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.UpdateErrorEvent\$CppProxy.hasSubscriptions()")
                destroyed.get()
                return native_hasSubscriptions(this.nativeRef, isRef)
        }
        external private fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        // Returns the Subscription built natively, whereas subscribeUnmanaged registers the
        // callback and returns nothing.
        override fun subscribe(cb: UpdateErrorCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.UpdateErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.piv_card.generated.UpdateErrorCallback)")
                destroyed.get()
                return native_subscribe(this.nativeRef, isRef, cb)
        }
        external private fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: UpdateErrorCallback?): Subscription

        override fun subscribeUnmanaged(cb: UpdateErrorCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.UpdateErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.piv_card.generated.UpdateErrorCallback)")
                destroyed.get()
                native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        external private fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: UpdateErrorCallback?)

    }
}
