/*
 * Bridges the native export-certificate event to Kotlin. The abstract class defines three
 * subscription operations, and CppProxy carries them out by passing its native handle, the isRef
 * flag and the caller's callback to matching external functions. Each operation logs its full
 * signature through Instrumentator.invokeSteps before making the native call. The proxy owns its
 * handle until destroy releases it, and an AtomicBoolean keeps that release to a single
 * nativeDestroy call even when destroy runs more than once.
 */
package ru.gardetra.sbis.crypto.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Subscription to OnCryptoMobileExportCertificateEvent event.
 */
@Keep
abstract class OnCryptoMobileExportCertificateEventEvent {
    /**
     * Subscribe to an event, with a managed subscription object.
     */
    abstract fun subscribe(cb: OnCryptoMobileExportCertificateEventCallback?): Subscription

    /**
     * Subscribe to an event.
     */
    abstract fun subscribeUnmanaged(cb: OnCryptoMobileExportCertificateEventCallback?)

    /**
     * Returns whether there are any subscribers on this event.
     */
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(nativeRef: Long, isRef: Boolean) : OnCryptoMobileExportCertificateEventEvent() {
        private var destroyed = AtomicBoolean(false)

        /**
         * The returned Subscription comes straight from native_subscribe. subscribeUnmanaged below
         * returns nothing, so only this path gives the caller an object to hold on to.
         */
        override fun subscribe(cb: OnCryptoMobileExportCertificateEventCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.OnCryptoMobileExportCertificateEventEvent\$CppProxy.subscribe(ru.gardetra.sbis.crypto.generated.OnCryptoMobileExportCertificateEventCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef,
                    this.isRef, cb)
        }

        override fun subscribeUnmanaged(cb: OnCryptoMobileExportCertificateEventCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.OnCryptoMobileExportCertificateEventEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.crypto.generated.OnCryptoMobileExportCertificateEventCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef,
                    this.isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.crypto.generated.OnCryptoMobileExportCertificateEventEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef,
                    this.isRef)
        }

        /**
         * Each of these JNI functions takes the handle and isRef as its first two arguments,
         * matching the values stored in init. They are private, so the overrides above are the
         * only way in from Kotlin.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: OnCryptoMobileExportCertificateEventCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: OnCryptoMobileExportCertificateEventCallback?)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        private var nativeRef: Long
        private var isRef: Boolean
        fun destroy() {
            val destroyed = destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        /**
         * Called by the JVM's finalization when the proxy becomes unreachable, so a handle that
         * was never explicitly destroyed may still be freed. The flag checked in destroy prevents
         * a second nativeDestroy if destroy has already run.
         */
        fun finalize() {
            destroy()
        }

        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
    }
}
// End of OnCryptoMobileExportCertificateEventEvent
