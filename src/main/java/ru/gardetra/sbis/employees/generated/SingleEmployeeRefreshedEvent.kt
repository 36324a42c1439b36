/*
 * Lets callers attach SingleEmployeeRefreshedCallback objects to the natively implemented refresh
 * event of the controller. CppProxy holds the native handle and passes it with every call.
 * subscribe returns a Subscription, subscribeUnmanaged returns nothing, and hasSubscriptions
 * reports whether any subscriptions exist. Each of these first logs through Instrumentator and
 * asserts the proxy is not destroyed. destroy, whether called directly or from finalize, releases
 * the handle at most once.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Событие обновления контроллера.
 */
@Keep
@SuppressWarnings("ALL")
abstract class SingleEmployeeRefreshedEvent {
    /**
     * Подписка с автоматическим управлением.
     */
    abstract fun subscribe(cb: SingleEmployeeRefreshedCallback?): Subscription
    /**
     * Подписка без автоматического управления.
     */
    abstract fun subscribeUnmanaged(cb: SingleEmployeeRefreshedCallback?)
    /**
     * Определение того, присутствуют ли подписки на событие.
     */
    abstract fun hasSubscriptions(): Boolean
    /**
     * A zero handle makes init throw, so no proxy exists without a non-zero nativeRef.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : SingleEmployeeRefreshedEvent() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        init{
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * Only the first of several destroy calls sees false from getAndSet and reaches
         * nativeDestroy.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * cb is nullable and is handed to the native side unchanged.
         */
        override fun subscribe(cb: SingleEmployeeRefreshedCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.SingleEmployeeRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.employees.generated.SingleEmployeeRefreshedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_subscribe(nativeRef, isRef, cb)
        }
        /**
         * Unlike subscribe, this returns no Subscription, so the caller gets nothing back from
         * this call with which to end the subscription.
         */
        override fun subscribeUnmanaged(cb: SingleEmployeeRefreshedCallback?) {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.SingleEmployeeRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.employees.generated.SingleEmployeeRefreshedCallback)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            native_subscribeUnmanaged(nativeRef, isRef, cb)
        }
        /**
         * The answer comes from the native object; the destroyed check runs only when assertions
         * are enabled.
         */
        override fun hasSubscriptions(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.SingleEmployeeRefreshedEvent\$CppProxy.hasSubscriptions()")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_hasSubscriptions(nativeRef, isRef)
        }
        private external fun native_subscribe(nativeRef: Long, isRef: Boolean, cb: SingleEmployeeRefreshedCallback?): Subscription

        private external fun native_subscribeUnmanaged(nativeRef: Long, isRef: Boolean, cb: SingleEmployeeRefreshedCallback?)

        private external fun native_hasSubscriptions(nativeRef: Long, isRef: Boolean): Boolean

        /**
         * Only destroy calls this, guarded by the atomic flag.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
}
