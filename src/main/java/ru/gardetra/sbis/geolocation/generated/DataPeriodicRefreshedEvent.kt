/*
 * Lets Kotlin code query an event that lives on the native side and subscribe to it. CppProxy
 * keeps a native handle and an isRef flag, and on every call passes both, with any callback, to a
 * matching external function. Each public method first hands its full signature string to
 * Instrumentator.invokeSteps, then asserts that the proxy has not been destroyed. destroy releases
 * the native side, whether it is called directly or through finalize when the object is collected,
 * and no method should be used after that.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataPeriodicRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DataPeriodicRefreshedCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataPeriodicRefreshedCallback?)
    class CppProxy: DataPeriodicRefreshedEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val `destroyed`: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
        // A zero handle is refused up front, so every later native call receives a nonzero
        // reference.
        if (nativeRef == 0L) {
            throw RuntimeException("nativeRef is zero")
        }
        this.nativeRef = nativeRef
        this.isRef = isRef
        }
        fun destroy() {
        // getAndSet makes the release happen at most once, even when destroy runs both explicitly
        // and from finalize, or on two threads at once.
        if (!destroyed.getAndSet(true)) {
            nativeDestroy(nativeRef, this.isRef)
        }
        }
        fun finalize() {
        destroy()
        }
        override fun hasSubscriptions(): Boolean {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataPeriodicRefreshedEvent\$CppProxy.hasSubscriptions()")
        assert(!destroyed.get())
        val _ret = native_hasSubscriptions(nativeRef, this.isRef)
        return  _ret
        }
        override fun subscribe(cb: DataPeriodicRefreshedCallback?): Subscription {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataPeriodicRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.geolocation.generated.DataPeriodicRefreshedCallback)")
        assert(!destroyed.get())
        val _ret = native_subscribe(nativeRef, this.isRef, cb)
        return  _ret
        }
        override fun subscribeUnmanaged(cb: DataPeriodicRefreshedCallback?) {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataPeriodicRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.geolocation.generated.DataPeriodicRefreshedCallback)")
        assert(!destroyed.get())
        native_subscribeUnmanaged(nativeRef, this.isRef, cb)
        }
        private  external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private  external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataPeriodicRefreshedCallback?): Subscription
        private  external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataPeriodicRefreshedCallback?)
        private  external fun nativeDestroy(nativeRef: Long, _isRef: Boolean)
    }
}
