/*
 * Lets callers attach a DataRefreshedBnpCountersControllerCallback to this event, the type
 * returned by BnpCountersController.dataRefreshed(). The nested CppProxy forwards subscribe,
 * subscribeUnmanaged and hasSubscriptions to external functions, passing the stored nonzero
 * handle, the isRef flag and the callback where there is one. subscribe yields a Subscription,
 * while subscribeUnmanaged yields nothing. The nullable callback reaches native code unchanged.
 * Release happens at most once, through destroy or finalize, and the three methods must not be
 * called after it.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
 abstract class DataRefreshedBnpCountersControllerEvent {
    abstract fun subscribe(cb: DataRefreshedBnpCountersControllerCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedBnpCountersControllerCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : DataRefreshedBnpCountersControllerEvent()
    {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        
        init {
               if (nativeRef == 0L)
               {
                  throw RuntimeException("nativeRef is zero");
               }
        }

        override fun subscribe(cb: DataRefreshedBnpCountersControllerCallback?): Subscription { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.DataRefreshedBnpCountersControllerEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.DataRefreshedBnpCountersControllerCallback)");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                // The callback may be null and is not checked here. The Subscription returned is
                // built by native code.
                return native_subscribe(nativeRef, isRef, cb)
            }
    

        override fun subscribeUnmanaged(cb: DataRefreshedBnpCountersControllerCallback?) { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.DataRefreshedBnpCountersControllerEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.DataRefreshedBnpCountersControllerCallback)");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                // Unlike subscribe, there is no returned object for the caller to keep.
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
    

        override fun hasSubscriptions(): Boolean { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.DataRefreshedBnpCountersControllerEvent\$CppProxy.hasSubscriptions()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                // Asks native code each time, so the result reflects registrations made through
                // either subscribe method.
                return native_hasSubscriptions(nativeRef, isRef)
            }
    

        fun destroy() {
            // For example, destroy followed by finalize makes one native release: the first sees
            // false, the second true.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            this.destroy()
        }
            
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataRefreshedBnpCountersControllerCallback?) : Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataRefreshedBnpCountersControllerCallback?)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean) : Boolean
         }
}
