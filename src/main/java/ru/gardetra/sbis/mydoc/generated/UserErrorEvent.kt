/*
 * Defines an event that reports whether it has subscribers and accepts UserErrorCallback
 * listeners, with CppProxy as the implementation that forwards each call to native code through
 * JNI. Before each native call, the proxy passes its method signature to
 * Instrumentator.invokeSteps, then sends the stored nativeRef and isRef, plus the callback where
 * given. subscribe hands back a Subscription, while subscribeUnmanaged returns nothing. destroy
 * frees the native side, and finalize calls destroy as a fallback.
 */
package ru.gardetra.sbis.mydoc.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class UserErrorEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: UserErrorCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: UserErrorCallback?)

    /** @suppress */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : UserErrorEvent() {
        // Turns true on the first destroy; getAndSet lets exactly one caller see false, so
        // nativeDestroy runs at most once even when destroy and finalize overlap.
        private var destroyed: AtomicBoolean

        init {
            this.destroyed = AtomicBoolean(false)
            // A proxy cannot be built around a zero reference, and nativeRef is not reassigned
            // here, so every native call gets a non-zero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // Runs during garbage collection, so an undestroyed proxy still reaches nativeDestroy;
        // after an explicit destroy it has no effect.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.UserErrorEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return this.native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: UserErrorCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.UserErrorEvent\$CppProxy.subscribe(ru.gardetra.sbis.mydoc.generated.UserErrorCallback)")
            this.destroyed.get()
            return this.native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: UserErrorCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mydoc.generated.UserErrorEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mydoc.generated.UserErrorCallback)")
            this.destroyed.get()
            this.native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: UserErrorCallback?): Subscription

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: UserErrorCallback?)
    }
}
