/*
 * Looks up a certificate by thumbprint through native code. Callers get an instance from the
 * native instance() factory. The CppProxy implementation passes its handle and flag to every
 * native call, and releases the native object through destroy, which also runs from finalize.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * API работы с сертификатами.
 */
@Keep abstract class CertificateApi {
  @Throws(CryptoException::class, SbisException::class)
  abstract fun readByCertId(thumbprint: String): Certificate

  /**
   * Wraps a native object: nativeRef must be nonzero, and nativeRef and isRef go unchanged to
   * every native call.
   */
  class CppProxy(
    private var nativeRef: Long,
    private var isRef: Boolean
  ) : CertificateApi() {
    /**
     * Marks the native object as released, so reads after destroy are caught by the assert in
     * readByCertId.
     */
    private var destroyed: AtomicBoolean = AtomicBoolean(false)

    init {
      if (nativeRef == 0L) {
        throw RuntimeException("nativeRef is zero");
      }
    }

    @Throws(CryptoException::class, SbisException::class)
    override fun readByCertId(thumbprint: String): Certificate {
      Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.CertificateApi\$CppProxy.readByCertId(java.lang.String)")
      // This check runs only when JVM assertions are enabled.
      assert(!destroyed.get()) { "trying to use a destroyed object" }
      return native_readByCertId(this.nativeRef,this.isRef,thumbprint)
    }
    private external fun native_readByCertId(_nativeRef: Long, _isRef: Boolean,
        thumbprint: String): Certificate

    fun destroy() {
      // getAndSet returns the previous value, so only the first call flips false to true and
      // reaches nativeDestroy; later calls from destroy or finalize do nothing.
      if (!destroyed.getAndSet(true)) {
        nativeDestroy(this.nativeRef,this.isRef)
      }
    }

    private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    fun finalize() {
      destroy()
    }
  }

  companion object {
    @JvmStatic
    external fun instance(): CertificateApi
  }
}
