/*
 * Exposes a native event that delivers commands to OnCommandCallback subscribers. CppProxy keeps a
 * nonzero native handle and an isRef flag and passes both to an external function for each
 * operation. Before that, it reports the method signature to Instrumentator.invokeSteps and
 * asserts the proxy has not been destroyed. subscribe returns a Subscription, while
 * subscribeUnmanaged returns nothing. destroy, reached directly or through finalize, releases the
 * handle.
 */
package ru.gardetra.sbis.videocall.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnCommandEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: OnCommandCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnCommandCallback?)

    class CppProxy : OnCommandEvent {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed = AtomicBoolean(false)

        // Throws RuntimeException when given a zero handle, so no proxy is built with nativeRef
        // equal to zero.
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            // The atomic swap lets only the first call release the handle; a second destroy, or
            // finalize after destroy, reads true and skips nativeDestroy.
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
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnCommandEvent\$CppProxy.hasSubscriptions()")
            // Enforced only when JVM assertions are enabled.
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnCommandCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnCommandEvent\$CppProxy.subscribe(ru.gardetra.sbis.videocall.generated.OnCommandCallback)")
            assert(!destroyed.get())
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCommandCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnCommandCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.videocall.generated.OnCommandEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.videocall.generated.OnCommandCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCommandCallback?)

    }
}
