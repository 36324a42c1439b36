/*
 * Declares an event source for SignatureEventCallback subscribers, implemented by CppProxy, which
 * forwards each call to native code through one handle. subscribe returns a Subscription, while
 * subscribeUnmanaged returns nothing, so the caller gets no handle from that path.
 * hasSubscriptions reports whether the native side holds any subscribers. As in
 * AttachmentSignature, the proxy rejects a zero handle and frees it at most once, either by
 * destroy or by finalization.
 */
package ru.gardetra.sbis.attachments.signature.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class SignatureEventEvent {
    /**
     * A null callback is passed to native code as is; the returned Subscription comes from the
     * native side.
     */
    abstract fun subscribe(cb: SignatureEventCallback?): Subscription
    abstract fun subscribeUnmanaged(cb: SignatureEventCallback?)
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : SignatureEventEvent() {
        private val destroyed = AtomicBoolean(false)
        init { if (nativeRef == 0L) throw RuntimeException("nativeRef is zero") }

        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * The atomic getAndSet means only the first of several destroy or finalize calls reaches
         * nativeDestroy.
         */
        fun destroy() = if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef) else Unit
        fun finalize() = destroy()

        override fun subscribe(cb: SignatureEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.signature.generated.SignatureEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.attachments.signature.generated.SignatureEventCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        external private fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: SignatureEventCallback?): Subscription

        override fun subscribeUnmanaged(cb: SignatureEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.signature.generated.SignatureEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.attachments.signature.generated.SignatureEventCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        /**
         * Declared with an explicit Unit return, so the overriding method has nothing to hand back
         * to the caller.
         */
        external private fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: SignatureEventCallback?): Unit

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.signature.generated.SignatureEventEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        external private fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
