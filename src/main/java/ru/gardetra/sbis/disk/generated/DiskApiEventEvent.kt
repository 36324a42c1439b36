/*
 * Wraps a native event source whose subscribers are DiskApiEventCallback handlers. The abstract
 * class offers a subscriber check and two ways to subscribe; CppProxy fulfills them by forwarding
 * its native handle and isRef flag to external functions. Every forwarding call logs its full
 * signature to Instrumentator and asserts the proxy is still alive before crossing into native
 * code. An atomic flag ensures the native object is freed only once, whether through an explicit
 * destroy or through finalize during garbage collection.
 */
package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DiskApiEventEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DiskApiEventCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DiskApiEventCallback?)

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ) : DiskApiEventEvent() {
        // Checked by every override's assertion and flipped by destroy.
        private val destroyed = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The atomic swap means a second destroy, or a later finalize, finds true and skips
            // the native release.
            val destroyed_local = destroyed.getAndSet(true)
            if (!destroyed_local) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }



        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApiEventEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(nativeRef, isRef)
        }
        override fun subscribe(cb: DiskApiEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApiEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.disk.generated.DiskApiEventCallback)")
            assert(!destroyed.get())
            // Returns a Subscription to the caller, while subscribeUnmanaged below returns
            // nothing.
            return native_subscribe(nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DiskApiEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.disk.generated.DiskApiEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.disk.generated.DiskApiEventCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean) : Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DiskApiEventCallback?) : Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DiskApiEventCallback?)
    }

}
