/*
 * Exposes a native phase data-refresh event to Kotlin. Callers can subscribe a
 * DataRefreshedIPhaseCallback with a returned Subscription, subscribe it unmanaged, or query
 * whether subscriptions exist. CppProxy turns each call into an external function call that
 * carries its handle and the callback. A zero handle is rejected at construction, calls are
 * guarded by a destroyed flag, and destroy or finalize releases the native object at most once.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedIPhaseEvent {
    abstract fun subscribe(cb: DataRefreshedIPhaseCallback?): Subscription

    /**
     * Returns no Subscription, so this subscription cannot be ended through any object handed back
     * here.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedIPhaseCallback?)

    abstract fun hasSubscriptions(): Boolean

    internal class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedIPhaseEvent() {

        private var destroyed = AtomicBoolean(false)

        init {
            // Rejecting zero here keeps every later external call from receiving a handle that
            // names nothing.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Only the call that flips the flag from false to true releases the native object;
            // repeated or concurrent calls skip it.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: DataRefreshedIPhaseCallback?): Subscription {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.DataRefreshedIPhaseEvent\$CppProxy.subscribe(ru.gardetra.sbis.regulation.generated.DataRefreshedIPhaseCallback)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedIPhaseCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedIPhaseCallback?) {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.DataRefreshedIPhaseEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.regulation.generated.DataRefreshedIPhaseCallback)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedIPhaseCallback?)

        override fun hasSubscriptions(): Boolean {

            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.DataRefreshedIPhaseEvent\$CppProxy.hasSubscriptions()")

            // The destroyed check applies only when assertions are enabled; otherwise the call
            // proceeds to native code as usual.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
