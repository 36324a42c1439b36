/*
 * Wraps a native source of log-output events: callers can ask whether anyone is subscribed and
 * register an OnLogCallback, either getting back a Subscription or registering without any
 * returned handle. CppProxy holds a native handle and a flag, refuses a zero handle when built,
 * and forwards every call with both values to its matching external function. The destroyed flag
 * makes nativeDestroy run at most once, whether destroy is called directly or through finalize
 * when the proxy is collected.
 */
package ru.gardetra.sbis.communicator.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnLogEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnLogCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnLogCallback?)

    class CppProxy : OnLogEvent {
        // Handle of the native object; it is sent with isRef on every native call, nativeDestroy
        // included.
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        // Reports this method's signature string to Instrumentator, then queries the native side
        // through the handle.
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.OnLogEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        override fun subscribe(cb: OnLogCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.OnLogEvent\$CppProxy.subscribe(ru.gardetra.sbis.communicator.generated.OnLogCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnLogCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.communicator.generated.OnLogEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.communicator.generated.OnLogCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        constructor(nativeRef: Long, isRef: Boolean) {
            this@CppProxy.nativeRef = nativeRef
            this@CppProxy.isRef = isRef
            // The fields are assigned before this check, but a zero handle aborts construction
            // with RuntimeException, so a built proxy never holds zero.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // releases the native object; destroy followed later by finalize releases it once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnLogCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnLogCallback?
        )

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
