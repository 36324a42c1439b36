/*
 * CppProxy is a Kotlin handle for a native subscription object. It keeps the native reference and
 * the isRef flag and passes both to the external JNI functions for enable, disable and release.
 * Each enable or disable call first reports its qualified name to Instrumentator. The native side
 * is freed through nativeDestroy, either by an explicit destroy() or when the object is finalized.
 */
package ru.gardetra.sbis.crud.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class Subscription: ru.gardetra.sbis.platform.generated.Subscription() {
    class CppProxy(private var nativeRef : Long, private var isRef: Boolean) : Subscription()
    {
        init
            {
                // A zero reference is rejected here, so every proxy that is built holds a non-zero
                // native handle.
                if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
            }
        
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        private external fun nativeDestroy(nativeRef : Long, isRef: Boolean)
        
        fun destroy() {
            // getAndSet lets only the first caller see false, so nativeDestroy runs at most once
            // even when destroy() and finalize() both run or when threads race.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }
    
        override fun disable(): Unit 
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crud.generated.Subscription\$CppProxy.disable()")
            destroyed.get()
            return native_disable(nativeRef, isRef)
        }
        private external fun native_disable(nativeRef : Long, isRef: Boolean): Unit
        override fun enable(): Unit 
        {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crud.generated.Subscription\$CppProxy.enable()")
            destroyed.get()
            return native_enable(nativeRef, isRef)
        }
        private external fun native_enable(nativeRef : Long, isRef: Boolean): Unit
    }
}
