/*
 * Wraps a native error event so Kotlin code can attach OnErrorCallback handlers and ask whether
 * any are attached. CppProxy forwards each operation to an external function, passing its stored
 * handle and isRef flag. Before forwarding, it reports the method signature to
 * Instrumentator.invokeSteps and asserts the proxy is not destroyed. subscribe returns a
 * Subscription; subscribeUnmanaged does not. The handle is freed once, by destroy or by finalize
 * delegating to it.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnErrorEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnErrorCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnErrorCallback?)

    class CppProxy : OnErrorEvent {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed = AtomicBoolean(false)

        // A zero handle throws RuntimeException, so nativeRef is never zero once construction
        // succeeds.
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // Only the first call sees false from getAndSet and frees the handle; any later
            // destroy or finalize does nothing.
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
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnErrorEvent\$CppProxy.hasSubscriptions()")
            // Checked only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnErrorCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnErrorCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnErrorCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnErrorCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnErrorCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnErrorCallback?)

    }
}
