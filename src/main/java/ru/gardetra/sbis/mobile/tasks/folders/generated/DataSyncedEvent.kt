/*
 * Declares an event whose Java side does no work of its own and forwards every call to native
 * code. CppProxy wraps a native handle, made of nativeRef and the isRef flag. Each of its three
 * overrides first reports its own signature to Instrumentator, then asserts the proxy is not
 * destroyed, then passes the handle to the matching external function. The handle is released by
 * destroy, which finalize also calls, so the proxy must not be used after destroy.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataSyncedEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DataSyncedCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataSyncedCallback?)

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ): DataSyncedEvent() {
        init {
            // A zero handle is rejected at construction, so every later native call gets a nonzero
            // nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero");
            }
        }

        private val destroyed = AtomicBoolean(false)
        fun destroy() {
            // getAndSet makes the release happen once: the first call reads false and calls
            // nativeDestroy, and any later call, including the one from finalize, reads true and
            // does nothing.
            val destroyedAlready = destroyed.getAndSet(true)
            if (!destroyedAlready) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DataSyncedEvent\$CppProxy.hasSubscriptions()")
            // This check runs only when JVM assertions are enabled; with them off, the call goes
            // straight to native code.
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        override fun subscribe(cb: DataSyncedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DataSyncedEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.tasks.folders.generated.DataSyncedCallback)")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            // Returns the Subscription made by native code, unlike subscribeUnmanaged below, which
            // returns nothing.
            return native_subscribe(nativeRef, isRef, cb)
        }
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataSyncedCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataSyncedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DataSyncedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.tasks.folders.generated.DataSyncedCallback)")
            assert(!destroyed.get()) {"trying to use a destroyed object"}
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataSyncedCallback?)

        private external fun nativeDestroy(nativeRef: Long, ref: Boolean)
    }
}
