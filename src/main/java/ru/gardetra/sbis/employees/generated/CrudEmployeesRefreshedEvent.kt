/*
 * Models the event raised when employee data is refreshed, exposed as an abstract contract plus a
 * proxy over a native event object. A caller passes a possibly null CrudEmployeesRefreshedCallback
 * either to subscribe, which returns a Subscription, or to subscribeUnmanaged, which returns
 * nothing. CppProxy has the same lifecycle as the controller's proxy: it rejects a zero handle,
 * releases the native object at most once through destroy, and calls destroy from finalize.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Событие обновления сотрудников
 */
@Keep
abstract class CrudEmployeesRefreshedEvent {
    abstract fun hasSubscriptions(): Boolean

    abstract fun subscribe(cb: CrudEmployeesRefreshedCallback?): Subscription

    /**
     * Unlike subscribe, this gives the caller no Subscription handle.
     */
    abstract fun subscribeUnmanaged(cb: CrudEmployeesRefreshedCallback?)

    class CppProxy: CrudEmployeesRefreshedEvent
    {
        private val nativeRef: Long
        private val isRef: Boolean
        constructor(nativeRef: Long, isRef: Boolean) {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero") ;
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        private val destroyed: AtomicBoolean = AtomicBoolean(false);

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        fun finalize() {
            destroy()
        }

        // The answer comes from native_hasSubscriptions, since the proxy keeps no list of
        // callbacks itself.
        override fun hasSubscriptions(): Boolean {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesRefreshedEvent\$CppProxy.hasSubscriptions()");
            this.destroyed.get()
            val _result = native_hasSubscriptions(this.nativeRef, this.isRef)
            return _result
        }
        private external fun native_hasSubscriptions(_nativeRef: Long, _isRef: Boolean): Boolean

        override fun subscribe(cb: CrudEmployeesRefreshedCallback?): Subscription {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.employees.generated.CrudEmployeesRefreshedCallback)");
            this.destroyed.get()
            val _result = native_subscribe(this.nativeRef, this.isRef, cb)
            return _result
        }
        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean, cb: CrudEmployeesRefreshedCallback?):
        Subscription

        override fun subscribeUnmanaged(cb: CrudEmployeesRefreshedCallback?) {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.employees.generated.CrudEmployeesRefreshedCallback)");
            this.destroyed.get()
            val _result = native_subscribeUnmanaged(this.nativeRef, this.isRef, cb)
            return _result
        }
        // Declared returning Unit, so subscribeUnmanaged simply returns that Unit.
        private external fun native_subscribeUnmanaged(_nativeRef: Long, _isRef: Boolean, cb: CrudEmployeesRefreshedCallback?):
        Unit
    }
}
