/*
 * Wraps a native event that fires with a rating id, behind the abstract RatingUpdatedEvent API.
 * CppProxy holds a native handle; each public call passes Instrumentator the method's signature
 * string, asserts the proxy is not destroyed, then forwards the handle, the isRef flag and any
 * callback to a matching external function. Subscribers are RatingUpdatedCallback instances whose
 * onEvent receives the rating id. Call destroy, or let finalize do it, only after the last
 * forwarded call.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class RatingUpdatedEvent() {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: RatingUpdatedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: RatingUpdatedCallback?)

    class CppProxy(nativeRef: Long, private val isRef: Boolean) : RatingUpdatedEvent() {
        private var nativeRef: Long = 0

        init {
            this.nativeRef = nativeRef
        }

        fun finalize() {
            destroy()
        }

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        // Runs after the first init block in source order, so it checks the handle just assigned;
        // a zero handle makes construction throw.
        init {
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet lets only the first of destroy or finalize, even from different threads,
            // release the native handle.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingUpdatedEvent\$CppProxy.hasSubscriptions()")
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
        override fun subscribe(cb: RatingUpdatedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.motivation.generated.RatingUpdatedCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: RatingUpdatedCallback?): Subscription
        override fun subscribeUnmanaged(cb: RatingUpdatedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.motivation.generated.RatingUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.motivation.generated.RatingUpdatedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: RatingUpdatedCallback?)
    }
}
