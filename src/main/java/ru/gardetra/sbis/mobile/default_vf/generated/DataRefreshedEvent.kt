/*
 * Wraps a native event object in an abstract Kotlin type whose nested proxy passes each call to
 * native functions along with the stored handle and isRef flag. A callback can be registered
 * through subscribe, which returns a Subscription, or through subscribeUnmanaged, which returns
 * nothing. hasSubscriptions asks the native side. The proxy releases its native object through
 * destroy or finalization.
 */
package ru.gardetra.sbis.mobile.default_vf.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedEvent {

    abstract fun subscribe(cb: DataRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * Обёртка над нативным объектом события.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DataRefreshedEvent() {

        /**
         * The flag keeps the native release to at most one call, even when destroy runs repeatedly
         * or is reached again from finalize.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so no native call ever receives it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and runs
            // nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if(!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Calls destroy when the proxy is finalized, so a proxy never destroyed explicitly still
         * releases its native object.
         */
        fun finalize() { destroy() }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.DataRefreshedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        override fun subscribe(cb: DataRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.DataRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.default_vf.generated.DataRefreshedCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.default_vf.generated.DataRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.default_vf.generated.DataRefreshedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_hasSubscriptions(__nativeRef: Long, __isRef: Boolean): Boolean
        private external fun native_subscribe(__nativeRef: Long, __isRef: Boolean, cb: DataRefreshedCallback?): Subscription
        private external fun native_subscribeUnmanaged(__nativeRef: Long, __isRef: Boolean, cb: DataRefreshedCallback?)
        private external fun nativeDestroy(__nativeRef: Long, __isRef: Boolean)
    }
}
