/*
 * Exposes a native event source to Kotlin: callers ask whether it has subscribers and register
 * DataRefreshedMobileEventCallback handlers, either receiving a Subscription or registering
 * without one. CppProxy holds the native handle and flag given at construction and forwards each
 * call to a matching external function, after passing that method's signature string to
 * Instrumentator.invokeSteps. The handle is released through nativeDestroy at most once, by an
 * explicit destroy() or by finalize() when the proxy is reclaimed.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Keeps this class and its name through code shrinking, since its external methods are bound by
 * class name.
 */
@Keep
public abstract class DataRefreshedMobileEventEvent {

    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: DataRefreshedMobileEventCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: DataRefreshedMobileEventCallback?): Unit

    class CppProxy: DataRefreshedMobileEventEvent
    {
        // Set by the first destroy(), so any later call, including the one made from finalize(),
        // skips nativeDestroy.
        private var destroyed = AtomicBoolean(false)

        private var nativeRef: Long
        private var isRef: Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is refused, so no proxy exists without a native object; CppProxy(0L,
            // false) throws RuntimeException.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // getAndSet flips the flag and returns the old value in one atomic step, so two
            // threads calling destroy() release the handle only once.
            if (this.destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }


        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileEventEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean) : Boolean
        

        // The nullable callback is handed to the native side unchecked, and the Subscription it
        // returns is passed straight back.
        override fun subscribe(cb: DataRefreshedMobileEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileEventCallback)")
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedMobileEventCallback?) : Subscription
        

        // Registers like subscribe() but returns nothing, so the caller keeps no handle to this
        // registration.
        override fun subscribeUnmanaged(cb: DataRefreshedMobileEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileEventCallback)")
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedMobileEventCallback?) : Unit
        
    }
}
