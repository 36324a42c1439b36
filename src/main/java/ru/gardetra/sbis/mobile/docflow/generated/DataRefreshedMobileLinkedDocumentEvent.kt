/*
 * Wraps a native event that announces linked-document refreshes, letting Kotlin code check for
 * subscribers and attach DataRefreshedMobileLinkedDocumentCallback handlers. CppProxy stores a
 * native handle plus a flag, and each public method reports its signature to
 * Instrumentator.invokeSteps before calling the external function with both values. Releasing the
 * handle goes through destroy(), which an AtomicBoolean limits to one nativeDestroy call whether
 * it comes from user code or from finalize().
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Retains the class name through shrinking so the external methods below still bind.
 */
@Keep
public abstract class DataRefreshedMobileLinkedDocumentEvent {

    public abstract fun hasSubscriptions(): Boolean

    public abstract fun subscribe(cb: DataRefreshedMobileLinkedDocumentCallback?): Subscription

    public abstract fun subscribeUnmanaged(cb: DataRefreshedMobileLinkedDocumentCallback?): Unit

    class CppProxy: DataRefreshedMobileLinkedDocumentEvent
    {
        // False until the first destroy(); once true it stays true and blocks further native
        // release.
        private var destroyed = AtomicBoolean(false)

        private var nativeRef: Long
        private var isRef: Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // Rejects a zero handle at construction, e.g. CppProxy(0L, true) throws before any
            // native call can use it.
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun destroy() {
            // The atomic swap returns true for every caller after the first, so nativeDestroy runs
            // once even under concurrent calls.
            if (this.destroyed.getAndSet(true)) {
                return
            }
            nativeDestroy(this.nativeRef, this.isRef)
        }

        // Runs destroy() when the object is reclaimed, covering proxies that were never destroyed
        // explicitly.
        fun finalize() {
            destroy()
        }


        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileLinkedDocumentEvent\$CppProxy.hasSubscriptions()")
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean) : Boolean
        

        // Returns whatever Subscription the native side creates for cb; a null cb is passed
        // through without a check.
        override fun subscribe(cb: DataRefreshedMobileLinkedDocumentCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileLinkedDocumentEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileLinkedDocumentCallback)")
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedMobileLinkedDocumentCallback?) : Subscription
        

        // Same native registration path as subscribe(), but no Subscription comes back to the
        // caller.
        override fun subscribeUnmanaged(cb: DataRefreshedMobileLinkedDocumentCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileLinkedDocumentEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.DataRefreshedMobileLinkedDocumentCallback)")
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedMobileLinkedDocumentCallback?) : Unit
        
    }
}
