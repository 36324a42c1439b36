/*
 * Declares a controller for employee hierarchy data: employee lookup by filter, filter save and
 * restore, chief queries, refresh events and cancellation. CppProxy carries these out in native
 * code. The companion's instance() obtains a controller from native code. CppProxy holds a native
 * handle and an isRef flag and passes both, with the arguments, to one external function per
 * operation, after reporting the method's JVM signature to Instrumentator. The handle's lifetime
 * ends in destroy(), which finalize() also calls, and a shared AtomicBoolean lets nativeDestroy
 * run only once.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class EmployeesHierarchyController
{
    abstract fun getEmployees(filter : HEmployeeFilter) : ArrayList<Employee>
    abstract fun getFilterOrganizationItems() : EmployeeFilterOrganizationItems
    // The type is nullable, so native code may return no setting and callers must handle null.
    abstract val companyTypeSetting : EmployeeCompanyTypeSetting?
    abstract fun restoreFilter() : HFilterWithParent?
    abstract fun saveFilter(filter : HFilterWithParent) : Boolean
    abstract fun hierarhyEmployeesRefreshed() : HierarhyEmployeesRefreshedEvent
    // getChief and getChiefFromCache take the same argument but reach separate native entry
    // points, and which data each consults is decided there.
    abstract fun getChief(personUuid : UUID) : GetChiefResult
    abstract fun getChiefFromCache(personUuid : UUID) : GetChiefResult
    abstract fun chiefsRefreshed() : ChiefsRefreshedEvent
    abstract fun cancelAll()
    companion object
    {
        // @JvmStatic on these external functions makes them static natives of
        // EmployeesHierarchyController itself rather than members of the Companion object, which
        // fixes the JNI symbol they bind to.
        @JvmStatic
        external fun instance() : EmployeesHierarchyController
        @JvmStatic
        external fun isEmployeeWorkingInOrganization(employee : Employee) : Boolean
    }
    // nativeRef is the handle of the native object and isRef a flag, and both travel unchanged
    // into every external call and into nativeDestroy.
    class CppProxy(private var nativeRef : Long, private var isRef : Boolean) : EmployeesHierarchyController() 
    {
        /**
         * This guard is shared by destroy() and finalize(), and once set to true it is never
         * reset.
         */
        private var destroyed = AtomicBoolean(false)
        init
        {
            // A zero handle is rejected with RuntimeException, so no proxy is built around it.
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }
        public override fun getEmployees(filter : HEmployeeFilter) : ArrayList<Employee>
        {
            // The fully qualified JVM signature, with $ for the nested class, goes to
            // Instrumentator before the native call, and each override passes its own string.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesHierarchyController\$CppProxy.getEmployees(ru.gardetra.sbis.employees.generated.HEmployeeFilter)")
            destroyed.get()
            // Kotlin rejects a null filter when this public method is entered, although the
            // external declaration takes a nullable type.
            return native_getEmployees(nativeRef,isRef,filter)
        }
        private external fun native_getEmployees(_nativeRef : Long,_isRef : Boolean,filter : HEmployeeFilter?) : ArrayList<Employee>
        public override fun getFilterOrganizationItems() : EmployeeFilterOrganizationItems
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesHierarchyController\$CppProxy.getFilterOrganizationItems()")
            destroyed.get()
            return native_getFilterOrganizationItems(nativeRef,isRef)
        }
        private external fun native_getFilterOrganizationItems(_nativeRef : Long,_isRef : Boolean) : EmployeeFilterOrganizationItems
        public override val companyTypeSetting : EmployeeCompanyTypeSetting?
        get()
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesHierarchyController\$CppProxy.getCompanyTypeSetting()")
            destroyed.get()
            return native_getCompanyTypeSetting(nativeRef,isRef)
        }
        private external fun native_getCompanyTypeSetting(_nativeRef : Long,_isRef : Boolean) : EmployeeCompanyTypeSetting?
        public override fun restoreFilter() : HFilterWithParent?
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesHierarchyController\$CppProxy.restoreFilter()")
            destroyed.get()
            return native_restoreFilter(nativeRef,isRef)
        }
        private external fun native_restoreFilter(_nativeRef : Long,_isRef : Boolean) : HFilterWithParent?
        public override fun saveFilter(filter : HFilterWithParent) : Boolean
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesHierarchyController\$CppProxy.saveFilter(ru.gardetra.sbis.employees.generated.HFilterWithParent)")
            destroyed.get()
            return native_saveFilter(nativeRef,isRef,filter)
        }
        private external fun native_saveFilter(_nativeRef : Long,_isRef : Boolean,filter : HFilterWithParent?) : Boolean
        public override fun hierarhyEmployeesRefreshed() : HierarhyEmployeesRefreshedEvent
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesHierarchyController\$CppProxy.hierarhyEmployeesRefreshed()")
            destroyed.get()
            return native_hierarhyEmployeesRefreshed(nativeRef,isRef)
        }
        private external fun native_hierarhyEmployeesRefreshed(_nativeRef : Long,_isRef : Boolean) : HierarhyEmployeesRefreshedEvent
        public override fun getChief(personUuid : UUID) : GetChiefResult
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesHierarchyController\$CppProxy.getChief(java.util.UUID)")
            destroyed.get()
            return native_getChief(nativeRef,isRef,personUuid)
        }
        private external fun native_getChief(_nativeRef : Long,_isRef : Boolean,personUuid : UUID?) : GetChiefResult
        public override fun getChiefFromCache(personUuid : UUID) : GetChiefResult
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesHierarchyController\$CppProxy.getChiefFromCache(java.util.UUID)")
            destroyed.get()
            return native_getChiefFromCache(nativeRef,isRef,personUuid)
        }
        private external fun native_getChiefFromCache(_nativeRef : Long,_isRef : Boolean,personUuid : UUID?) : GetChiefResult
        public override fun chiefsRefreshed() : ChiefsRefreshedEvent
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesHierarchyController\$CppProxy.chiefsRefreshed()")
            destroyed.get()
            return native_chiefsRefreshed(nativeRef,isRef)
        }
        private external fun native_chiefsRefreshed(_nativeRef : Long,_isRef : Boolean) : ChiefsRefreshedEvent
        public override fun cancelAll()
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesHierarchyController\$CppProxy.cancelAll()")
            destroyed.get()
            native_cancelAll(nativeRef,isRef)
        }
        private external fun native_cancelAll(_nativeRef : Long,_isRef : Boolean)
        /**
         * The garbage collector can run this when it finalizes the proxy, so nativeDestroy is
         * still reached for a proxy whose owner never called destroy().
         */
        fun finalize()
        {
            destroy()
        }
        fun destroy()
        {
            // getAndSet returns the old value atomically. The first caller sees false and calls
            // nativeDestroy, and any later or concurrent call, including finalize() after an
            // explicit destroy(), sees true and does nothing.
            if(!destroyed.getAndSet(true))
            {
                nativeDestroy(nativeRef,isRef)
            }
        }
        private external fun nativeDestroy(nativeRef : Long,isRef : Boolean)
    }
}
