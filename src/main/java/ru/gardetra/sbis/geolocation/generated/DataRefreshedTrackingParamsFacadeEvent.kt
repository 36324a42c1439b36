/*
 * Mirrors a native event on the Kotlin side. The abstract class declares a subscription check and
 * two ways to subscribe a callback, and CppProxy implements them by calling external functions
 * with its native handle and isRef flag. Every call goes through the same sequence: an
 * Instrumentator.invokeSteps call with the method's signature string, an assertion that the proxy
 * is not destroyed, and the native call, whose result is returned unchanged. The destroyed flag,
 * set once by destroy or by finalize, guards the single release of the native handle.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedTrackingParamsFacadeEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DataRefreshedTrackingParamsFacadeCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataRefreshedTrackingParamsFacadeCallback?)
    class CppProxy: DataRefreshedTrackingParamsFacadeEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val `destroyed`: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
        // Rejecting zero here is what lets the forwarding methods pass nativeRef without checking
        // it.
        if (nativeRef == 0L) {
            throw RuntimeException("nativeRef is zero")
        }
        this.nativeRef = nativeRef
        this.isRef = isRef
        }
        fun destroy() {
        // getAndSet flips the flag and returns the old value atomically, so a second destroy, or
        // finalize after an explicit destroy, skips nativeDestroy.
        if (!destroyed.getAndSet(true)) {
            nativeDestroy(nativeRef, this.isRef)
        }
        }
        fun finalize() {
        destroy()
        }
        override fun hasSubscriptions(): Boolean {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedTrackingParamsFacadeEvent\$CppProxy.hasSubscriptions()")
        assert(!destroyed.get())
        val _ret = native_hasSubscriptions(nativeRef, this.isRef)
        return  _ret
        }
        override fun subscribe(cb: DataRefreshedTrackingParamsFacadeCallback?): Subscription {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedTrackingParamsFacadeEvent\$CppProxy.subscribe(ru.gardetra.sbis.geolocation.generated.DataRefreshedTrackingParamsFacadeCallback)")
        assert(!destroyed.get())
        // The Subscription object is created on the native side and handed back to the caller as
        // is.
        val _ret = native_subscribe(nativeRef, this.isRef, cb)
        return  _ret
        }
        override fun subscribeUnmanaged(cb: DataRefreshedTrackingParamsFacadeCallback?) {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedTrackingParamsFacadeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.geolocation.generated.DataRefreshedTrackingParamsFacadeCallback)")
        assert(!destroyed.get())
        native_subscribeUnmanaged(nativeRef, this.isRef, cb)
        }
        private  external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private  external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedTrackingParamsFacadeCallback?): Subscription
        private  external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedTrackingParamsFacadeCallback?)
        private  external fun nativeDestroy(nativeRef: Long, _isRef: Boolean)
    }
}
