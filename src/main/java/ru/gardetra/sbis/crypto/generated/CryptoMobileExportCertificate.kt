/*
 * Defines certificate export and import operations as an abstract API, and its working instance
 * comes from native code through instance(). CppProxy wraps a native handle and an isRef flag. It
 * forwards each call, with both values, to a matching external function. Before forwarding, each
 * method passes its own signature string to Instrumentator.invokeSteps and asserts that the proxy
 * is not destroyed. Callers must finish using a proxy before destroy() hands the handle to
 * nativeDestroy.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep

import java.util.HashMap

/*
 * Provides all necessary functionality for import/export certificates.
 */
@Keep
public abstract class CryptoMobileExportCertificate {
    /**
     * Emits an export event with the given parameters.
     */
    abstract fun emitExportEvent(eventName: String, params: HashMap<String, String>)

    /**
     * Subscribe on Event for transit Object from JS to Native.
     */
    abstract fun onCryptoMobileExportCertificateEvent(): OnCryptoMobileExportCertificateEventEvent

    /**
     * Subscribes to export events.
     */
    abstract fun subscribeOnExportEvent()

    companion object {
        @JvmStatic external fun instance(): CryptoMobileExportCertificate
    }

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : CryptoMobileExportCertificate() {
        /**
         * A zero handle is rejected here, so every proxy that is constructed holds a non-zero
         * nativeRef.
         */
        init {
            if (nativeRef == 0L)
                throw RuntimeException("nativeRef is zero");
        }

        /**
         * With getAndSet, destroy runs only once: the first caller flips false to true and frees
         * the handle, and later or concurrent callers see true and do nothing.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        /**
         * When the garbage collector finalizes a proxy that nobody destroyed, this releases the
         * native side, and the flag prevents a second nativeDestroy.
         */
        fun finalize() {
            destroy()
        }

        fun destroy() {
            if (!destroyed.getAndSet(true))
                nativeDestroy(nativeRef, isRef)
        }

        private external fun nativeDestroy(thiz: Long, isRef: Boolean)

        override fun emitExportEvent(eventName: String, params: HashMap<String, String>) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate\$CppProxy.emitExportEvent(java.lang.String,java.util.HashMap)")
            // This assert is checked only when runtime assertions are enabled.
            assert(!destroyed.get())
            native_emitExportEvent(this.nativeRef, this.isRef, eventName, params)
        }

        private external fun native_emitExportEvent(_nativeRef: Long, _isRef: Boolean, eventName: String, params: HashMap<String, String>)


        /**
         * The event object comes straight from native code and nothing is cached here, so every
         * call crosses into native code.
         */
        override fun onCryptoMobileExportCertificateEvent(): OnCryptoMobileExportCertificateEventEvent {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate\$CppProxy.onCryptoMobileExportCertificateEvent()")
            assert(!destroyed.get())
            return native_onCryptoMobileExportCertificateEvent(this.nativeRef, this.isRef)
        }

        private external fun native_onCryptoMobileExportCertificateEvent(_nativeRef: Long, _isRef: Boolean) : OnCryptoMobileExportCertificateEventEvent


        /**
         * This takes no callback itself; it only forwards the handle and flag to native code.
         */
        override fun subscribeOnExportEvent() {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.CryptoMobileExportCertificate\$CppProxy.subscribeOnExportEvent()")
            assert(!destroyed.get())
            native_subscribeOnExportEvent(this.nativeRef, this.isRef)
        }

        private external fun native_subscribeOnExportEvent(_nativeRef: Long, _isRef: Boolean)

    }
}
