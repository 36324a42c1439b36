/*
 * Declares the event raised when a linked document is updated, which LinkUpdatedCallback listeners
 * subscribe to, and a CppProxy that delegates to a native object identified by nativeRef. Each
 * proxy method reports its signature string to Instrumentator.invokeSteps before making the
 * matching external call with nativeRef and isRef. destroy and finalize share one AtomicBoolean,
 * so nativeDestroy runs at most once for the handle.
 */
package ru.gardetra.sbis.mobile.docflow.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/** Событие обновления связанного документа. */
@Keep
abstract class LinkUpdatedEvent {
    @Keep
    abstract fun subscribe(cb: LinkUpdatedCallback?): Subscription

    @Keep
    abstract fun subscribeUnmanaged(cb: LinkUpdatedCallback?)

    @Keep
    abstract fun hasSubscriptions(): Boolean
    /**
     * A zero nativeRef is refused in init with RuntimeException, so any proxy that exists carries
     * a nonzero handle.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : LinkUpdatedEvent() {
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        @Keep
        fun finalize() {
            destroy()
        }

        @Keep
        fun destroy() {
            // Only the first caller finds the flag false, because getAndSet swaps in true
            // atomically; a second destroy, such as the one from finalize, skips nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        @Keep
        override fun subscribe(cb: LinkUpdatedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.LinkUpdatedEvent\$CppProxy.subscribe(ru.gardetra.sbis.mobile.docflow.generated.LinkUpdatedCallback)")
            destroyed.get()
            return native_subscribe(nativeRef, isRef, cb)
        }

        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: LinkUpdatedCallback?): Subscription

        @Keep
        override fun subscribeUnmanaged(cb: LinkUpdatedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.LinkUpdatedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.mobile.docflow.generated.LinkUpdatedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: LinkUpdatedCallback?)

        @Keep
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.docflow.generated.LinkUpdatedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        @Keep
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }
}
