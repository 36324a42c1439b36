/*
 * Declares a receiver that takes scanned text and answers with a Boolean, plus a proxy that
 * forwards that call to a native object reached through a Long handle. The proxy releases the
 * native object at most once, on an explicit destroy() or when the garbage collector finalizes it.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ScanedDataReceiver {
    @Throws(SbisException::class)
    abstract fun setScannedData(data: kotlin.String): kotlin.Boolean

    class CppProxy(private var nativeRef: kotlin.Long, private var isRef: kotlin.Boolean): ScanedDataReceiver() {
        init {
            // A zero handle points at no native object, so construction fails here rather than
            // passing zero into later native calls.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private var destroyed = AtomicBoolean(false)

        fun destroy() {
            // getAndSet flips the flag atomically, so only the first destroy or finalize, even
            // across threads, calls nativeDestroy.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Runs destroy() from garbage collection in case it was never called explicitly.
         */
        fun finalize() {
            destroy()
        }

        @Throws(SbisException::class)
        override fun setScannedData(data: kotlin.String): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ScanedDataReceiver\$CppProxy.setScannedData(java.lang.String)")
            destroyed.get()
            return native_setScannedData(nativeRef, isRef, data)
        }

        private external fun nativeDestroy(nativeRef: kotlin.Long, isRef: kotlin.Boolean)
        private external fun native_setScannedData(_nativeRef: kotlin.Long, _isRef: kotlin.Boolean, data: kotlin.String): kotlin.Boolean
    }
}
