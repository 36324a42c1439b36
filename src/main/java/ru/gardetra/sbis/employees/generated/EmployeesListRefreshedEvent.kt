/*
 * Declares the event that EmployeesListController.employeesListRefreshed returns and that
 * EmployeesListRefreshedCallback instances attach to. Subscribing returns a Subscription from the
 * platform package, the unmanaged variant returns nothing, and hasSubscriptions gets its answer
 * from native code. CppProxy carries out each call through its native handle and isRef flag, after
 * reporting the method signature to Instrumentator. It calls nativeDestroy at most once, through
 * destroy() or finalize().
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.platform.generated.Subscription

@Keep
abstract class EmployeesListRefreshedEvent
{
    // cb is nullable here and goes to native code unchanged, with no null check on the Kotlin
    // side.
    abstract fun subscribe(cb : EmployeesListRefreshedCallback?) : Subscription
    // Unlike subscribe, this leaves the caller no Subscription object to hold.
    abstract fun subscribeUnmanaged(cb : EmployeesListRefreshedCallback?)
    abstract fun hasSubscriptions() : Boolean
    class CppProxy(private var nativeRef : Long, private var isRef : Boolean) : EmployeesListRefreshedEvent() 
    {
        /**
         * destroy() sets this flag and it is never cleared.
         */
        private var destroyed = AtomicBoolean(false)
        init
        {
            // A zero handle throws at construction.
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }
        public override fun subscribe(cb : EmployeesListRefreshedCallback?) : Subscription
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListRefreshedEvent\$CppProxy.subscribe(ru.gardetra.sbis.employees.generated.EmployeesListRefreshedCallback)")
            destroyed.get()
            return native_subscribe(nativeRef,isRef,cb)
        }
        private external fun native_subscribe(_nativeRef : Long,_isRef : Boolean,cb : EmployeesListRefreshedCallback?) : Subscription
        public override fun subscribeUnmanaged(cb : EmployeesListRefreshedCallback?)
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListRefreshedEvent\$CppProxy.subscribeUnmanaged(ru.gardetra.sbis.employees.generated.EmployeesListRefreshedCallback)")
            destroyed.get()
            native_subscribeUnmanaged(nativeRef,isRef,cb)
        }
        private external fun native_subscribeUnmanaged(_nativeRef : Long,_isRef : Boolean,cb : EmployeesListRefreshedCallback?)
        public override fun hasSubscriptions() : Boolean
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListRefreshedEvent\$CppProxy.hasSubscriptions()")
            destroyed.get()
            return native_hasSubscriptions(nativeRef,isRef)
        }
        private external fun native_hasSubscriptions(_nativeRef : Long,_isRef : Boolean) : Boolean
        /**
         * finalize() can run when the proxy is garbage-collected, so nativeDestroy is still
         * reached if destroy() was never called.
         */
        fun finalize()
        {
            destroy()
        }
        fun destroy()
        {
            // Because getAndSet is atomic, only the first of destroy() or finalize() reaches
            // nativeDestroy.
            if(!destroyed.getAndSet(true))
            {
                nativeDestroy(nativeRef,isRef)
            }
        }
        private external fun nativeDestroy(nativeRef : Long,isRef : Boolean)
    }
}
