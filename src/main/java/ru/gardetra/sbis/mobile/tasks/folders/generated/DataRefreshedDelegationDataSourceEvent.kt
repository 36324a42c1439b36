/*
 * Exposes a native event that DataRefreshedDelegationDataSourceCallback listeners can subscribe
 * to. CppProxy wraps a non-zero native handle and a flag. hasSubscriptions, subscribe and
 * subscribeUnmanaged each report their signature to Instrumentator.invokeSteps, assert the proxy
 * is not destroyed, and forward to native code, passing the callback through unchanged, null
 * included. subscribe returns a Subscription, while subscribeUnmanaged returns nothing. The native
 * handle is released at most once, through destroy or the finalizer.
 */
package ru.gardetra.sbis.mobile.tasks.folders.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Suppress("AddVarianceModifier")
@Keep
abstract class DataRefreshedDelegationDataSourceEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedDelegationDataSourceCallback?): ru.gardetra.sbis.platform.generated.Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedDelegationDataSourceCallback?)

    class CppProxy(
        private val nativeRef: Long,
        private val isRef: Boolean
    ): DataRefreshedDelegationDataSourceEvent()
    {
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private val destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet lets exactly one caller of destroy, whether explicit or from finalize,
            // reach nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) {
                this.nativeDestroy(this.nativeRef, this.isRef)
            }
        }
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedDelegationDataSourceEvent\$CppProxy.hasSubscriptions()")
            // Takes effect only when JVM assertions are enabled.
            assert(!destroyed.get())
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        override fun subscribe(cb: DataRefreshedDelegationDataSourceCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedDelegationDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedDelegationDataSourceCallback)")
            assert(!destroyed.get())
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }
        // Unlike subscribe, this returns no Subscription, so the caller gets no object tied to
        // this registration.
        override fun subscribeUnmanaged(cb: DataRefreshedDelegationDataSourceCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedDelegationDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.tasks.folders.generated.DataRefreshedDelegationDataSourceCallback)")
            assert(!destroyed.get())
            return this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        // JNI binds these by class and method name, so renaming them or the class breaks the
        // native link.
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDelegationDataSourceCallback?): ru.gardetra.sbis.platform.generated.Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDelegationDataSourceCallback?)
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
