/*
 * Exposes the data-refresh event to Kotlin: callers can check whether it has subscribers or
 * register a DataRefreshedCallback, either receiving a Subscription or subscribing unmanaged.
 * CppProxy forwards each call to native code, passing a nonzero native handle and the isRef flag
 * every time. Its destroyed flag lets the native release run at most once, whether it is reached
 * through destroy or finalization, and each forwarding method asserts that the proxy has not been
 * destroyed yet.
 */
package ru.gardetra.sbis.traffic_police_fine.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

// Событие завершения процесса синхранизации данных
@Keep
abstract class DataRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription
    /**
     * Unlike subscribe, this returns nothing, so the caller gets no Subscription for this
     * registration.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?): Unit
    class CppProxy : DataRefreshedEvent {
        private val nativeRef: Long
        private val isRef: Boolean

        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected here, so every later native call receives a nonzero
            // handle.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet checks and marks in one atomic step, so concurrent destroy and finalize
            // calls release the native object only once.
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get())
            return native_hasSubscriptions(this.nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, isRef: Boolean): Boolean

        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.traffic_police_fine.generated.DataRefreshedCallback)")
            assert(!this.destroyed.get())
            return native_subscribe(this.nativeRef, isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?): Subscription

        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.traffic_police_fine.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.traffic_police_fine.generated.DataRefreshedCallback)")
            assert(!this.destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, isRef: Boolean, cb: DataRefreshedCallback?)

        private external fun nativeDestroy(_nativeRef: Long, isRef: Boolean)
    }
}
