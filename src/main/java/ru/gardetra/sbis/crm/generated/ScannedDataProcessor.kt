/*
 * Declares a scanned-data processor that reports whether it is enabled, takes scanned text and
 * lets ScanedDataReceiver objects be registered and unregistered, together with a proxy that
 * forwards all of these to native code. A processor is obtained through the static native
 * instance() function. Each proxy method first calls Instrumentator.invokeSteps with its own
 * signature string, then passes the handle, the isRef flag and its arguments to the matching
 * external function.
 */
package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

@Keep
abstract class ScannedDataProcessor {
    abstract fun isEnabled(): kotlin.Boolean
    abstract fun register(obj: ScanedDataReceiver?): kotlin.Unit
    @Throws(SbisException::class)
    abstract fun setScannedData(data: kotlin.String): kotlin.Unit
    abstract fun unregister(obj: ScanedDataReceiver?): kotlin.Unit

    companion object {
        /**
         * JvmStatic makes instance() a static method of ScannedDataProcessor itself, so its native
         * implementation is bound to the outer class and not to Companion.
         */
        @JvmStatic
        external fun instance(): ScannedDataProcessor
    }

    /**
     * nativeRef names the native processor, and isRef goes along with it into every native call,
     * destruction included.
     */
    class CppProxy(private var nativeRef: kotlin.Long, private var isRef: kotlin.Boolean): ScannedDataProcessor() {
        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private var destroyed = AtomicBoolean(false)

        fun destroy() {
            // Only the first caller to set the flag reaches nativeDestroy, so the native object is
            // not released twice.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Lets the garbage collector release the native object when destroy() was never called;
         * after an explicit destroy it does nothing.
         */
        fun finalize() {
            destroy()
        }

        override fun isEnabled(): kotlin.Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ScannedDataProcessor\$CppProxy.isEnabled()")
            destroyed.get()
            return native_isEnabled(nativeRef, isRef)
        }

        /**
         * obj is nullable and goes to native_register unchanged, null included.
         */
        override fun register(obj: ScanedDataReceiver?): kotlin.Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ScannedDataProcessor\$CppProxy.register(ru.gardetra.sbis.crm.generated.ScanedDataReceiver)")
            destroyed.get()
            native_register(nativeRef, isRef, obj)
        }

        @Throws(SbisException::class)
        override fun setScannedData(data: kotlin.String): kotlin.Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ScannedDataProcessor\$CppProxy.setScannedData(java.lang.String)")
            destroyed.get()
            native_setScannedData(nativeRef, isRef, data)
        }

        /**
         * Mirrors register: the same nullable receiver type is handed straight to
         * native_unregister.
         */
        override fun unregister(obj: ScanedDataReceiver?): kotlin.Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crm.generated.ScannedDataProcessor\$CppProxy.unregister(ru.gardetra.sbis.crm.generated.ScanedDataReceiver)")
            destroyed.get()
            native_unregister(nativeRef, isRef, obj)
        }

        private external fun nativeDestroy(nativeRef: kotlin.Long, isRef: kotlin.Boolean)
        private external fun native_isEnabled(_nativeRef: kotlin.Long, _isRef: kotlin.Boolean): kotlin.Boolean
        private external fun native_register(_nativeRef: kotlin.Long, _isRef: kotlin.Boolean, obj: ScanedDataReceiver?): kotlin.Unit
        private external fun native_setScannedData(_nativeRef: kotlin.Long, _isRef: kotlin.Boolean, data: kotlin.String): kotlin.Unit
        private external fun native_unregister(_nativeRef: kotlin.Long, _isRef: kotlin.Boolean, obj: ScanedDataReceiver?): kotlin.Unit
    }
}
