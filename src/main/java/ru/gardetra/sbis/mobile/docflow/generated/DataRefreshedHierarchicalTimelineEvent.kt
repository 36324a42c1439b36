/*
 * Wraps a native event that passes TlRefreshedEventPayload values to
 * DataRefreshedHierarchicalTimelineCallback subscribers. CppProxy holds a nonzero native handle
 * plus an isRef flag and sends each of hasSubscriptions, subscribe and subscribeUnmanaged straight
 * to a matching external function. Before the native call, each method passes its own fully
 * qualified signature to Instrumentator.invokeSteps. The native object is released by the first
 * call to destroy(), made directly or through finalize(), and no other method may be called after
 * that.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedHierarchicalTimelineEvent  {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: DataRefreshedHierarchicalTimelineCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DataRefreshedHierarchicalTimelineCallback?)

    /**
     * Proxy over a native event object.
     **/
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean): DataRefreshedHierarchicalTimelineEvent() {
        // A zero handle fails construction with RuntimeException instead of reaching native code
        // later.
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero")
        }

        // Shared by destroy() and the assert guards, and its atomic flip makes nativeDestroy run
        // at most once.
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        // Runs destroy() when the garbage collector finalizes the proxy, so an object never
        // destroyed explicitly still releases its native side.
        fun finalize() {
            destroy()
        }
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedHierarchicalTimelineEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get())
            return native_hasSubscriptions(this.nativeRef, isRef)
        }
        override fun subscribe(cb: DataRefreshedHierarchicalTimelineCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedHierarchicalTimelineEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedHierarchicalTimelineCallback)")
            assert(!this.destroyed.get())
            // The callback may be null and is passed through unchanged; the returned Subscription
            // comes from the native side.
            return native_subscribe(this.nativeRef, isRef, cb)
        }
        override fun subscribeUnmanaged(cb: DataRefreshedHierarchicalTimelineCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedHierarchicalTimelineEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedHierarchicalTimelineCallback)")
            assert(!this.destroyed.get())
            native_subscribeUnmanaged(this.nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedHierarchicalTimelineCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedHierarchicalTimelineCallback?)
    }
}
