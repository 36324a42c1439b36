/*
 * Wraps an exception held by native code so that Kotlin can rethrow it. CppProxy keeps a nonzero
 * native handle and forwards throwException to native code. It releases that handle once, either
 * through destroy or at finalization.
 */
package ru.gardetra.sbis.desktop.bincontent.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Контейнер исключения, полученного из нативного кода
 */
@Keep
abstract class BinContentExceptionContainer {
    /**
     * Выбросить исключение
     */
    @Throws(GenericDownloadException::class, NoInternetConnectionException::class, ServiceUnavailableException::class, SbisException::class)
    abstract fun throwException()
    class CppProxy: BinContentExceptionContainer {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle is rejected here, so every native call below receives a nonzero
            // reference.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
            this.nativeRef = nativeRef
            this.isRef = isRef
        }

        /**
         * Произвести разрушение
         */
        fun destroy() {
            // getAndSet makes release happen once: if destroy runs from both user code and
            // finalize, only the first caller sees false and reaches nativeDestroy.
            val destroyedOnce = destroyed.getAndSet(true)
            if (destroyedOnce == false) nativeDestroy(nativeRef, isRef)
        }
        fun finalize() {
            destroy()
        }

        /**
         * Выбросить исключение
         */
        @Throws(GenericDownloadException::class, NoInternetConnectionException::class, ServiceUnavailableException::class, SbisException::class)
        override fun throwException(): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.bincontent.generated.BinContentExceptionContainer\$CppProxy.throwException()")
            // The check runs only when JVM assertions are enabled; without them, a call after
            // destroy still goes on to native code.
            assert(destroyed.get() == false)
            return native_throwException(nativeRef, isRef)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_throwException(nativeRef: Long, isRef: Boolean)
    }
}
