/*
 * Implements subscription to an event whose callback type is DomainChangedCallback with CppProxy,
 * a wrapper over a native event object addressed by nativeRef and isRef. Every method reports its
 * signature to Instrumentator.invokeSteps and then delegates to an external function with the
 * handle and any callback. The handle must be non-zero at construction and is released once, by
 * destroy or finalization.
 */
package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

/**
 * Событие изменения рабочей среды.
 */
@Keep
abstract class DomainChangedEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(cb: DomainChangedCallback?)

    /**
     * Unlike subscribeUnmanaged, returns a Subscription built on the native side.
     */
    abstract fun subscribe(cb: DomainChangedCallback?): ru.gardetra.sbis.platform.generated.Subscription

    class CppProxy constructor(
        nativeRef: Long,
        isRef: Boolean
    ) : DomainChangedEvent() {

        private var nativeRef: Long = 0

        private var isRef: Boolean = false

        /**
         * Set by the first destroy call; later calls, including the one from finalize, see true
         * and skip nativeDestroy.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        public override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.DomainChangedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribeUnmanaged(cb: DomainChangedCallback?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.DomainChangedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.working_domain.generated.DomainChangedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DomainChangedCallback?
        )

        public override fun subscribe(cb: DomainChangedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.DomainChangedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.working_domain.generated.DomainChangedCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DomainChangedCallback?
        ): ru.gardetra.sbis.platform.generated.Subscription

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Runs after the field initializers, so these assignments replace the defaults; a zero
         * handle aborts construction with RuntimeException.
         */
        init {
            this.nativeRef = nativeRef
            this.isRef = isRef
            if (this.nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        public fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(this.nativeRef, this.isRef)
            }
        }

        /**
         * Releases the native object on collection if destroy was never called.
         */
        fun finalize() {
            destroy()
        }
    }
}
