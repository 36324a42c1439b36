/*
 * Exposes a native event to Kotlin through an abstract class whose nested CppProxy forwards
 * hasSubscriptions, subscribe and subscribeUnmanaged to external functions. Each call passes the
 * stored native handle and isRef flag. Before forwarding, each method reports its own signature
 * string to Instrumentator.invokeSteps and asserts that the proxy is still live. Releasing goes
 * through destroy, which finalize also calls, so the native object is freed once whether or not
 * the owner calls destroy explicitly.
 */
package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedGeofenceFacadeEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DataRefreshedGeofenceFacadeCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataRefreshedGeofenceFacadeCallback?)
    class CppProxy: DataRefreshedGeofenceFacadeEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val `destroyed`: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
        // The constructor throws on a zero handle, so a proxy never exists with a zero nativeRef
        // to forward.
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
        fun finalize() {
        destroy()
        }
        override fun hasSubscriptions(): Boolean {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedGeofenceFacadeEvent\$CppProxy.hasSubscriptions()")
        // Kotlin's assert is checked only when JVM assertions are enabled; otherwise the destroyed
        // flag is not consulted here.
        assert(!destroyed.get())
        val _ret = native_hasSubscriptions(nativeRef, this.isRef)
        return  _ret
        }
        override fun subscribe(cb: DataRefreshedGeofenceFacadeCallback?): Subscription {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedGeofenceFacadeEvent\$CppProxy.subscribe(ru.gardetra.sbis.geolocation.generated.DataRefreshedGeofenceFacadeCallback)")
        assert(!destroyed.get())
        val _ret = native_subscribe(nativeRef, this.isRef, cb)
        return  _ret
        }
        // Unlike subscribe, no Subscription comes back, so the caller receives no handle for this
        // registration.
        override fun subscribeUnmanaged(cb: DataRefreshedGeofenceFacadeCallback?) {Instrumentator.invokeSteps("ru.gardetra.sbis.geolocation.generated.DataRefreshedGeofenceFacadeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.geolocation.generated.DataRefreshedGeofenceFacadeCallback)")
        assert(!destroyed.get())
        native_subscribeUnmanaged(nativeRef, this.isRef, cb)
        }
        private  external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private  external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedGeofenceFacadeCallback?): Subscription
        private  external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedGeofenceFacadeCallback?)
        private  external fun nativeDestroy(nativeRef: Long, _isRef: Boolean)
    }
}
