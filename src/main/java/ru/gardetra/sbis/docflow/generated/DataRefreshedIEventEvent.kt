/*
 * Wraps a native event object in a Kotlin abstract type. Callers can subscribe a
 * DataRefreshedIEventCallback and get a Subscription back, subscribe it without one, or ask
 * whether any subscriptions exist. CppProxy keeps the native handle and flag given at construction
 * and forwards each call, together with them, to a matching external function. Release goes
 * through destroy, which the finalizer also calls, and an atomic flag lets nativeDestroy run at
 * most once.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

// noinspection ALL
@Keep
abstract class DataRefreshedIEventEvent {
    abstract fun subscribe(cb: DataRefreshedIEventCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataRefreshedIEventCallback?)
    abstract fun hasSubscriptions(): Boolean
    /**
     * The init block rejects a zero handle, so every forwarded call receives the non-zero
     * nativeRef fixed at construction.
     */
    class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedIEventEvent() {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed = AtomicBoolean(false)
        override fun subscribe(cb: DataRefreshedIEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.DataRefreshedIEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.docflow.generated.DataRefreshedIEventCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedIEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.DataRefreshedIEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.docflow.generated.DataRefreshedIEventCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.DataRefreshedIEventEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        fun destroy() {
            // getAndSet returns the previous flag, so only the first destroy call reaches
            // nativeDestroy, whether it comes from any thread or from finalize; later calls do
            // nothing.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_subscribe(
            nativeRef: Long, isRef: Boolean,
            cb: DataRefreshedIEventCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long, isRef: Boolean,
            cb: DataRefreshedIEventCallback?
        )

        private external fun native_hasSubscriptions(
            nativeRef: Long,
            isRef: Boolean
        ): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
