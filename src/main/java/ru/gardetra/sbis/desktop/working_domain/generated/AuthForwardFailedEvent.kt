/*
 * Exposes an event as an abstract class with a subscriber check and two ways to subscribe, and
 * implements it with CppProxy, which forwards each call to a native event object through its
 * handle. subscribeUnmanaged returns nothing, while subscribe returns a Subscription object
 * produced on the native side. A proxy must be built with a non-zero handle and releases the
 * native object only once, through destroy or finalization.
 */
package ru.gardetra.sbis.desktop.working_domain.generated

import androidx.annotation.Keep

/**
 * Событие неудачной попытки пре-авторизации.
 */
@Keep
abstract class AuthForwardFailedEvent {

    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribeUnmanaged(cb: AuthForwardFailedCallback?)

    /**
     * The callback may be null and is handed to native code unchanged.
     */
    abstract fun subscribe(cb: AuthForwardFailedCallback?): ru.gardetra.sbis.platform.generated.Subscription

    class CppProxy constructor(
        nativeRef: Long,
        isRef: Boolean
    ) : AuthForwardFailedEvent() {

        private var nativeRef: Long = 0

        private var isRef: Boolean = false

        /**
         * Guards nativeDestroy: destroy reads and sets it in one atomic step, so two threads
         * destroying the same proxy release the native object only once.
         */
        private val destroyed = java.util.concurrent.atomic.AtomicBoolean(false)

        public override fun hasSubscriptions(): Boolean {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.AuthForwardFailedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(this.nativeRef, this.isRef)
        }

        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        public override fun subscribeUnmanaged(cb: AuthForwardFailedCallback?) {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.AuthForwardFailedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.desktop.working_domain.generated.AuthForwardFailedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: AuthForwardFailedCallback?
        )

        public override fun subscribe(cb: AuthForwardFailedCallback?): ru.gardetra.sbis.platform.generated.Subscription {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.desktop.working_domain.generated.AuthForwardFailedEvent\$CppProxy.subscribe(ru.gardetra.sbis.desktop.working_domain.generated.AuthForwardFailedCallback)")
            destroyed.get()
            return native_subscribe(this.nativeRef, this.isRef, cb)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: AuthForwardFailedCallback?
        ): ru.gardetra.sbis.platform.generated.Subscription

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Placed after the field declarations so its assignments override the initial 0 and false;
         * a zero handle fails here with RuntimeException before any call can use it.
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

        fun finalize() {
            destroy()
        }
    }
}
