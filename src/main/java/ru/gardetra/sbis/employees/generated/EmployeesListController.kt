/*
 * Declares the employee list controller: searching and refreshing employees with an
 * EmployeeSearchFilter, formatting full names, syncing departments and settings, pushing employees
 * and departments into a cache, and exposing a list-refreshed event. CppProxy implements every
 * operation by forwarding its native handle, its isRef flag and the arguments to one external
 * function each, after reporting the method's JVM signature to Instrumentator. The companion's
 * instance() supplies the controller from native code. The proxy's lifetime ends in destroy(),
 * reached directly or from finalize(), and an AtomicBoolean lets nativeDestroy run once.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

@Keep
abstract class EmployeesListController
{
    abstract fun list(filter : EmployeeSearchFilter) : EmployeeSearchResult
    // The format is passed in explicitly, and fullNameFormat below supplies one from native code,
    // so callers can pass that value or a different one.
    abstract fun buildFullName(firstName : String, secondName : String, patronymic : String, fullNameFormat : FullNameFormat) : String
    abstract fun getFilterOrganizationItems() : EmployeeFilterOrganizationItems
    // The setting is nullable while fullNameFormat below is not, so only the setting may come back
    // absent.
    abstract val companyTypeSetting : EmployeeCompanyTypeSetting?
    abstract val fullNameFormat : FullNameFormat
    abstract fun refresh(filter : EmployeeSearchFilter) : EmployeeSearchResult
    // onlyNotExisting goes to native code along with the UUID list, and the Boolean result is
    // produced there too.
    abstract fun syncDepartments(uuids : ArrayList<UUID>, onlyNotExisting : Boolean) : Boolean
    abstract fun syncSettings()
    // Both cache pushes return a Boolean produced natively, and nothing on the Kotlin side
    // inspects the lists before they cross over.
    abstract fun pushEmployeesToCache(employees : ArrayList<Employee>) : Boolean
    abstract fun pushDepartmentsToCache(departments : ArrayList<DepartmentExt>) : Boolean
    // The returned object is an EmployeesListRefreshedEvent, whose subscribe takes an
    // EmployeesListRefreshedCallback.
    abstract fun employeesListRefreshed() : EmployeesListRefreshedEvent
    companion object
    {
        // @JvmStatic makes this a static native whose symbol belongs to EmployeesListController
        // itself, not its Companion.
        @JvmStatic
        external fun instance() : EmployeesListController
    }
    // The proxy has the same shape as EmployeesHierarchyController.CppProxy: a non-zero native
    // handle and an isRef flag, both handed to every external call.
    class CppProxy(private var nativeRef : Long, private var isRef : Boolean) : EmployeesListController() 
    {
        /**
         * destroy() sets this flag once and nothing clears it.
         */
        private var destroyed = AtomicBoolean(false)
        init
        {
            // Constructing a proxy with a zero handle throws RuntimeException before any method
            // can use it.
            if (nativeRef == 0L) throw java.lang.RuntimeException("nativeRef is zero")
        }
        public override fun list(filter : EmployeeSearchFilter) : EmployeeSearchResult
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.list(ru.gardetra.sbis.employees.generated.EmployeeSearchFilter)")
            destroyed.get()
            return native_list(nativeRef,isRef,filter)
        }
        private external fun native_list(_nativeRef : Long,_isRef : Boolean,filter : EmployeeSearchFilter?) : EmployeeSearchResult
        public override fun buildFullName(firstName : String, secondName : String, patronymic : String, fullNameFormat : FullNameFormat) : String
        {
            // The signature string spells parameter types by their JVM names, such as
            // java.lang.String, matching this override's signature.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.buildFullName(java.lang.String,java.lang.String,java.lang.String,ru.gardetra.sbis.employees.generated.FullNameFormat)")
            destroyed.get()
            // All four parameters are non-null in Kotlin, so nulls are refused on entry even
            // though the external declaration accepts them.
            return native_buildFullName(nativeRef,isRef,firstName,secondName,patronymic,fullNameFormat)
        }
        private external fun native_buildFullName(_nativeRef : Long,_isRef : Boolean,firstName : String?,secondName : String?,patronymic : String?,fullNameFormat : FullNameFormat?) : String
        public override fun getFilterOrganizationItems() : EmployeeFilterOrganizationItems
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.getFilterOrganizationItems()")
            destroyed.get()
            return native_getFilterOrganizationItems(nativeRef,isRef)
        }
        private external fun native_getFilterOrganizationItems(_nativeRef : Long,_isRef : Boolean) : EmployeeFilterOrganizationItems
        public override val companyTypeSetting : EmployeeCompanyTypeSetting?
        get()
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.getCompanyTypeSetting()")
            destroyed.get()
            return native_getCompanyTypeSetting(nativeRef,isRef)
        }
        private external fun native_getCompanyTypeSetting(_nativeRef : Long,_isRef : Boolean) : EmployeeCompanyTypeSetting?
        public override val fullNameFormat : FullNameFormat
        get()
        {
            // The JVM sees this property as getFullNameFormat, which is the name used in the
            // string. There is no caching, so every read calls native code again.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.getFullNameFormat()")
            destroyed.get()
            return native_getFullNameFormat(nativeRef,isRef)
        }
        private external fun native_getFullNameFormat(_nativeRef : Long,_isRef : Boolean) : FullNameFormat
        public override fun refresh(filter : EmployeeSearchFilter) : EmployeeSearchResult
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.refresh(ru.gardetra.sbis.employees.generated.EmployeeSearchFilter)")
            destroyed.get()
            return native_refresh(nativeRef,isRef,filter)
        }
        private external fun native_refresh(_nativeRef : Long,_isRef : Boolean,filter : EmployeeSearchFilter?) : EmployeeSearchResult
        public override fun syncDepartments(uuids : ArrayList<UUID>, onlyNotExisting : Boolean) : Boolean
        {
            // Generic arguments are erased in the string, so the list appears as
            // java.util.ArrayList and the flag as boolean.
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.syncDepartments(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_syncDepartments(nativeRef,isRef,uuids,onlyNotExisting)
        }
        private external fun native_syncDepartments(_nativeRef : Long,_isRef : Boolean,uuids : ArrayList<UUID>?,onlyNotExisting : Boolean) : Boolean
        public override fun syncSettings()
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.syncSettings()")
            destroyed.get()
            // syncSettings returns nothing, so any outcome stays on the native side.
            native_syncSettings(nativeRef,isRef)
        }
        private external fun native_syncSettings(_nativeRef : Long,_isRef : Boolean)
        public override fun pushEmployeesToCache(employees : ArrayList<Employee>) : Boolean
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.pushEmployeesToCache(java.util.ArrayList)")
            destroyed.get()
            return native_pushEmployeesToCache(nativeRef,isRef,employees)
        }
        private external fun native_pushEmployeesToCache(_nativeRef : Long,_isRef : Boolean,employees : ArrayList<Employee>?) : Boolean
        public override fun pushDepartmentsToCache(departments : ArrayList<DepartmentExt>) : Boolean
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.pushDepartmentsToCache(java.util.ArrayList)")
            destroyed.get()
            return native_pushDepartmentsToCache(nativeRef,isRef,departments)
        }
        private external fun native_pushDepartmentsToCache(_nativeRef : Long,_isRef : Boolean,departments : ArrayList<DepartmentExt>?) : Boolean
        public override fun employeesListRefreshed() : EmployeesListRefreshedEvent
        {
            ru.gardetra.sbis.Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesListController\$CppProxy.employeesListRefreshed()")
            destroyed.get()
            return native_employeesListRefreshed(nativeRef,isRef)
        }
        private external fun native_employeesListRefreshed(_nativeRef : Long,_isRef : Boolean) : EmployeesListRefreshedEvent
        /**
         * finalize() hands over to destroy(), and because destroy() is guarded, an earlier
         * explicit destroy() makes this a no-op.
         */
        fun finalize()
        {
            destroy()
        }
        fun destroy()
        {
            // The first call flips the flag and calls nativeDestroy, and repeats from any thread
            // skip it.
            if(!destroyed.getAndSet(true))
            {
                nativeDestroy(nativeRef,isRef)
            }
        }
        private external fun nativeDestroy(nativeRef : Long,isRef : Boolean)
    }
}
