/*
 * Kotlin face of a certificate-request service whose work is done in native code. The abstract
 * class declares the operations: create a request, read and start, install, notify a status, and
 * get the event source. The companion's instance() returns the native-supplied implementation.
 * CppProxy holds a native handle and passes each call, with that handle and its isRef flag, to a
 * matching JNI external function. Each override first reports its own signature to
 * Instrumentator.invokeSteps, and releasing the handle is guarded so it happens at most once.
 */
package ru.gardetra.sbis.certificate_request.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class CertificateRequest {
    /**
     * Starting of creating a certificate request
     */
    abstract fun cryptoCreateRequest()

    /**
     * Starting of creating a certificate request after read a certificate
     */
    abstract fun readAndStart(requestUuid: UUID)

    /**
     * Starting of install a certificate, after receive it from the response
     */
    abstract fun install(requestUuid: UUID)

    /**
     * Notify about a status of active request
     */
    abstract fun notify(newStatus: RequestStatus)

    /**
     * Returns the event source through which OnCertReqEventCallback listeners subscribe to this
     * request's events.
     */
    abstract fun onCertReqEvent(): OnCertReqEventEvent

    /**
     * Wraps a native object: nativeRef is its handle and isRef is forwarded unchanged to every
     * native function, including nativeDestroy.
     */
    class CppProxy (
            private var nativeRef : Long,
            private var isRef : Boolean) : CertificateRequest() {
        /**
         * Records whether the handle has been released, so that destroy() and finalize() together
         * call nativeDestroy at most once.
         */
        private var destroyed = AtomicBoolean(false)
        init {
            // A zero handle is rejected at construction, so every later native call receives a
            // nonzero nativeRef.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private external fun nativeDestroy(nativeRef : Long, isRef : Boolean)
        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // releases; for example destroy() followed by a GC finalize() calls nativeDestroy
            // once.
            if (!destroyed.getAndSet(true))
                nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Lets garbage collection release the native object when destroy() was never called; after
         * an explicit destroy() it does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Starting of creating a certificate request
         */
        override fun cryptoCreateRequest() {
            // The escaped dollar sign makes the string read CertificateRequest$CppProxy, the JVM
            // name of this nested class, so the signature matches the runtime class name.
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.certificate_request.generated.CertificateRequest\$CppProxy.cryptoCreateRequest()"
            )
            val originalException = destroyed.get()
            native_cryptoCreateRequest(this.nativeRef, this.isRef)
        }

        private external fun native_cryptoCreateRequest(nativeRef : Long, isRef : Boolean)

        /**
         * Starting of creating a certificate request after read a certificate
         */
        override fun readAndStart(requestUuid: UUID) {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.certificate_request.generated.CertificateRequest\$CppProxy.readAndStart(java.util.UUID)"
            )
            val originalException = destroyed.get()
            native_readAndStart(this.nativeRef, this.isRef, requestUuid)
        }

        private external fun native_readAndStart(nativeRef : Long, isRef : Boolean, requestUuid: UUID)

        /**
         * Starting of install a certificate, after receive it from the response
         */
        override fun install(requestUuid: UUID) {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.certificate_request.generated.CertificateRequest\$CppProxy.install(java.util.UUID)"
            )
            val originalException = destroyed.get()
            native_install(this.nativeRef, this.isRef, requestUuid)
        }

        private external fun native_install(nativeRef : Long, isRef : Boolean, requestUuid: UUID)

        /**
         * Notify about a status of active request
         */
        override fun notify(newStatus: RequestStatus) {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.certificate_request.generated.CertificateRequest\$CppProxy.notify(ru.gardetra.sbis.certificate_request.generated.RequestStatus)"
            )
            val originalException = destroyed.get()
            native_notify(this.nativeRef, this.isRef, newStatus)
        }

        private external fun native_notify(nativeRef : Long, isRef : Boolean, newStatus: RequestStatus)

        override fun onCertReqEvent() : OnCertReqEventEvent {
            Instrumentator.invokeSteps(
                    "ru.gardetra.sbis.certificate_request.generated.CertificateRequest\$CppProxy.onCertReqEvent()"
            )
            val originalException = destroyed.get()
            // The returned event object is created on the native side and handed back as is.
            return native_onCertReqEvent(this.nativeRef, this.isRef)
        }

        private external fun native_onCertReqEvent(nativeRef : Long, isRef : Boolean) : OnCertReqEventEvent
    }

    companion object {
        @JvmStatic
        external fun instance() : CertificateRequest
    }
}
