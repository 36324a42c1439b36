/*
 * Exposes attachment decryption and file signing as an abstract API, whose working implementation
 * CppProxy forwards every call to native code through external methods. A caller gets an
 * implementation from the static instance(). It then calls decryptAttachment or
 * decryptAttachmentApi to decrypt, or a signFiles overload or signFilesApi to sign; each returns a
 * Boolean, and failures arrive as the exceptions listed in @Throws. The signing variants that take
 * a UiSignListener hand it to native code along with the certificate. signatureEvent returns an
 * event object to subscribe to, and each CppProxy owns one native handle that is released at most
 * once.
 */
package ru.gardetra.sbis.attachments.signature.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.NetworkException
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.attachments.generated.AttachmentException
import ru.gardetra.sbis.cryptography.generated.ActivateCertificateException
import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.cryptography.generated.CryptoException
import ru.gardetra.sbis.cryptography.generated.CryptographyApi
import ru.gardetra.sbis.cryptography.generated.DssConfirmationException

@Keep
abstract class AttachmentSignature {
    abstract fun signatureEvent(): SignatureEventEvent

    @Throws(AttachmentException::class, CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun decryptAttachment(blObject: String, attachId: Long, certificate: String?, password: String?): Boolean
    @Throws(AttachmentException::class, CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun decryptAttachmentApi(blObject: String, cloudAttachId: String, cloudRedactionId: String?, certificate: String?, password: String?): Boolean
    @Throws(AttachmentException::class, ChooseCertException::class, ActivateCertificateException::class, CryptoException::class, DssConfirmationException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun signFiles(blObject: String, attachIds: ArrayList<Long>): Boolean
    @Throws(AttachmentException::class, ChooseCertException::class, ActivateCertificateException::class, CryptoException::class, DssConfirmationException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun signFiles(blObject: String, certificate: Certificate?, attachIds: ArrayList<Long>, listener: UiSignListener?, certType: Int?): Boolean
    @Throws(AttachmentException::class, ChooseCertException::class, ActivateCertificateException::class, CryptoException::class, DssConfirmationException::class, NetworkException::class, RpcException::class, SbisException::class)
    abstract fun signFilesApi(blObject: String, certificate: Certificate?, cloudFileIds: ArrayList<String>, listener: UiSignListener?, certType: Int?): Boolean

    /**
     * nativeRef and isRef are fixed at construction and passed unchanged to every native call,
     * including nativeDestroy.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : AttachmentSignature() {
        /**
         * getAndSet on this atomic flag lets only the first destroy call reach nativeDestroy, even
         * when an explicit call and finalization race on different threads.
         */
        private val destroyed = AtomicBoolean(false)
        /**
         * A zero handle is rejected here, before any method could pass it to native code.
         */
        init { if (nativeRef == 0L) throw RuntimeException("nativeRef is zero") }

        external private fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        /**
         * The first call switches the flag from false to true and frees the native side; every
         * later call sees true and returns Unit.
         */
        fun destroy() = if (!destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef) else Unit
        /**
         * Finalization frees the handle if destroy was never called, but only when the garbage
         * collector runs; calling destroy earlier frees it promptly, and the flag then turns this
         * call into a no-op.
         */
        fun finalize() = destroy()

        override fun signatureEvent(): SignatureEventEvent {
            // Each forwarding method first passes Instrumentator its full JVM-style signature; the
            // escaped \$ yields a literal dollar sign instead of a string template.
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature\$CppProxy.signatureEvent()")
            destroyed.get()
            return native_signatureEvent(this.nativeRef, this.isRef)
        }
        external private fun native_signatureEvent(_nativeRef: Long, _isRef: Boolean): SignatureEventEvent

        @Throws(AttachmentException::class, CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun decryptAttachment(blObject: String, attachId: Long, certificate: String?, password: String?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature\$CppProxy.decryptAttachment(java.lang.String,long,java.lang.String,java.lang.String)")
            destroyed.get()
            return native_decryptAttachment(this.nativeRef, this.isRef, blObject, attachId, certificate, password)
        }
        external private fun native_decryptAttachment(_nativeRef: Long, _isRef: Boolean, blObject: String, attachId: Long, certificate: String?, password: String?): Boolean

        @Throws(AttachmentException::class, CryptoException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun decryptAttachmentApi(blObject: String, cloudAttachId: String, cloudRedactionId: String?, certificate: String?, password: String?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature\$CppProxy.decryptAttachmentApi(java.lang.String,java.lang.String,java.lang.String,java.lang.String,java.lang.String)")
            destroyed.get()
            return native_decryptAttachmentApi(this.nativeRef, this.isRef, blObject, cloudAttachId, cloudRedactionId, certificate, password)
        }
        external private fun native_decryptAttachmentApi(_nativeRef: Long, _isRef: Boolean, blObject: String, cloudAttachId: String, cloudRedactionId: String?, certificate: String?, password: String?): Boolean

        @Throws(AttachmentException::class, ChooseCertException::class, ActivateCertificateException::class, CryptoException::class, DssConfirmationException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun signFiles(blObject: String, attachIds: ArrayList<Long>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature\$CppProxy.signFiles(java.lang.String,java.util.ArrayList)")
            destroyed.get()
            return native_signFiles(this.nativeRef, this.isRef, blObject, attachIds)
        }
        /**
         * Two external functions share the name native_signFiles and differ only in their
         * parameters, so JNI binds each overload through its long, signature-qualified native
         * name.
         */
        external private fun native_signFiles(_nativeRef: Long, _isRef: Boolean, blObject: String, attachIds: ArrayList<Long>): Boolean

        @Throws(AttachmentException::class, ChooseCertException::class, ActivateCertificateException::class, CryptoException::class, DssConfirmationException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun signFiles(blObject: String, certificate: Certificate?, attachIds: ArrayList<Long>, listener: UiSignListener?, certType: Int?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature\$CppProxy.signFiles(java.lang.String,ru.gardetra.sbis.cryptography.generated.Certificate,java.util.ArrayList,ru.gardetra.sbis.attachments.signature.generated.UiSignListener,java.lang.Integer)")
            destroyed.get()
            // certType is a nullable Int, so it crosses to native code boxed as java.lang.Integer,
            // as the instrumentation signature above shows.
            return native_signFiles(this.nativeRef, this.isRef, blObject, certificate, attachIds, listener, certType)
        }
        external private fun native_signFiles(_nativeRef: Long, _isRef: Boolean, blObject: String, certificate: Certificate?, attachIds: ArrayList<Long>, listener: UiSignListener?, certType: Int?): Boolean

        @Throws(AttachmentException::class, ChooseCertException::class, ActivateCertificateException::class, CryptoException::class, DssConfirmationException::class, NetworkException::class, RpcException::class, SbisException::class)
        override fun signFilesApi(blObject: String, certificate: Certificate?, cloudFileIds: ArrayList<String>, listener: UiSignListener?, certType: Int?): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.attachments.signature.generated.AttachmentSignature\$CppProxy.signFilesApi(java.lang.String,ru.gardetra.sbis.cryptography.generated.Certificate,java.util.ArrayList,ru.gardetra.sbis.attachments.signature.generated.UiSignListener,java.lang.Integer)")
            destroyed.get()
            return native_signFilesApi(this.nativeRef, this.isRef, blObject, certificate, cloudFileIds, listener, certType)
        }
        external private fun native_signFilesApi(_nativeRef: Long, _isRef: Boolean, blObject: String, certificate: Certificate?, cloudFileIds: ArrayList<String>, listener: UiSignListener?, certType: Int?): Boolean
    }

    companion object {
        @JvmStatic
        external fun instance(): AttachmentSignature
        @JvmStatic
        external fun getCryptography(): CryptographyApi
    }
}
