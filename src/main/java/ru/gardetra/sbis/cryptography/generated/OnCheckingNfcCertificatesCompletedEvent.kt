/*
 * Connects OnCheckingNfcCertificatesCompletedCallback handlers to an event held behind a native
 * handle. The abstract class declares three operations. CppProxy implements each by passing a step
 * string to Instrumentator, asserting the proxy is not destroyed, then forwarding its handle, the
 * isRef flag and the callback to a matching external function. The handle is released at most
 * once, through destroy or finalize.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления информации о статусах сертификатов
 */
@Keep
abstract class OnCheckingNfcCertificatesCompletedEvent {

    @Keep
    abstract fun hasSubscriptions(): Boolean

    @Keep
    abstract fun subscribe(cb: OnCheckingNfcCertificatesCompletedCallback?): Subscription

    @Keep
    abstract fun subscribeUnmanaged(cb: OnCheckingNfcCertificatesCompletedCallback?)

    class CppProxy : OnCheckingNfcCertificatesCompletedEvent {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        constructor(nativeRef: Long, isRef: Boolean) {
            this.nativeRef = nativeRef
            this.isRef = isRef
            // A zero handle is rejected at construction, so every later native call receives a
            // non-zero nativeRef.
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            // getAndSet returns the old value: the first call sees false and releases the handle,
            // and any later call sees true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        // Lets a proxy that was never destroyed explicitly still release its handle when the
        // garbage collector finalizes it.
        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCheckingNfcCertificatesCompletedEvent\$CppProxy.hasSubscriptions()")
            // Kotlin assert is evaluated only when JVM assertions are enabled; then a call after
            // destroy throws AssertionError before native code runs.
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: OnCheckingNfcCertificatesCompletedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCheckingNfcCertificatesCompletedEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.OnCheckingNfcCertificatesCompletedCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCheckingNfcCertificatesCompletedCallback?): Subscription

        override fun subscribeUnmanaged(cb: OnCheckingNfcCertificatesCompletedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.OnCheckingNfcCertificatesCompletedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.OnCheckingNfcCertificatesCompletedCallback)")
            assert(!this.destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCheckingNfcCertificatesCompletedCallback?)

    }
}
