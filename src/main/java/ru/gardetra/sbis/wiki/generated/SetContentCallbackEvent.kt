/*
 * Declares an event whose subscribers are SetContentCallbackCallback instances. CppProxy is the
 * only shown implementation: it keeps a native handle and an isRef flag, and passes both to a
 * matching external function on every call. Each public call reports its signature string to
 * Instrumentator.invokeSteps and asserts that the proxy is still live before it goes native.
 * destroy and finalize share one release path.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class SetContentCallbackEvent {
    
    
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : SetContentCallbackEvent()
    {
        
        /**
         * Set once by destroy; any later call on this proxy would use a released handle.
         */
        private var destroyed = AtomicBoolean(false)
        
        init {
            // Construction with a zero handle throws, so nativeRef is nonzero for every proxy that
            // exists.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Garbage collection may call this, and it routes to destroy, so an unreleased handle
         * still reaches nativeDestroy.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            val didDestroy = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        
        
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.SetContentCallbackEvent${'$'}CppProxy.hasSubscriptions()")
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        
        /**
         * subscribe returns the Subscription built by native code, while subscribeUnmanaged below
         * returns nothing.
         */
        override fun subscribe(cb: SetContentCallbackCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.SetContentCallbackEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.wiki.generated.SetContentCallbackCallback)")
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        
        override fun subscribeUnmanaged(cb: SetContentCallbackCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.SetContentCallbackEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wiki.generated.SetContentCallbackCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        
        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
        private external fun native_hasSubscriptions(nativeRef : Long, isRef : Boolean): Boolean
        private external fun native_subscribe(nativeRef : Long, isRef : Boolean, cb: SetContentCallbackCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef : Long, isRef : Boolean, cb: SetContentCallbackCallback?)
    }

    
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: SetContentCallbackCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: SetContentCallbackCallback?)
}
