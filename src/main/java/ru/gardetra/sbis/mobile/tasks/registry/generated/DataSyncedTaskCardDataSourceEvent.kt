/*
 * Exposes a sync event for task cards whose listeners are DataSyncedTaskCardDataSourceCallback
 * objects, through an abstract contract and a CppProxy that forwards each call to a native object
 * over JNI. CppProxy takes a native handle and an isRef flag at construction and passes both to
 * every external function. Its destroyed flag is shared by destroy and finalize, so the native
 * object is freed at most once.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataSyncedTaskCardDataSourceEvent {
    /**
     * Returns a Subscription handle for the registered callback.
     */
    abstract fun subscribe(
            cb: DataSyncedTaskCardDataSourceCallback?
    ): Subscription
    
    /**
     * Registers the callback without returning any handle.
     */
    abstract fun subscribeUnmanaged(
            cb: DataSyncedTaskCardDataSourceCallback?
    )
    
    abstract fun hasSubscriptions(
    ): Boolean
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DataSyncedTaskCardDataSourceEvent() {
        
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        /**
         * Rejects a zero handle, so every proxy that exists holds a nonzero nativeRef.
         */
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        fun destroy() {
            // getAndSet lets only the first caller run nativeDestroy, so later calls from code or
            // from finalize do nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }
        
        fun finalize() {
            this.destroy()
        }
        
        override fun subscribe(
                cb: DataSyncedTaskCardDataSourceCallback?
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCardDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCardDataSourceCallback)")
            destroyed.get()
        
            native_subscribe(this.nativeRef, isRef, cb)
        }
        
        override fun subscribeUnmanaged(
                cb: DataSyncedTaskCardDataSourceCallback?
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCardDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCardDataSourceCallback)")
            destroyed.get()
        
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        
        
        override fun hasSubscriptions(            
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCardDataSourceEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
        
            native_hasSubscriptions(this.nativeRef, isRef)
        }
        
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataSyncedTaskCardDataSourceCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataSyncedTaskCardDataSourceCallback?): Unit
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
    }
}
