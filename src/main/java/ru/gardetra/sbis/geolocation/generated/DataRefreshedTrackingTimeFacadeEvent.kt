/*
 * Gives Kotlin a handle on a native event so callers can check for subscribers and register
 * callbacks. CppProxy stores the native reference and isRef flag from its constructor. For each
 * method it calls Instrumentator.invokeSteps with that method's signature and asserts that the
 * proxy is live, then passes the reference and flag, plus the callback where there is one, to an
 * external function. Native resources are released through destroy, with finalize as a fallback at
 * garbage collection.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedTrackingTimeFacadeEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DataRefreshedTrackingTimeFacadeCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataRefreshedTrackingTimeFacadeCallback?)
    class CppProxy: DataRefreshedTrackingTimeFacadeEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val `destroyed`: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
        if (nativeRef == 0L) {
            throw RuntimeException("nativeRef is zero")
        }
        this.nativeRef = nativeRef
        this.isRef = isRef
        }
        fun destroy() {
        if (!destroyed.getAndSet(true)) {
            nativeDestroy(nativeRef, this.isRef)
        }
        }
        // finalize runs on the collector's schedule, so an explicit destroy frees the native
        // object sooner; either path releases it only once.
        fun finalize() {
        destroy()
        }
        override fun hasSubscriptions(): Boolean {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedTrackingTimeFacadeEvent\$CppProxy.hasSubscriptions()")
        // This check is effective only with JVM assertions on; when they are off, nothing here
        // stops a call after destroy.
        assert(!destroyed.get())
        val _ret = native_hasSubscriptions(nativeRef, this.isRef)
        return  _ret
        }
        override fun subscribe(cb: DataRefreshedTrackingTimeFacadeCallback?): Subscription {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedTrackingTimeFacadeEvent\$CppProxy.subscribe(ru.gardetra.sbis.geolocation.generated.DataRefreshedTrackingTimeFacadeCallback)")
        assert(!destroyed.get())
        val _ret = native_subscribe(nativeRef, this.isRef, cb)
        return  _ret
        }
        // The callback may be null and is passed to the native side as is; no Subscription is
        // returned.
        override fun subscribeUnmanaged(cb: DataRefreshedTrackingTimeFacadeCallback?) {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedTrackingTimeFacadeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.geolocation.generated.DataRefreshedTrackingTimeFacadeCallback)")
        assert(!destroyed.get())
        native_subscribeUnmanaged(nativeRef, this.isRef, cb)
        }
        private  external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private  external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedTrackingTimeFacadeCallback?): Subscription
        private  external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedTrackingTimeFacadeCallback?)
        private  external fun nativeDestroy(nativeRef: Long, _isRef: Boolean)
    }
}
