/*
 * Bridges a native timeline-refresh event: callers test for subscribers or attach
 * DataRefreshedMobileTimelineCallback handlers, with or without a returned Subscription. CppProxy
 * keeps the native handle and flag from its constructor and hands both, unchanged, to every
 * external call, each preceded by an Instrumentator.invokeSteps call carrying the method's
 * signature. The native object is freed through nativeDestroy, guarded so explicit destroy() and
 * the finalizer together release it at most once.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Prevents shrinking from renaming this class, which would break binding of its external methods.
 */
@Keep
public abstract class DataRefreshedMobileTimelineEvent {

    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: DataRefreshedMobileTimelineCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: DataRefreshedMobileTimelineCallback?): Unit

    class CppProxy: DataRefreshedMobileTimelineEvent
    {
        // Shared by destroy() and finalize(): whichever runs first performs the release, the other
        // returns early.
        private var destroyed = AtomicBoolean(false)

        private var nativeRef: Long
        private var isRef: Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Construction fails fast on a zero handle, so CppProxy(0L, false) never yields a
            // usable proxy.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // Only the call that changes the flag from false to true proceeds; any repeat returns
            // here.
            if (this.destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(this.nativeRef, this.isRef)
        }

        // Invoked by the runtime on reclamation, so a forgotten destroy() still frees the native
        // object.
        fun finalize() {
            destroy()
        }


        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileTimelineEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean) : Boolean
        

        // Passes cb, even if null, to the native side and returns its Subscription as is.
        override fun subscribe(cb: DataRefreshedMobileTimelineCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileTimelineEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileTimelineCallback)")
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedMobileTimelineCallback?) : Subscription
        

        // Attaches cb through the native side without returning a Subscription to the caller.
        override fun subscribeUnmanaged(cb: DataRefreshedMobileTimelineCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileTimelineEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileTimelineCallback)")
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedMobileTimelineCallback?) : Unit
        
    }
}
