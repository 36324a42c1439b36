/*
 * Wraps a native event object so Kotlin code can ask whether it has subscribers and attach
 * DataRefreshedRegistrySignaturesApiCallback instances. The abstract class fixes the API, and
 * CppProxy carries it out by passing a native handle plus an isRef flag to external functions.
 * Each overridden method first passes its own signature string to Instrumentator.invokeSteps, then
 * checks the destroyed flag, then calls native code. destroy releases the handle at most once,
 * whether it is called directly or from finalize.
 */
package ru.gardetra.sbis.cryptography.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class DataRefreshedRegistrySignaturesApiEvent {
    /**
     * Has subscriptions.
     */
    public abstract fun hasSubscriptions(): Boolean

    /**
     * Subscribes callback to event.
     * Callback managed via subscription.
     * @return Subscription for managing subscribed callback
     */
    public abstract fun subscribe(cb: DataRefreshedRegistrySignaturesApiCallback?): Subscription

    /**
     * Subscribes callback to event.
     * Callback lifetime will be from call to unsubscribeUnmanaged till object death.
     */
    public abstract fun subscribeUnmanaged(cb: DataRefreshedRegistrySignaturesApiCallback?): Unit

    /**
     * Keeps nativeRef and isRef fixed for its whole life and passes both to all four external
     * functions, so one proxy stays bound to one native object.
     */
    class CppProxy(private val nativeRef: Long, private val isRef: Boolean) : DataRefreshedRegistrySignaturesApiEvent() {
        init {
            // A zero handle is refused at construction, so callers get a RuntimeException instead
            // of a proxy and no method here can pass zero to native code.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        private val destroyed: AtomicBoolean = AtomicBoolean(false)

        fun destroy() {
            // getAndSet lets only the first caller reach nativeDestroy, even across threads or
            // when finalize runs after an explicit destroy; every later call does nothing.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }
        fun finalize() {
            destroy()
        }
        /**
         * Has subscriptions.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.DataRefreshedRegistrySignaturesApiEvent\$CppProxy.hasSubscriptions()")
            // Enforces the rule that methods are used only before destroy, but only when JVM
            // assertions are enabled; a failed check throws AssertionError with this message.
            assert(!destroyed.get()) { "Trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }

        /**
         * Subscribes callback to event.
         * Callback managed via subscription.
         * @return Subscription for managing subscribed callback
         */
        override fun subscribe(cb: DataRefreshedRegistrySignaturesApiCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.DataRefreshedRegistrySignaturesApiEvent\$CppProxy.subscribe(ru.gardetra.sbis.cryptography.generated.DataRefreshedRegistrySignaturesApiCallback)")
            assert(!destroyed.get()) { "Trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }

        /**
         * Subscribes callback to event.
         * Callback lifetime will be from call to unsubscribeUnmanaged till object death.
         */
        override fun subscribeUnmanaged(cb: DataRefreshedRegistrySignaturesApiCallback?): Unit {
            Instrumentator.invokeSteps("ru.gardetra.sbis.cryptography.generated.DataRefreshedRegistrySignaturesApiEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.cryptography.generated.DataRefreshedRegistrySignaturesApiCallback)")
            assert(!destroyed.get()) { "Trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedRegistrySignaturesApiCallback?): Subscription
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: DataRefreshedRegistrySignaturesApiCallback?): Unit
    }
}
