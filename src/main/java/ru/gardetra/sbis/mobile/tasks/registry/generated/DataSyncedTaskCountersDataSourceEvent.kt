/*
 * Wraps a native event that notifies DataSyncedTaskCountersDataSourceCallback listeners. The
 * abstract class declares subscribe, subscribeUnmanaged and hasSubscriptions, and CppProxy
 * implements them. Each proxy method first calls Instrumentator.invokeSteps with its own signature
 * string, then calls the matching external function with nativeRef and isRef. Release goes through
 * destroy, called either directly or from finalize, and one AtomicBoolean guards it.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataSyncedTaskCountersDataSourceEvent {
    abstract fun subscribe(
            cb: DataSyncedTaskCountersDataSourceCallback?
    ): Subscription
    
    abstract fun subscribeUnmanaged(
            cb: DataSyncedTaskCountersDataSourceCallback?
    )
    
    abstract fun hasSubscriptions(
    ): Boolean
    /**
     * nativeRef and isRef are never reassigned in this class, and isRef is never read here except
     * to pass it to each native call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DataSyncedTaskCountersDataSourceEvent() {
        
        /**
         * Starts as false, turns true on the first destroy, and never resets.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, isRef)
            }
        }
        
        /**
         * Frees the native object if the proxy is finalized without an explicit destroy, and does
         * nothing if destroy already ran.
         */
        fun finalize() {
            this.destroy()
        }
        
        override fun subscribe(
                cb: DataSyncedTaskCountersDataSourceCallback?
        ) = run {
            // The \$ escape puts a literal dollar sign, the JVM nested-class separator, into the
            // signature string.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCountersDataSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCountersDataSourceCallback)")
            destroyed.get()
        
            native_subscribe(this.nativeRef, isRef, cb)
        }
        
        override fun subscribeUnmanaged(
                cb: DataSyncedTaskCountersDataSourceCallback?
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCountersDataSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCountersDataSourceCallback)")
            destroyed.get()
        
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }
        
        
        override fun hasSubscriptions(            
        ) = run {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskCountersDataSourceEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
        
            native_hasSubscriptions(this.nativeRef, isRef)
        }
        
        /**
         * Each external function takes the handle and the flag first, and JNI resolves it by this
         * class and method name.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: DataSyncedTaskCountersDataSourceCallback?): Subscription
        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: DataSyncedTaskCountersDataSourceCallback?): Unit
        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean
    }
}
