/*
 * Gives access to a list of counters through a controller obtained from the static external
 * instance(). Its CppProxy forwards getCountersCached, which returns an ArrayList of BnpCounter,
 * and dataRefreshed, which returns the event to subscribe to. Each call carries the stored native
 * handle and isRef flag. destroy, also called by finalize, releases the native object at most
 * once.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator

@Keep
 abstract class BnpCountersController {
    abstract fun getCountersCached(): ArrayList<BnpCounter>

    abstract fun dataRefreshed(): DataRefreshedBnpCountersControllerEvent

    companion object {
        /**
         * With JvmStatic, Java callers can write BnpCountersController.instance() directly; the
         * body lives in native code.
         */
        @JvmStatic
        external fun instance(): BnpCountersController
    }

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : BnpCountersController()
    {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        
        init {
               if (nativeRef == 0L)
               {
                  throw RuntimeException("nativeRef is zero");
               }
        }

        /**
         * Each call returns a list built by native code, and the proxy stores no list of its own.
         */
        override fun getCountersCached(): ArrayList<BnpCounter> { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.BnpCountersController\$CppProxy.getCountersCached()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                return native_getCountersCached(nativeRef, isRef)
            }
    

        override fun dataRefreshed(): DataRefreshedBnpCountersControllerEvent { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.BnpCountersController\$CppProxy.dataRefreshed()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                return native_dataRefreshed(nativeRef, isRef)
            }
    

        fun destroy() {
            // Only the caller that changes the flag from false to true reaches nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            this.destroy()
        }
            
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_getCountersCached(nativeRef: Long, isRef: Boolean) : ArrayList<BnpCounter>
        private external fun native_dataRefreshed(nativeRef: Long, isRef: Boolean) : DataRefreshedBnpCountersControllerEvent
         }
}
