/*
 * Wraps a native event that hands DocPriorityModelEventPayload values to
 * DataRefreshedDocPriorityModelListSourceCallback subscribers. The abstract class fixes the API,
 * and CppProxy implements it by forwarding each call, together with its stored handle and isRef
 * flag, to an external native function. A proxy must be built with a nonzero handle, and every
 * query or subscribe call must come before destroy(). destroy() releases the native side once, and
 * finalize() calls it as a fallback when the proxy is collected.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedDocPriorityModelListSourceEvent  {

    abstract fun hasSubscriptions(): Boolean

    /**
     * Returns the Subscription produced by native code, while subscribeUnmanaged returns nothing
     * to the caller.
     */
    abstract fun subscribe(cb: DataRefreshedDocPriorityModelListSourceCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedDocPriorityModelListSourceCallback?)

    /**
     * Proxy over a native event object.
     **/
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DataRefreshedDocPriorityModelListSourceEvent() {
        // Rejects a zero handle, so every native call below receives a nonzero nativeRef.
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        // Set once by destroy(), since getAndSet lets only the first caller see false, so
        // nativeDestroy runs at most once even if destroy() and finalize() both run or race.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedDocPriorityModelListSourceEvent\$CppProxy.hasSubscriptions()")
            // Checked only when JVM assertions are enabled, so callers must keep to the rule of
            // not using the proxy after destroy().
            assert(!this.destroyed.get())
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        override fun subscribe(cb: DataRefreshedDocPriorityModelListSourceCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedDocPriorityModelListSourceEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedDocPriorityModelListSourceCallback)")
            assert(!this.destroyed.get())
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedDocPriorityModelListSourceCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedDocPriorityModelListSourceEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedDocPriorityModelListSourceCallback)")
            assert(!this.destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDocPriorityModelListSourceCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedDocPriorityModelListSourceCallback?)
    }
}
