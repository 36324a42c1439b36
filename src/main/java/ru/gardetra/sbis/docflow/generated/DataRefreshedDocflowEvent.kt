/*
 * Exposes a refresh event that DataRefreshedDocflowCallback instances can subscribe to,
 * implemented by CppProxy over a native handle. Every proxy method records a step through
 * Instrumentator and asserts the proxy is not destroyed. It then passes nativeRef, isRef and any
 * callback to its matching external function. Native memory is released once, either by destroy()
 * or by finalize() when the proxy is collected.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedDocflowEvent {
    abstract fun hasSubscriptions(): Boolean
    
    abstract fun subscribe(cb: DataRefreshedDocflowCallback?): Subscription
    
    abstract fun subscribeUnmanaged(cb: DataRefreshedDocflowCallback?)
    
    
    
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DataRefreshedDocflowEvent()
    {
        // getAndSet makes destroy run its body only once: the first caller flips false to true and
        // frees the native object, while any later call, from user code or finalize, sees true and
        // does nothing.
        private val destroyed = AtomicBoolean(false)
        fun destroy()
        {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        fun finalize()
        {
            destroy()
        }

        init
        {
            // A zero handle is rejected at construction, so every forwarded call receives a
            // nonzero nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.DataRefreshedDocflowEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        override fun subscribe(cb: DataRefreshedDocflowCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.DataRefreshedDocflowEvent\$CppProxy.subscribe(ru.gardetra.sbis.docflow.generated.DataRefreshedDocflowCallback)")
            assert(!destroyed.get())
            // subscribe hands back the Subscription made by native code, while subscribeUnmanaged
            // returns nothing for the caller to keep.
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedDocflowCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.DataRefreshedDocflowEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.docflow.generated.DataRefreshedDocflowCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun nativeDestroy (nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions (nativeRef: Long, isRef: Boolean) : Boolean
        private external fun native_subscribe (nativeRef: Long, isRef: Boolean, cb: DataRefreshedDocflowCallback?) : Subscription
        private external fun native_subscribeUnmanaged (nativeRef: Long, isRef: Boolean, cb: DataRefreshedDocflowCallback?) 
    }

}
