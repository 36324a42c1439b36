/*
 * Declares a certificate-registration API whose only implementation here, CppProxy, forwards every
 * call to native code through JNI. The static instance() factory returns an object from native
 * code. Each proxy holds an opaque native handle and a flag, and both go along with every native
 * call. Each public method first passes its own JVM signature string to
 * Instrumentator.invokeSteps, then asserts the proxy is not destroyed, then calls its private
 * external counterpart. destroy() releases the native side once, and finalize() calls it as a
 * fallback, so no method may be used after destroy().
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class UnregisteredCertificatesApi {
    companion object {
        @JvmStatic
        external fun instance(): UnregisteredCertificatesApi
    }

    /**
     * Thin Java-side wrapper over a native object; its handle is valid only until destroy() runs.
     */
    class CppProxy : UnregisteredCertificatesApi {
        /**
         * Opaque native handle passed back unchanged on every native call; it is never zero,
         * because the constructor rejects 0.
         */
        private val nativeRef: Long
        /**
         * Forwarded unchanged to every native call, including nativeDestroy.
         */
        private val isRef: Boolean
        /**
         * Atomic so that destroy() from a caller thread and finalize() from the finalizer thread
         * cannot both release the handle.
         */
        private val destroyed = AtomicBoolean(false)

        constructor(
            nativeRef: Long,
            isRef: Boolean
        ) {
            // A zero handle is refused with RuntimeException before it can be stored and later
            // forwarded to native code.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        override fun checkNfcCerts(nfcCerts: ArrayList<SbisCryptoMobileCertificate>) {
            // The argument is this method's fully qualified JVM signature, with ${'$'} producing
            // the literal $ of the nested class name; each override passes its own signature in
            // the same form.
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi${'$'}CppProxy.checkNfcCerts(java.util.ArrayList)")
            // Kotlin assert is checked only when JVM assertions are enabled; with them off, the
            // call goes ahead regardless, so callers must keep to the rule of not calling after
            // destroy().
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_checkNfcCerts(this.nativeRef, this.isRef, nfcCerts)
        }

        private external fun native_checkNfcCerts(_nativeRef: Long, _isRef: Boolean, nfcCerts: ArrayList<SbisCryptoMobileCertificate>)

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            // getAndSet returns the previous value, so only the first caller sees false and
            // releases the native object; later calls, including the one from finalize(), do
            // nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Runs when the garbage collector finalizes the proxy and releases the native object if
         * destroy() was never called; the destroyed flag prevents a second release after an
         * explicit destroy().
         */
        fun finalize() {
            destroy()
        }

        override fun list(): CertLists {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi${'$'}CppProxy.list()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_list(this.nativeRef, this.isRef)
        }

        private external fun native_list(_nativeRef: Long, _isRef: Boolean): CertLists

        override fun onCheckingNfcCertificatesCompleted(): OnCheckingNfcCertificatesCompletedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi${'$'}CppProxy.onCheckingNfcCertificatesCompleted()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onCheckingNfcCertificatesCompleted(this.nativeRef, this.isRef)
        }

        private external fun native_onCheckingNfcCertificatesCompleted(_nativeRef: Long, _isRef: Boolean): OnCheckingNfcCertificatesCompletedEvent

        override fun onFoundUnregisteredCertificates(): OnFoundUnregisteredCertificatesEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi${'$'}CppProxy.onFoundUnregisteredCertificates()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onFoundUnregisteredCertificates(this.nativeRef, this.isRef)
        }

        private external fun native_onFoundUnregisteredCertificates(_nativeRef: Long, _isRef: Boolean): OnFoundUnregisteredCertificatesEvent

        override fun onRegisterCertificate(): OnRegisterCertificateEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi${'$'}CppProxy.onRegisterCertificate()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_onRegisterCertificate(this.nativeRef, this.isRef)
        }

        private external fun native_onRegisterCertificate(_nativeRef: Long, _isRef: Boolean): OnRegisterCertificateEvent

        override fun refresh(): CertLists {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi${'$'}CppProxy.refresh()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_refresh(this.nativeRef, this.isRef)
        }

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean): CertLists

        /**
         * thumbprint is required, while contractorId, withSign and password may be null; the boxed
         * Int? and Boolean? reach native code as nullable Integer and Boolean objects, matching
         * the java.lang types in the signature string.
         */
        override fun register(
            thumbprint: String,
            contractorId: Int?,
            withSign: Boolean?,
            password: String?
        ): RegistrationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi${'$'}CppProxy.register(java.lang.String,java.lang.Integer,java.lang.Boolean,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_register(this.nativeRef, this.isRef, thumbprint, contractorId, withSign, password)
        }

        private external fun native_register(
            _nativeRef: Long,
            _isRef: Boolean,
            thumbprint: String,
            contractorId: Int?,
            withSign: Boolean?,
            password: String?
        ): RegistrationResult

        /**
         * This overload returns nothing, and a null thumbprint is forwarded as is.
         */
        override fun registerCert(thumbprint: String?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi${'$'}CppProxy.registerCert(java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_registerCert(this.nativeRef, this.isRef, thumbprint)
        }

        /**
         * Overloaded with the five-argument native_registerCert further down; JNI tells the two
         * apart by their parameter types.
         */
        private external fun native_registerCert(_nativeRef: Long, _isRef: Boolean, thumbprint: String?)

        override fun registerNfc(
            cert: SbisCryptoMobileCertificate,
            contractorId: Int?,
            withSign: Boolean?,
            password: String?
        ): RegistrationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi${'$'}CppProxy.registerNfc(ru.gardetra.sbis.cryptography.generated.SbisCryptoMobileCertificate,java.lang.Integer,java.lang.Boolean,java.lang.String)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_registerNfc(this.nativeRef, this.isRef, cert, contractorId, withSign, password)
        }

        private external fun native_registerNfc(
            _nativeRef: Long,
            _isRef: Boolean,
            cert: SbisCryptoMobileCertificate,
            contractorId: Int?,
            withSign: Boolean?,
            password: String?
        ): RegistrationResult

        /**
         * Overload of registerCert that takes a Certificate and optional signedData bytes; unlike
         * the thumbprint overload, it returns a RegistrationResult.
         */
        override fun registerCert(
            cert: Certificate,
            contractorId: Int?,
            signedData: ByteArray?
        ): RegistrationResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.UnregisteredCertificatesApi${'$'}CppProxy.registerCert(ru.gardetra.sbis.cryptography.generated.Certificate,java.lang.Integer,byte[])")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_registerCert(this.nativeRef, this.isRef, cert, contractorId, signedData)
        }

        private external fun native_registerCert(
            _nativeRef: Long,
            _isRef: Boolean,
            cert: Certificate,
            contractorId: Int?,
            signedData: ByteArray?
        ): RegistrationResult
    }

    /**
     * CppProxy implements this contract; any other subclass must supply all ten abstract methods,
     * including both registerCert overloads.
     */
    abstract fun checkNfcCerts(nfcCerts: ArrayList<SbisCryptoMobileCertificate>)

    abstract fun list(): CertLists

    abstract fun onCheckingNfcCertificatesCompleted(): OnCheckingNfcCertificatesCompletedEvent

    abstract fun onFoundUnregisteredCertificates(): OnFoundUnregisteredCertificatesEvent

    abstract fun onRegisterCertificate(): OnRegisterCertificateEvent

    abstract fun refresh(): CertLists

    abstract fun register(
        thumbprint: String,
        contractorId: Int?,
        withSign: Boolean?,
        password: String?
    ): RegistrationResult

    abstract fun registerCert(thumbprint: String?)

    abstract fun registerNfc(
        cert: SbisCryptoMobileCertificate,
        contractorId: Int?,
        withSign: Boolean?,
        password: String?
    ): RegistrationResult

    abstract fun registerCert(
        cert: Certificate,
        contractorId: Int?,
        signedData: ByteArray?
    ): RegistrationResult
}
