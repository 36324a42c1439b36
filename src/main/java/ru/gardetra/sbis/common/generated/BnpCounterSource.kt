/*
 * Exposes a named counter source through the nested CppProxy. getName, getCached and dataRefreshed
 * each pass the stored native handle and isRef flag to an external function and return its String,
 * BnpCounter or event object. The event from dataRefreshed is the object callers subscribe to, and
 * the proxy itself holds no counter data. destroy, also run from finalize, releases the native
 * object once, and the accessors must not be called after that.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
 abstract class BnpCounterSource {
    abstract fun getName(): String

    abstract fun getCached(): BnpCounter

    abstract fun dataRefreshed(): DataRefreshedBnpCounterSourceEvent

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : BnpCounterSource()
    {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        
        init {
               if (nativeRef == 0L)
               {
                  throw RuntimeException("nativeRef is zero");
               }
        }

        override fun getName(): String { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.BnpCounterSource\$CppProxy.getName()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                return native_getName(nativeRef, isRef)
            }
    

        /**
         * Returns whatever BnpCounter the native call builds. The proxy keeps no copy, so each
         * call goes back into native code.
         */
        override fun getCached(): BnpCounter { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.BnpCounterSource\$CppProxy.getCached()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                return native_getCached(nativeRef, isRef)
            }
    

        override fun dataRefreshed(): DataRefreshedBnpCounterSourceEvent { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.BnpCounterSource\$CppProxy.dataRefreshed()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                return native_dataRefreshed(nativeRef, isRef)
            }
    

        fun destroy() {
            // The first call flips the flag from false to true and releases. Later calls see true
            // and skip.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            this.destroy()
        }
            
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getName(nativeRef: Long, isRef: Boolean) : String
        private external fun native_getCached(nativeRef: Long, isRef: Boolean) : BnpCounter
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean) : DataRefreshedBnpCounterSourceEvent
         }
}
