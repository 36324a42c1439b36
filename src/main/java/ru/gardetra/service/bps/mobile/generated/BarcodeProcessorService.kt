/*
 * Exposes fixCode and isLegal, which take a code string and are implemented natively. instance()
 * is an external method returning the service, and CppProxy forwards each call along with its
 * handle; both methods declare SbisException. The handle is released only once, through destroy or
 * finalize.
 */
package ru.gardetra.service.bps.mobile.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class BarcodeProcessorService {

    @Throws(SbisException::class)
    abstract fun fixCode(code: String): String

    @Throws(SbisException::class)
    abstract fun isLegal(code: String): Boolean

    class CppProxy(nativeRef: Long, isRef: Boolean) : BarcodeProcessorService() {
        private val destroyed = AtomicBoolean(false)
        private var nativeRef: Long = 0
        private var isRef: Boolean = false

        /**
         * The fields are set before the zero check, which throws a RuntimeException and so leaves
         * no usable proxy.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        /**
         * Each call passes its signature to Instrumentator.invokeSteps, then forwards code,
         * nativeRef and isRef to the native method and returns its result unchanged.
         */
        @Throws(SbisException::class)
        override fun fixCode(code: String): String {
            Instrumentator.invokeSteps("ru.gardetra.service.bps.mobile.generated.BarcodeProcessorService\$CppProxy.fixCode(java.lang.String)")
            this.destroyed.get()
            return native_fixCode(this.nativeRef, this.isRef, code)
        }
        private external fun native_fixCode(_nativeRef: Long, _isRef: Boolean, code: String): String

        @Throws(SbisException::class)
        override fun isLegal(code: String): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.service.bps.mobile.generated.BarcodeProcessorService\$CppProxy.isLegal(java.lang.String)")
            this.destroyed.get()
            return native_isLegal(this.nativeRef, this.isRef, code)
        }
        private external fun native_isLegal(_nativeRef: Long, _isRef: Boolean, code: String): Boolean

        /**
         * getAndSet(true) lets only the first call reach nativeDestroy.
         */
        fun destroy() {
            if (!this.destroyed.getAndSet(true)) nativeDestroy(this.nativeRef, this.isRef)
        }

        fun finalize() {
            destroy()
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    companion object {

        @JvmStatic
        external fun instance(): BarcodeProcessorService
    }
}
