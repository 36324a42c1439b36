/*
 * Defines an event that reports whether it has subscribers and accepts TypesRefreshedCallback
 * listeners, with CppProxy as the implementation that forwards each call to a native method
 * through JNI. Each proxy call first passes its own method signature to
 * Instrumentator.invokeSteps, then hands the stored nativeRef and isRef to the native side,
 * together with the callback where there is one. subscribe returns a Subscription, while
 * subscribeUnmanaged returns nothing. The proxy frees its native side through destroy, which
 * finalize also calls.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class TypesRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: TypesRefreshedCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: TypesRefreshedCallback?)

    /** @suppress */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : TypesRefreshedEvent() {
        // Starts false and becomes true on the first destroy; because getAndSet is atomic, only
        // one caller sees false, so nativeDestroy runs at most once even if destroy and finalize
        // overlap.
        private var destroyed: AtomicBoolean

        init {
            this.destroyed = AtomicBoolean(false)
            // A zero reference is rejected at construction, and nativeRef is never reassigned
            // here, so every later native call receives a non-zero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // Called by the garbage collector, this lets a proxy that was never destroyed explicitly
        // still reach nativeDestroy; after an explicit destroy it does nothing.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.TypesRefreshedEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: TypesRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.TypesRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.mydoc.generated.TypesRefreshedCallback)")
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: TypesRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.TypesRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mydoc.generated.TypesRefreshedCallback)")
            this.destroyed.get()
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: TypesRefreshedCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: TypesRefreshedCallback?)
    }
}
