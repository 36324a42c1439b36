/*
 * Exposes a native passage data-refresh event to Kotlin. Callers can subscribe a
 * DataRefreshedIPassageCallback and keep the returned Subscription, subscribe it unmanaged with
 * nothing returned, or ask whether any subscription exists. CppProxy fulfils all three by passing
 * its native handle and the arguments to external functions. A nonzero handle is required at
 * construction, and each call is checked against a destroyed flag that destroy or finalize sets
 * before the handle is released once.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedIPassageEvent {
    /**
     * The returned Subscription is the caller's only handle on this subscription; a null cb is
     * passed to native code as is.
     */
    abstract fun subscribe(cb: DataRefreshedIPassageCallback?): Subscription

    /**
     * Unlike subscribe, nothing is returned, so the caller holds no object through which to end
     * this subscription.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedIPassageCallback?)

    abstract fun hasSubscriptions(): Boolean

    internal class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedIPassageEvent() {

        private var destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet makes nativeDestroy run for the first caller only, whether that is an
            // explicit destroy or finalize.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: DataRefreshedIPassageCallback?): Subscription {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.DataRefreshedIPassageEvent\$CppProxy.subscribe(ru.gardetra.sbis.regulation.generated.DataRefreshedIPassageCallback)")

            // Checked only when assertions are enabled; it then stops use of a proxy whose handle
            // was already released.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedIPassageCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedIPassageCallback?) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.DataRefreshedIPassageEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.regulation.generated.DataRefreshedIPassageCallback)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedIPassageCallback?)

        override fun hasSubscriptions(): Boolean {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.DataRefreshedIPassageEvent\$CppProxy.hasSubscriptions()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
