/*
 * Lets callers listen for refreshes of the employee hierarchy, with the listener list kept by a
 * native event object. Listeners register through one of two entry points: subscribe returns a
 * Subscription, while subscribeUnmanaged returns nothing. hasSubscriptions asks the native side
 * whether any listeners are currently registered. CppProxy implements all three by forwarding the
 * handle, the flag and the callback to external functions, and releases the handle once through
 * destroy() or finalize().
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Event represents an object that sends notification when hierarchy is refreshed
 */
@Keep
abstract class HierarhyEmployeesRefreshedEvent {

    /**
     * Registers cb and returns the Subscription produced for it; the callback may be null.
     */
    abstract fun subscribe(cb: HierarhyEmployeesRefreshedCallback?): Subscription

    /**
     * Registers cb without returning any handle, so the caller keeps nothing that refers to this
     * registration.
     */
    abstract fun subscribeUnmanaged(cb: HierarhyEmployeesRefreshedCallback?)

    /**
     * Reports whether the native event currently holds any subscriptions; no count is kept on the
     * Kotlin side.
     */
    abstract fun hasSubscriptions(): Boolean

    class CppProxy(pNativeRef: Long, isReference: Boolean) : HierarhyEmployeesRefreshedEvent() {
        private val nativeRef: Long
        private val isRef: Boolean
        private val destroyed = AtomicBoolean(false)

        init {
            if (pNativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
            nativeRef = pNativeRef
            isRef = isReference
        }

        fun finalize() {
            destroy()
        }

        override fun subscribe(cb: HierarhyEmployeesRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarhyEmployeesRefreshedEvent${'$'}CppProxy.subscribe(ru.gardetra.sbis.employees.generated.HierarhyEmployeesRefreshedCallback)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The Subscription is built by native_subscribe and returned as-is, and cb is
            // forwarded without a null check.
            return native_subscribe(nativeRef, isRef, cb)
        }

        override fun subscribeUnmanaged(cb: HierarhyEmployeesRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarhyEmployeesRefreshedEvent${'$'}CppProxy.subscribeUnmanaged(ru.gardetra.sbis.employees.generated.HierarhyEmployeesRefreshedCallback)")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }

        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.HierarhyEmployeesRefreshedEvent${'$'}CppProxy.hasSubscriptions()")

            assert(!destroyed.get()) { "trying to use a destroyed object" }
            // The result comes directly from native_hasSubscriptions, so every call queries the
            // native event again.
            return native_hasSubscriptions(nativeRef, isRef)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        fun destroy() {
            val destroyed = this.destroyed.getAndSet(true)
            // The destroyed flag is switched before the release, so a repeated or concurrent
            // destroy() or finalize() skips nativeDestroy.
            if (!destroyed) nativeDestroy(nativeRef, isRef)
        }

        private external fun native_subscribe(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: HierarhyEmployeesRefreshedCallback?
        ): Subscription

        private external fun native_subscribeUnmanaged(
            _nativeRef: Long,
            _isRef: Boolean,
            cb: HierarhyEmployeesRefreshedCallback?
        )

        /**
         * Takes only the handle and flag and returns the native answer as a Kotlin Boolean.
         */
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean
    }
}
