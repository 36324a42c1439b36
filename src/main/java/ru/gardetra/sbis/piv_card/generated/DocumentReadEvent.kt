/*
 * Defines a document-read event to which DocumentReadCallback listeners subscribe. The nested
 * CppProxy holds a nonzero native handle and an isRef flag and hands both to external functions.
 * Each override calls Instrumentator.invokeSteps with its signature, asserts that the proxy is
 * still alive and then delegates. Destruction sets an atomic flag and releases native state once,
 * from destroy or from finalize.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие о том, что карточка документа была просмотрена.
 */
@Keep
abstract class DocumentReadEvent  {

    abstract fun subscribe(cb: DocumentReadCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DocumentReadCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy : DocumentReadEvent
    {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) : super() {
            // Rejects a zero handle before any field is set, so no proxy can exist with a zero
            // nativeRef.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // The atomic swap makes the release happen once, even if destroy and finalize race.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }


        override fun subscribe(cb: DocumentReadCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentReadEvent\$CppProxy.subscribe(ru.gardetra.sbis.piv_card.generated.DocumentReadCallback)")
            // The liveness check is skipped when assertions are disabled, so callers must not use
            // the proxy after destroy.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DocumentReadCallback?): Subscription

        // Registers the callback without returning a Subscription object.
        override fun subscribeUnmanaged(cb: DocumentReadCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentReadEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.piv_card.generated.DocumentReadCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DocumentReadCallback?)

        // The result comes straight from native_hasSubscriptions for this handle.
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentReadEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
