/*
 * Exposes a native event object to Kotlin code: callers register
 * DataRefreshedTasksCountersCallback instances, with or without a returned Subscription, and can
 * ask whether any registrations exist. CppProxy holds the native handle and passes it, with its
 * isRef flag, to an external function for each call. Each proxy method first calls
 * Instrumentator.invokeSteps with its own signature string, then checks the proxy was not
 * destroyed.
 */
package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedTasksCountersEvent {
    /**
     * The Subscription comes from native code, and the nullable callback is passed through
     * unchanged.
     */
    abstract fun subscribe( cb: DataRefreshedTasksCountersCallback? ): Subscription

    /**
     * Registers without returning a Subscription, so the caller gets no handle for this
     * registration.
     */
    abstract fun subscribeUnmanaged( cb: DataRefreshedTasksCountersCallback? ): Unit

    abstract fun hasSubscriptions(): Boolean

    class CppProxy : DataRefreshedTasksCountersEvent
    {
        private val nativeRef : Long
        private val isRef : Boolean
        // getAndSet in destroy makes nativeDestroy run at most once, even when destroy and
        // finalize both run.
        private val destroyed = AtomicBoolean(false)
        constructor(nativeRef : Long, isRef : Boolean) {
            // A zero handle is rejected with RuntimeException, so no proxy is left without a
            // native object.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero") ;
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        fun destroy() {
            if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }


        fun finalize() {
            destroy()
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        override
            fun subscribe( cb: DataRefreshedTasksCountersCallback? ): Subscription {
                Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DataRefreshedTasksCountersEvent\$CppProxy.subscribe(ru.gardetra.sbis.tasks.generated.DataRefreshedTasksCountersCallback)" )
                // Kotlin assert runs only with JVM assertions enabled; otherwise the call goes
                // ahead without this check.
                assert(!this.destroyed.get()) ;
                return native_subscribe(this.nativeRef, this.isRef, cb)
            }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedTasksCountersCallback? ): Subscription
        override
            fun subscribeUnmanaged( cb: DataRefreshedTasksCountersCallback? ): Unit {
                Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DataRefreshedTasksCountersEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.tasks.generated.DataRefreshedTasksCountersCallback)" )
                assert(!this.destroyed.get()) ;
                native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedTasksCountersCallback? ): Unit
        override
            fun hasSubscriptions(): Boolean {
                Instrumentator.invokeSteps("ru.gardetra.sbis.tasks.generated.DataRefreshedTasksCountersEvent\$CppProxy.hasSubscriptions()" )
                assert(!this.destroyed.get()) ;
                return native_hasSubscriptions(this.nativeRef, this.isRef)
            }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
