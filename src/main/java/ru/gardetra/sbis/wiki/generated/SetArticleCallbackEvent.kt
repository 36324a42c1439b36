/*
 * Declares an event that takes SetArticleCallbackCallback subscribers. Its only shown
 * implementation, CppProxy, wraps a native handle and an isRef flag, and forwards each call with
 * both values to a matching external function. Every public call first passes its own signature
 * string to Instrumentator.invokeSteps, then asserts that the proxy is not yet destroyed. Native
 * release runs once, through either destroy or finalization.
 */
package ru.gardetra.sbis.wiki.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class SetArticleCallbackEvent {
    
    
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : SetArticleCallbackEvent()
    {
        
        /**
         * Flips to true on the first destroy; after that, the handle must not be passed to native
         * code again.
         */
        private var destroyed = AtomicBoolean(false)
        
        init {
            // A zero handle is rejected at construction, so every live proxy has a nonzero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet makes release happen at most once, even if an explicit destroy races
            // finalization.
            val didDestroy = destroyed.getAndSet(true)
            if (!didDestroy) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        
        
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.SetArticleCallbackEvent${'$'}CppProxy.hasSubscriptions()")
            // Kotlin's assert checks only when JVM assertions are enabled; otherwise a destroyed
            // proxy still reaches native code.
            assert(!destroyed.get())
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        
        override fun subscribe(cb: SetArticleCallbackCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.SetArticleCallbackEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.wiki.generated.SetArticleCallbackCallback)")
            assert(!destroyed.get())
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        
        override fun subscribeUnmanaged(cb: SetArticleCallbackCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.wiki.generated.SetArticleCallbackEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.wiki.generated.SetArticleCallbackCallback)")
            assert(!destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        
        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
        private external fun native_hasSubscriptions(nativeRef : Long, isRef : Boolean): Boolean
        private external fun native_subscribe(nativeRef : Long, isRef : Boolean, cb: SetArticleCallbackCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef : Long, isRef : Boolean, cb: SetArticleCallbackCallback?)
    }

    
    abstract fun hasSubscriptions(): Boolean
    abstract fun subscribe(cb: SetArticleCallbackCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: SetArticleCallbackCallback?)
}
