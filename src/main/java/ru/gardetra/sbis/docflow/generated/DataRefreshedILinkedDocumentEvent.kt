/*
 * Exposes a native linked-document event to Kotlin. Callers register a
 * DataRefreshedILinkedDocumentCallback through subscribe, which hands back a Subscription, or
 * through subscribeUnmanaged, which returns nothing, and can query hasSubscriptions. CppProxy is
 * the only implementation here; it keeps the handle and reference flag passed to its constructor
 * and sends them with every call to the matching external function. The native object is released
 * through destroy, reached either directly or from finalize, and an AtomicBoolean makes that
 * release happen once.
 */
package ru.gardetra.sbis.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

// noinspection ALL
@Keep
abstract class DataRefreshedILinkedDocumentEvent {
    abstract fun subscribe(cb: DataRefreshedILinkedDocumentCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: DataRefreshedILinkedDocumentCallback?)
    abstract fun hasSubscriptions(): Boolean
    class CppProxy(nativeRef: Long, isRef: Boolean) : DataRefreshedILinkedDocumentEvent() {
        private var nativeRef: Long
        private var isRef: Boolean
        private var destroyed = AtomicBoolean(false)
        override fun subscribe(cb: DataRefreshedILinkedDocumentCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.DataRefreshedILinkedDocumentEvent\$CppProxy.subscribe(ru.gardetra.sbis.docflow.generated.DataRefreshedILinkedDocumentCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: DataRefreshedILinkedDocumentCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.DataRefreshedILinkedDocumentEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.docflow.generated.DataRefreshedILinkedDocumentCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.docflow.generated.DataRefreshedILinkedDocumentEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        fun destroy() {
            // Only the call that flips the flag from false to true releases the native object, so
            // an explicit destroy followed by finalize frees it just once.
            if (!destroyed.getAndSet(true)) nativeDestroy(nativeRef, isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun native_subscribe(
            nativeRef: Long, isRef: Boolean,
            cb: DataRefreshedILinkedDocumentCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            nativeRef: Long, isRef: Boolean,
            cb: DataRefreshedILinkedDocumentCallback?
        )

        private external fun native_hasSubscriptions(
            nativeRef: Long,
            isRef: Boolean
        ): Boolean

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * A zero handle is refused here, so no proxy exists whose calls would forward a zero
         * nativeRef.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
