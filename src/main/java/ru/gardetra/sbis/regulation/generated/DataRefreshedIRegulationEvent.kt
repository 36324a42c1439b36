/*
 * Declares an event that DataRefreshedIRegulationCallback listeners can subscribe to. Its CppProxy
 * subclass forwards every call over JNI to a native object identified by nativeRef and isRef. Each
 * proxy method reports itself to Instrumentator.invokeSteps, asserts the proxy is not destroyed,
 * and then passes the handle to the matching external function. destroy releases the native side,
 * and finalize calls it, so a collected proxy also releases its handle.
 */
package ru.gardetra.sbis.regulation.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedIRegulationEvent {
    /**
     * Returns a Subscription for the callback; cb may be null.
     */
    abstract fun subscribe(cb: DataRefreshedIRegulationCallback?): Subscription

    /**
     * Unlike subscribe, hands back no Subscription to the caller.
     */
    abstract fun subscribeUnmanaged(cb: DataRefreshedIRegulationCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : DataRefreshedIRegulationEvent() {

        init {
            // A zero handle is rejected here, so every later native call receives a non-zero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)

        public fun destroy() {
            // getAndSet returns the previous flag, so only the first caller sees false and
            // nativeDestroy runs at most once, even if destroy and finalize race.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: DataRefreshedIRegulationCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationEvent\$CppProxy.subscribe(ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationCallback)")
            // The check runs only when assertions are enabled; otherwise the call goes straight to
            // native_subscribe.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedIRegulationCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.regulation.generated.DataRefreshedIRegulationEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedIRegulationCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedIRegulationCallback?)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

}
