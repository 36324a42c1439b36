/*
 * Wraps a native event object for summary consultation counter changes behind an abstract
 * subscribe, subscribeUnmanaged and hasSubscriptions API. The nested CppProxy stores the handle
 * and isRef flag it was created with, and passes both unchanged into each private external
 * function. Each public call first hands its own signature string to Instrumentator.invokeSteps
 * and then makes the native call. The handle is released exactly once, through whichever of
 * destroy or finalize runs first.
 */
package ru.gardetra.sbis.consultations.generated

import androidx.annotation.Keep

import java.util.concurrent.atomic.AtomicBoolean

import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Keep protects the class and member names from shrinking; the external functions below are
 * resolved by JNI using those names.
 */
@Keep
abstract class OnSummaryConsultationCountersChangeEvent {
    abstract fun subscribe(cb: OnSummaryConsultationCountersChangeCallback?): Subscription

    abstract fun subscribeUnmanaged(cb: OnSummaryConsultationCountersChangeCallback?)

    abstract fun hasSubscriptions(): Boolean

    /**
     * Created with a handle to an existing native object. nativeRef and isRef are never changed
     * afterwards, so the same pair reaches every native call, including the release.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : OnSummaryConsultationCountersChangeEvent() {

        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            // Rejecting zero here means a proxy never exists without a native object behind it.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean): Unit

        fun destroy() {
            // For example, if destroy is called explicitly and the collector later runs finalize,
            // the first getAndSet returns false and frees the object, while the second returns
            // true and does nothing.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed)
                nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Runs destroy when the garbage collector finalizes the proxy, so a proxy that was never
         * destroyed explicitly still releases its handle.
         */
        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: OnSummaryConsultationCountersChangeCallback?): Subscription {
            // The string names this exact method and parameter type, so it must be updated if the
            // signature changes.
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnSummaryConsultationCountersChangeEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.consultations.generated.OnSummaryConsultationCountersChangeCallback)"
            )
            this.destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSummaryConsultationCountersChangeCallback?
        ): Subscription

        /**
         * Works like subscribe, but the native function returns Unit, so the caller receives
         * nothing to hold or cancel.
         */
        override fun subscribeUnmanaged(cb: OnSummaryConsultationCountersChangeCallback?) {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnSummaryConsultationCountersChangeEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.consultations.generated.OnSummaryConsultationCountersChangeCallback)"
            )
            this.destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: OnSummaryConsultationCountersChangeCallback?
        ): Unit

        /**
         * The answer comes entirely from the native object; nothing is cached on the Kotlin side.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps(
                "ru.gardetra.sbis.consultations.generated.OnSummaryConsultationCountersChangeEvent${'$'}CppProxy.hasSubscriptions()"
            )
            this.destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
