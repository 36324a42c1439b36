/*
 * Event source for certificate-request events, reached through
 * CertificateRequest.onCertReqEvent(). Listeners register either with subscribe, which returns a
 * Subscription, or with subscribeUnmanaged, which returns nothing; hasSubscriptions asks whether
 * any are registered. CppProxy wraps a native handle, rejects a zero one, releases it at most once
 * through destroy() or finalize(), and forwards every call with the handle and isRef to a JNI
 * function after reporting the call to Instrumentator.
 */
package ru.gardetra.sbis.certificate_request.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class OnCertReqEventEvent {
    abstract fun hasSubscriptions() : Boolean

    abstract fun subscribe(cb: OnCertReqEventCallback? ) : Subscription

    abstract fun subscribeUnmanaged(cb: OnCertReqEventCallback? )

    /**
     * Same lifecycle as CertificateRequest.CppProxy: a nonzero handle is required, and the
     * destroyed flag makes release happen once.
     */
    class CppProxy (
            private var nativeRef : Long,
            private var isRef : Boolean) : OnCertReqEventEvent() {
        private var destroyed = AtomicBoolean(false)
        init {
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
        fun destroy() {
            // Only the first of destroy() and finalize() sees false here and calls nativeDestroy.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        override fun hasSubscriptions() : Boolean {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.certificate_request.generated.OnCertReqEventEvent\$CppProxy.hasSubscriptions()"
            )
            val originalException = destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(nativeRef : Long, isRef : Boolean) : Boolean

        // The callback, which may be null, is passed on unchanged; the Subscription returned comes
        // from native code.
        override fun subscribe(cb: OnCertReqEventCallback? ) : Subscription {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.certificate_request.generated.OnCertReqEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.certificate_request.generated.OnCertReqEventCallback)"
            )
            val originalException = destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(nativeRef : Long, isRef : Boolean, cb: OnCertReqEventCallback? ) : Subscription

        // Unlike subscribe, no Subscription is returned, so the caller gets no object representing
        // this registration.
        override fun subscribeUnmanaged(cb: OnCertReqEventCallback? ) {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.certificate_request.generated.OnCertReqEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.certificate_request.generated.OnCertReqEventCallback)"
            )
            val originalException = destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(nativeRef : Long, isRef : Boolean, cb: OnCertReqEventCallback? )
    }
}
