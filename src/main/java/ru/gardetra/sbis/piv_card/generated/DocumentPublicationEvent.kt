/*
 * Exposes a document-publication event whose subscribers are DocumentPublicationCallback
 * instances. CppProxy implements it over a native handle. Every public call first passes its own
 * signature to Instrumentator.invokeSteps and checks that the proxy has not been destroyed. It
 * then forwards the handle, the isRef flag and any callback to a matching external method. The
 * handle is released through nativeDestroy at most once, by an explicit destroy call or by
 * finalize.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие об опубликованности документа.
 */
@Keep
abstract class DocumentPublicationEvent  {

    abstract fun subscribe(cb: DocumentPublicationCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: DocumentPublicationCallback?)

    abstract fun hasSubscriptions(): Boolean

    class CppProxy : DocumentPublicationEvent
    {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) : super() {
            // A zero handle is refused here, so every later native call receives a nonzero value.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet returns the previous flag, so among repeated or concurrent destroy calls
            // only the first sees false and reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        // May run when the collector reclaims the proxy; if destroy was already called, the flag
        // turns this into a no-op.
        fun finalize() {
            destroy()
        }


        override fun subscribe(cb: DocumentPublicationCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentPublicationEvent\$CppProxy.subscribe(ru.gardetra.sbis.piv_card.generated.DocumentPublicationCallback)")
            // Kotlin assert is evaluated only when JVM assertions are enabled; otherwise the
            // native call goes ahead whatever the flag says.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DocumentPublicationCallback?): Subscription

        // Unlike subscribe, this returns no Subscription, so the caller keeps no object for this
        // registration.
        override fun subscribeUnmanaged(cb: DocumentPublicationCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentPublicationEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.piv_card.generated.DocumentPublicationCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DocumentPublicationCallback?)

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.piv_card.generated.DocumentPublicationEvent\$CppProxy.hasSubscriptions()")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
