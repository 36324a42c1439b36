/*
 * Bridges a native visit-card sync event to Kotlin. The abstract class declares how
 * DataSyncedTaskVisitCardDataSourceCallback listeners are added and queried, and CppProxy carries
 * the native handle. Each call on the proxy runs the Instrumentator hook first and then the
 * external native function with nativeRef and isRef. destroy and finalize share the destroyed
 * flag, so the native object is freed at most once.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataSyncedTaskVisitCardDataSourceEvent {
    abstract fun subscribe(
            cb: DataSyncedTaskVisitCardDataSourceCallback?
    ): Subscription
    
    abstract fun subscribeUnmanaged(
            cb: DataSyncedTaskVisitCardDataSourceCallback?
    )
    
    abstract fun hasSubscriptions(
    ): Boolean
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DataSyncedTaskVisitCardDataSourceEvent() {
        
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            // A handle of 0L throws RuntimeException during construction, so the external calls
            // never receive zero.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        /**
         * When destroy is called more than once, only the first call frees the native object.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }
        
        fun finalize() {
            this.destroy()
        }
        
        override fun subscribe(
                cb: DataSyncedTaskVisitCardDataSourceCallback?
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskVisitCardDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskVisitCardDataSourceCallback)")
            destroyed.get()
        
            // Returns the Subscription created on the native side, and passes the possibly null
            // callback through unchanged.
            native_subscribe(this.nativeRef, isRef, cb)
        }
        
        /**
         * Unlike subscribe, this returns Unit, so the caller gets no Subscription back.
         */
        override fun subscribeUnmanaged(
                cb: DataSyncedTaskVisitCardDataSourceCallback?
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskVisitCardDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskVisitCardDataSourceCallback)")
            destroyed.get()
        
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        
        
        /**
         * The result comes directly from native_hasSubscriptions.
         */
        override fun hasSubscriptions(            
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskVisitCardDataSourceEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
        
            native_hasSubscriptions(this.nativeRef, isRef)
        }
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataSyncedTaskVisitCardDataSourceCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataSyncedTaskVisitCardDataSourceCallback?): Unit
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
    }
}
