/*
 * Wraps a native event object so Kotlin callers can test for subscribers and register
 * DataRefreshedSignatureAuthorityApiCallback objects. CppProxy implements the abstract API over a
 * native handle and an isRef flag given at construction. Every overridden method follows the same
 * order: report its signature to Instrumentator.invokeSteps, assert the proxy is not destroyed,
 * then forward to an external function. Release goes through destroy, which finalize also calls,
 * and the AtomicBoolean limits it to one native call.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedSignatureAuthorityApiEvent {
    /**
     * Has subscriptions.
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Subscribes callback to event.
     * Callback managed via subscription.
     * @return Subscription for managing subscribed callback
     */
    public abstract fun subscribe(cb: DataRefreshedSignatureAuthorityApiCallback?): Subscription

    /**
     * Subscribes callback to event.
     * Callback lifetime will be from call to unsubscribeUnmanaged till object death.
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedSignatureAuthorityApiCallback?): Unit

    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) :
        DataRefreshedSignatureAuthorityApiEvent() {
        init {
            // Construction fails with a RuntimeException for a zero handle, so the external
            // functions below never receive zero from this class.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // Only the caller that flips the flag from false to true reaches nativeDestroy; repeat
            // calls, including the one from finalize after an explicit destroy, return without
            // effect.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Lets garbage collection release the native object when destroy was never called
         * explicitly.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Has subscriptions.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "Trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        /**
         * Subscribes callback to event.
         * Callback managed via subscription.
         * @return Subscription for managing subscribed callback
         */
        override fun subscribe(cb: DataRefreshedSignatureAuthorityApiCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiCallback)")
            assert(!destroyed.get()) { "Trying to use a destroyed object" }
            // The callback is passed through as given, null included; the returned Subscription
            // comes from native code and manages this callback from then on.
            return native_subscribe(nativeRef, isRef, cb)
        }

        /**
         * Subscribes callback to event.
         * Callback lifetime will be from call to unsubscribeUnmanaged till object death.
         */
        override fun subscribeUnmanaged(cb: DataRefreshedSignatureAuthorityApiCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.DataRefreshedSignatureAuthorityApiCallback)")
            assert(!destroyed.get()) { "Trying to use a destroyed object" }
            // Unlike subscribe, this returns nothing, so the caller keeps no Kotlin handle for
            // this registration.
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(
            _nativeRef: Long,
            _isRef: Boolean
        ): Boolean

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedSignatureAuthorityApiCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: DataRefreshedSignatureAuthorityApiCallback?
        ): Unit
    }
}
