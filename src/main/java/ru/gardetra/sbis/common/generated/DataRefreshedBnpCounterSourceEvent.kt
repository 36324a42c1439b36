/*
 * Lets callers register a DataRefreshedBnpCounterSourceCallback with this event, the type returned
 * by BnpCounterSource.dataRefreshed(). subscribe returns a Subscription, subscribeUnmanaged
 * returns nothing, and hasSubscriptions reports whether any are registered. Each of the three
 * forwards the nonzero native handle, the isRef flag and, where present, the callback to an
 * external function. The callback parameter is nullable and is passed on unchanged, so native code
 * decides what null means. destroy, also run from finalize, releases the native object once.
 */
package ru.gardetra.sbis.common.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
 abstract class DataRefreshedBnpCounterSourceEvent {
    abstract fun subscribe(cb: DataRefreshedBnpCounterSourceCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedBnpCounterSourceCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : DataRefreshedBnpCounterSourceEvent()
    {
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        
        init {
               if (nativeRef == 0L)
               {
                  throw RuntimeException("nativeRef is zero");
               }
        }

        override fun subscribe(cb: DataRefreshedBnpCounterSourceCallback?): Subscription { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.DataRefreshedBnpCounterSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.common.generated.DataRefreshedBnpCounterSourceCallback)");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                // The returned Subscription is what the caller keeps for this registration,
                // whereas subscribeUnmanaged hands nothing back.
                return native_subscribe(nativeRef, isRef, cb)
            }
    

        override fun subscribeUnmanaged(cb: DataRefreshedBnpCounterSourceCallback?) { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.DataRefreshedBnpCounterSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.common.generated.DataRefreshedBnpCounterSourceCallback)");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                // Nothing is returned, so this call leaves the caller no object tied to the
                // registration.
                native_subscribeUnmanaged(nativeRef, isRef, cb)
            }
    

        override fun hasSubscriptions(): Boolean { Instrumentator.invokeSteps("ru.gardetra.sbis.common.generated.DataRefreshedBnpCounterSourceEvent\$CppProxy.hasSubscriptions()");
                assert(!destroyed.get()) { "Native instance is destroyed" }
                return native_hasSubscriptions(nativeRef, isRef)
            }
    

        fun destroy() {
            // getAndSet makes the release happen once. The first call sees false, and any repeat,
            // including one from finalize, sees true.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            this.destroy()
        }
            
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataRefreshedBnpCounterSourceCallback?) : Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataRefreshedBnpCounterSourceCallback?)
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean) : Boolean
         }
}
