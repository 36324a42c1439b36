/*
 * Wraps a native event that accepts DataRefreshedCallback subscribers: subscribe registers a
 * callback and returns a Subscription, subscribeUnmanaged registers one without returning
 * anything, and hasSubscriptions asks whether any are registered. CppProxy forwards each call to a
 * native function, passing its handle and isRef flag. Before each forward it runs an
 * Instrumentator.invokeSteps hook named by the method's signature. The native handle is rejected
 * if zero at construction and freed once, by destroy or by finalization.
 */
package ru.gardetra.sbis.maps_utils.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    abstract fun hasSubscriptions(): Boolean

    /**
     * Unlike subscribe, this gives the caller no Subscription object for the registration it
     * makes.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : DataRefreshedEvent() {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef,
                                                          isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            // The key is the fully qualified method signature, so renaming the class, method or
            // parameter type means this string must change with it.
            Instrumentator.invokeSteps("ru.gardetra.sbis.maps_utils.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.maps_utils.generated.DataRefreshedCallback)")
            destroyed.get()
            // cb may be null and is passed to native code unchanged.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.maps_utils.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.maps_utils.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.maps_utils.generated.DataRefreshedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?): Subscription

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedCallback?)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
