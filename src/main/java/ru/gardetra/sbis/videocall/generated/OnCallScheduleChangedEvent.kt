/*
 * Wraps a native schedule-change event so Kotlin code can check for subscribers and register
 * OnCallScheduleChangedCallback handlers. CppProxy implements the three operations. Each one
 * passes its method signature to Instrumentator.invokeSteps, asserts the proxy is not destroyed,
 * and then hands the stored handle and isRef flag to a matching external function. The handle
 * stays in use until destroy runs, either called directly or from finalize.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnCallScheduleChangedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnCallScheduleChangedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnCallScheduleChangedCallback?)

    class CppProxy : OnCallScheduleChangedEvent {
        private var nativeRef: Long
        private var isRef: Boolean
        // Set once by destroy and read by the assertion in each forwarding method.
        private var destroyed = AtomicBoolean(false)

        // A zero handle throws RuntimeException here, so every constructed proxy holds a nonzero
        // nativeRef.
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // releases the handle. That holds across threads and when finalize follows an explicit
            // destroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnCallScheduleChangedEvent\$CppProxy.hasSubscriptions()")
            // Checked only when JVM assertions are enabled; otherwise the call goes on to the
            // native function unchecked.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnCallScheduleChangedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnCallScheduleChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnCallScheduleChangedCallback)")
            assert(!destroyed.get())
            // Unlike subscribeUnmanaged, this passes back the Subscription that the native side
            // returns.
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCallScheduleChangedCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnCallScheduleChangedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnCallScheduleChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnCallScheduleChangedCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCallScheduleChangedCallback?)

    }
}
