/*
 * Implements subscription to an event whose callback type is DomainAboutToChangeCallback through
 * CppProxy, which passes its stored native handle and isRef flag to a matching external function
 * on every call. Both subscribe variants forward the callback unchanged, null included, and only
 * subscribe returns an object. Each call first reports its own signature string to
 * Instrumentator.invokeSteps. The handle is fixed at construction, must be non-zero, and is
 * released by the first destroy call.
 */
package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

/**
 * Событие, предшествующее изменению рабочей среды.
 */
@Keep
abstract class DomainAboutToChangeEvent {

    /**
     * Проверяет, есть ли подписчики на событие
     */
    abstract fun hasSubscriptions(): Boolean

    /**
     * Подписаться на событие
     * @param cb Коллбек, вызываемый при возникновении события
     */
    abstract fun subscribeUnmanaged(cb: DomainAboutToChangeCallback?)

    /**
     * Подписаться на событие. За жизнью подписки следят с помощью интерфейса ru.gardetra.sbis.platform.generated.Subscription.
     */
    abstract fun subscribe(cb: DomainAboutToChangeCallback?): ru.gardetra.sbis.platform.generated.Subscription

    /**
     * Keeps no event state of its own; hasSubscriptions, for instance, returns whatever
     * native_hasSubscriptions reports for this handle.
     */
    class CppProxy constructor(
        nativeRef: Long,
        isRef: Boolean
    ) : DomainAboutToChangeEvent() {

        private var nativeRef: Long = 0

        private var isRef: Boolean = false

        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        public override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.DomainAboutToChangeEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribeUnmanaged(cb: DomainAboutToChangeCallback?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.DomainAboutToChangeEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.working_domain.generated.DomainAboutToChangeCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DomainAboutToChangeCallback?
        )

        public override fun subscribe(cb: DomainAboutToChangeCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.DomainAboutToChangeEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.working_domain.generated.DomainAboutToChangeCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DomainAboutToChangeCallback?
        ): ru.gardetra.sbis.platform.generated.Subscription

        /**
         * Receives the same handle and flag as the other calls; destroy runs it at most once per
         * proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Must stay after the field declarations, whose initial 0 and false would otherwise
         * overwrite these values; a zero handle throws RuntimeException here.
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
         * Garbage collection calls this, so a proxy never destroyed explicitly still frees its
         * native object.
         */
        fun finalize() {
            destroy()
        }
    }
}
