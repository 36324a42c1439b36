/*
 * Gives Kotlin access to a native event fired when a passage moves to its next phase; handlers are
 * DataRefreshedPassageNextPhaseCallback objects. CppProxy owns a native handle and flag, rejects a
 * zero handle, and forwards hasSubscriptions, subscribe and subscribeUnmanaged to external
 * functions after logging each call's signature to Instrumentator.invokeSteps. Native cleanup
 * happens in destroy(), called by user code or by finalize(), with an atomic flag ensuring
 * nativeDestroy runs no more than once.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Keeps this class intact under shrinking so its external methods remain bound by name.
 */
@Keep
public abstract class DataRefreshedPassageNextPhaseEvent {

    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: DataRefreshedPassageNextPhaseCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: DataRefreshedPassageNextPhaseCallback?): Unit

    class CppProxy: DataRefreshedPassageNextPhaseEvent
    {
        // Records whether the native handle was already released; only destroy() sets it.
        private var destroyed = AtomicBoolean(false)

        private var nativeRef: Long
        private var isRef: Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle would point at no native object, so CppProxy(0L, true) throws
            // RuntimeException here.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Atomic test-and-set: a second destroy(), or the finalizer after an explicit
            // destroy(), sees true and stops.
            if (this.destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(this.nativeRef, this.isRef)
        }

        // Releases the handle when the proxy is reclaimed if destroy() was never called.
        fun finalize() {
            destroy()
        }


        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedPassageNextPhaseEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean) : Boolean
        

        // Native registration of cb; the Subscription the native side produces is returned
        // unchanged.
        override fun subscribe(cb: DataRefreshedPassageNextPhaseCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedPassageNextPhaseEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedPassageNextPhaseCallback)")
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedPassageNextPhaseCallback?) : Subscription
        

        // Registers cb natively but, unlike subscribe(), hands nothing back.
        override fun subscribeUnmanaged(cb: DataRefreshedPassageNextPhaseCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedPassageNextPhaseEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedPassageNextPhaseCallback)")
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedPassageNextPhaseCallback?) : Unit
        
    }
}
