/*
 * Bridges a native event to Kotlin: callers can test for subscribers or register
 * DataUpdateEventCallback listeners, receiving a Subscription or nothing at all. CppProxy carries
 * the native handle and isRef flag into every external call. Each public method calls
 * Instrumentator.invokeSteps with its signature, checks the destroyed flag, then forwards the
 * call. destroy and finalize share one atomic flag, so the native release happens at most once for
 * each proxy.
 */
package ru.gardetra.sbis.notices.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Jni interface for the event. */
@Keep
abstract class DataUpdateEventEvent {

    /** Indicates whether event has any subscribers. */
    abstract fun hasSubscriptions(): Boolean

    /** Subscribes to the event. */
    abstract fun subscribe(cb: DataUpdateEventCallback?): Subscription

    /** Subscribes to the event without returning a subscription object. */
    abstract fun subscribeUnmanaged(cb: DataUpdateEventCallback?)

    /**
     * A zero handle makes construction throw, so a proxy never exists around a zero handle.
     */
    class CppProxy(private var nativeRef: Long, isRef: Boolean) : DataUpdateEventEvent() {

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        private var isRef: Boolean
        fun destroy() {
            // When getAndSet returns true, an earlier call has already released the handle, so
            // this call does nothing.
            if (destroyed.getAndSet(true)) return
            nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataUpdateEventEvent\$CppProxy.hasSubscriptions()")
            // The assert guards against use after destroy, but Kotlin evaluates it only when JVM
            // assertions are enabled.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: DataUpdateEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataUpdateEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.notices.generated.DataUpdateEventCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataUpdateEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.notices.generated.DataUpdateEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.notices.generated.DataUpdateEventCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(
            nativeRef: Long,
            isRef: Boolean
        ): Boolean

        private external fun native_subscribe(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataUpdateEventCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long,
            isRef: Boolean,
            cb: DataUpdateEventCallback?
        )

        init {
            this.isRef = isRef
        }
    }


}
