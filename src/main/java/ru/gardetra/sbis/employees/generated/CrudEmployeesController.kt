/*
 * Defines the employee and department service contract and a proxy that forwards every call to a
 * native object through JNI. The abstract class extends Crud<EmployeeModel, Unit>, whose read,
 * update and delete CppProxy implements next to this class's own members. Each CppProxy override
 * passes a signature string to Instrumentator.invokeSteps, then calls a private external function
 * with nativeRef, isRef and its arguments, and returns that result unchanged. destroy releases the
 * native object at most once, guarded by an AtomicBoolean, and finalize calls it. The companion's
 * external instance() supplies the controller from native code.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.service.generated.Crud
import ru.gardetra.sbis.service.generated.CrudException
import ru.gardetra.sbis.service.generated.EntityCreatingException
import ru.gardetra.sbis.service.generated.EntityDeletingException
import ru.gardetra.sbis.service.generated.EntityReadingException
import ru.gardetra.sbis.service.generated.EntityUpdatingException
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Предоставляет методы для загрузки/сохранения сотрудников с сервера.
 */
@Keep
abstract class CrudEmployeesController : Crud<EmployeeModel, Unit> {
    /**
     * Создаёт объект сотрудника по умолчанию.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    abstract fun create(): EmployeeModel

    /**
     * Satisfies Crud's one-argument create by ignoring the Unit parameter and delegating to the
     * no-argument create. On a CppProxy, both forms end in native_create and declare the same
     * exceptions.
     */
    @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
    override fun create(p: Unit) = create()

    /**
     * Формирует полное имя на основании формата.
     */
    abstract fun buildFullName(firstName: String, secondName: String, patronymic: String, fullNameFormat: FullNameFormat): String

    /**
     * Возвращает список сотрудников по фильтру.
     */
    abstract fun getEmployees(filter: CrudEmployeeSearchFilter, timeoutMs: Int): ArrayList<Employee>

    /**
     * Возвращает результаты поиска по фильтру.
     */
    abstract fun getEmployeesAsync(filter: CrudEmployeeSearchFilter): ArrayList<Employee>

    /**
     * Возвращает список актуальных сотрудников для переданных face ID.
     */
    abstract fun getEmployeesOrDepartments(faceIds: ArrayList<Long>, searchRequestUuid: UUID?): ArrayList<Employee>

    /**
     * Возвращает из кэша список сотрудников для переданных face ID.
     */
    abstract fun getEmployeesOrDepartmentsFromCache(faceIds: ArrayList<Long>): ArrayList<Employee>

    /**
     * Takes no timeout, unlike getEmployees, and uses DepartmentsListFilter rather than the
     * employee search filter.
     */
    abstract fun getDepartmentsList(filter: DepartmentsListFilter): ArrayList<EmployeeDepartment>

    abstract fun getFilterOrganizationItems(): EmployeeFilterOrganizationItems

    /**
     * Returns an event object instead of taking a callback. Callers subscribe through the event's
     * subscribe or subscribeUnmanaged to hear about refreshes.
     */
    abstract fun crudEmployeesRefreshed(): CrudEmployeesRefreshedEvent

    /**
     * The result maps each face ID to a list of employees, so one ID can carry several entries.
     * CppProxy passes timeoutMs unchanged to the native call and does no timing itself.
     */
    abstract fun getHiredEmployeesByFaceIds(faceIds: ArrayList<Long>, timeoutMs: Int): HashMap<Long, ArrayList<Employee>>

    /**
     * Returns a value of the type that buildFullName takes as its fullNameFormat argument.
     */
    abstract fun getFullNameFormat(): FullNameFormat

    /**
     * CppProxy passes needSync unchanged to native code, and the Kotlin side makes no sync
     * decision.
     */
    abstract fun getEmployeePositionsWithDepartments(personUuid: UUID, needSync: Boolean): ArrayList<EmployeePositionWithDepartment>

    /**
     * Nullable result: CppProxy returns whatever native_department gives, null included, without
     * checking it.
     */
    abstract fun department(uuid: UUID): EmployeeDepartment?

    /**
     * Проверяет подразделение на доступность.
     * Доступность определяет механизм ограничений.
     */
    abstract fun isDepartmentAllowed(depUuid: UUID, zone: ConstraintsArea): Boolean

    /**
     * Сохраняет последний использованный фильтр поиска.
     */
    abstract fun saveFilter(f: CrudEmployeeSearchFilter): Boolean

    /**
     * Восстанавливает последний использованный фильтр поиска.
     */
    abstract fun restoreFilter(): CrudEmployeeSearchFilter?

    /**
     * Добавляет переданные подразделения в кэш. Возвращает true, если добавление прошло успешно.
     */
    abstract fun pushDepartmentsToCache(departments: ArrayList<DepartmentExt>): Boolean

    /**
     * Добавляет переданных сотрудников в кэш. Возвращает true, если добавление прошло успешно.
     */
    abstract fun pushEmployeesToCache(employees: ArrayList<Employee>): Boolean

    /**
     * Возвращает настройку типа юрлица.
     */
    abstract fun getCompanyTypeSetting(): EmployeeCompanyTypeSetting?

    /**
     * Синхронизирует настройки.
     */
    abstract fun syncSettings()

    /**
     * Синхронизирует ограничения пользователя.
     */
    abstract fun syncConstraints()

    /**
     * Валидирует подразделение по переданному идентификатору.
     */
    abstract fun validateDepartment(uuid: UUID, timeoutMs: Int): Boolean

    /**
     * Wraps a native object identified by nativeRef. Every member is a thin forwarder with no
     * caching or validation, so any behaviour change belongs on the native side.
     */
    class CppProxy: CrudEmployeesController
    {
        // Handle of the native object. The constructor rejects zero, and every native call
        // receives this value.
        private val nativeRef: Long
        // Never read in Kotlin except to be passed, unchanged, alongside nativeRef into every
        // native call, nativeDestroy included.
        private val isRef: Boolean
        constructor(nativeRef: Long, isRef: Boolean) {
            // A zero handle throws RuntimeException before either field is set, so no proxy exists
            // with nativeRef equal to 0.
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero") ;
            this.nativeRef = nativeRef
            this.isRef = isRef
        }
        // Starts false and is flipped to true by the first destroy call. It is never reset
        // afterwards.
        private val destroyed: AtomicBoolean = AtomicBoolean(false);

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
        // getAndSet(true) returns the previous value atomically. If destroy runs twice, for
        // example explicitly and then from finalize, or from two threads, only the first call sees
        // false and calls nativeDestroy.
        fun destroy() {
            val destroyed: Boolean = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }
        // Runs if the garbage collector finalizes the proxy. Because it goes through destroy, a
        // proxy that was already destroyed explicitly is not released a second time.
        fun finalize() {
            destroy()
        }

        // All four arguments go straight to native code, and the formatting of the full name
        // happens there.
        override fun buildFullName(firstName: String, secondName: String, patronymic: String, fullNameFormat: FullNameFormat): String {
        // The string gives the JVM form of the method. For example, it writes the nested class as
        // CrudEmployeesController$CppProxy ($ escaped in Kotlin), Kotlin Int as int, and String as
        // java.lang.String.
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.buildFullName(java.lang.String,java.lang.String,java.lang.String,ru.gardetra.sbis.employees.generated.FullNameFormat)");
            this.destroyed.get()
            val _result = native_buildFullName(this.nativeRef, this.isRef, firstName, secondName, patronymic, fullNameFormat)
            return _result
        }
        private external fun native_buildFullName(_nativeRef: Long, _isRef: Boolean, firstName: String,
        secondName: String, patronymic: String, fullNameFormat: FullNameFormat): String

        // @Throws only affects Java callers, because Kotlin has no checked exceptions. The proxy
        // itself neither throws nor catches any of these types.
        @Throws(EntityCreatingException::class, CrudException::class, SbisException::class)
        override fun create(): EmployeeModel {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.create()");
            this.destroyed.get()
            val _result = native_create(this.nativeRef, this.isRef)
            return _result
        }
        private external fun native_create(_nativeRef: Long, _isRef: Boolean): EmployeeModel

        // timeoutMs is forwarded as given, and the proxy performs no waiting of its own.
        override fun getEmployees(filter: CrudEmployeeSearchFilter, timeoutMs: Int): ArrayList<Employee> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.getEmployees(ru.gardetra.sbis.employees.generated.CrudEmployeeSearchFilter,int)");
            this.destroyed.get()
            val _result = native_getEmployees(this.nativeRef, this.isRef, filter, timeoutMs)
            return _result
        }
        private external fun native_getEmployees(_nativeRef: Long, _isRef: Boolean, filter: CrudEmployeeSearchFilter,
        timeoutMs: Int): ArrayList<Employee>

        // The list arrives as an ordinary return value from native_getEmployeesAsync. The proxy
        // adds no callback, future or thread.
        override fun getEmployeesAsync(filter: CrudEmployeeSearchFilter): ArrayList<Employee> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.getEmployeesAsync(ru.gardetra.sbis.employees.generated.CrudEmployeeSearchFilter)");
            this.destroyed.get()
            val _result = native_getEmployeesAsync(this.nativeRef, this.isRef, filter)
            return _result
        }
        private external fun native_getEmployeesAsync(_nativeRef: Long, _isRef: Boolean, filter: CrudEmployeeSearchFilter):
        ArrayList<Employee>

        // read returns null whenever native_read does. The id is passed without any check.
        private external fun native_read(_nativeRef: Long, _isRef: Boolean, id: UUID): EmployeeModel?
        @Throws(EntityReadingException::class, CrudException::class, SbisException::class)
        override fun read(id: UUID): EmployeeModel? {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.read(java.util.UUID)");
            this.destroyed.get()
            val _result = native_read(this.nativeRef, this.isRef, id)
            return _result
        }

        private external fun native_update(_nativeRef: Long, _isRef: Boolean, m: EmployeeModel): EmployeeModel
        // Callers should use the returned model, because the proxy hands back exactly what
        // native_update returns rather than m.
        @Throws(EntityUpdatingException::class, CrudException::class, SbisException::class)
        override fun update(m: EmployeeModel): EmployeeModel {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.update(ru.gardetra.sbis.employees.generated.EmployeeModel)");
            this.destroyed.get()
            val _result = native_update(this.nativeRef, this.isRef, m)
            return _result
        }

        // searchRequestUuid may be null and is forwarded as is.
        override fun getEmployeesOrDepartments(faceIds: ArrayList<Long>, searchRequestUuid: UUID?): ArrayList<Employee> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.getEmployeesOrDepartments(java.util.ArrayList,java.util.UUID)");
            this.destroyed.get()
            val _result = native_getEmployeesOrDepartments(this.nativeRef, this.isRef, faceIds, searchRequestUuid)
            return _result
        }
        private external fun native_getEmployeesOrDepartments(_nativeRef: Long, _isRef: Boolean, faceIds: ArrayList<Long>,
        searchRequestUuid: UUID?): ArrayList<Employee>

        // The cache variant takes no request UUID and no timeout, only the face IDs.
        override fun getEmployeesOrDepartmentsFromCache(faceIds: ArrayList<Long>): ArrayList<Employee> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.getEmployeesOrDepartmentsFromCache(java.util.ArrayList)");
            this.destroyed.get()
            val _result = native_getEmployeesOrDepartmentsFromCache(this.nativeRef, this.isRef, faceIds)
            return _result
        }
        private external fun native_getEmployeesOrDepartmentsFromCache(_nativeRef: Long, _isRef: Boolean, faceIds:
        ArrayList<Long>): ArrayList<Employee>

        override fun getDepartmentsList(filter: DepartmentsListFilter): ArrayList<EmployeeDepartment> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.getDepartmentsList(ru.gardetra.sbis.employees.generated.DepartmentsListFilter)");
            this.destroyed.get()
            val _result = native_getDepartmentsList(this.nativeRef, this.isRef, filter)
            return _result
        }
        private external fun native_getDepartmentsList(_nativeRef: Long, _isRef: Boolean, filter: DepartmentsListFilter):
        ArrayList<EmployeeDepartment>

        override fun getFilterOrganizationItems(): EmployeeFilterOrganizationItems {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.getFilterOrganizationItems()");
            this.destroyed.get()
            val _result = native_getFilterOrganizationItems(this.nativeRef, this.isRef)
            return _result
        }
        private external fun native_getFilterOrganizationItems(_nativeRef: Long, _isRef: Boolean):
        EmployeeFilterOrganizationItems

        override fun crudEmployeesRefreshed(): CrudEmployeesRefreshedEvent {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.crudEmployeesRefreshed()");
            this.destroyed.get()
            val _result = native_crudEmployeesRefreshed(this.nativeRef, this.isRef)
            return _result
        }
        private external fun native_crudEmployeesRefreshed(_nativeRef: Long, _isRef: Boolean): CrudEmployeesRefreshedEvent

        // Returns the HashMap built by native code directly, without copying it.
        override fun getHiredEmployeesByFaceIds(faceIds: ArrayList<Long>, timeoutMs: Int): HashMap<Long, ArrayList<Employee>> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.getHiredEmployeesByFaceIds(java.util.ArrayList,int)");
            this.destroyed.get()
            val _result = native_getHiredEmployeesByFaceIds(this.nativeRef, this.isRef, faceIds, timeoutMs)
            return _result
        }
        private external fun native_getHiredEmployeesByFaceIds(_nativeRef: Long, _isRef: Boolean, faceIds: ArrayList<Long>,
        timeoutMs: Int): HashMap<Long, ArrayList<Employee>>

        override fun getFullNameFormat(): FullNameFormat {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.getFullNameFormat()");
            this.destroyed.get()
            val _result = native_getFullNameFormat(this.nativeRef, this.isRef)
            return _result
        }
        private external fun native_getFullNameFormat(_nativeRef: Long, _isRef: Boolean): FullNameFormat

        override fun getEmployeePositionsWithDepartments(personUuid: UUID, needSync: Boolean): ArrayList<EmployeePositionWithDepartment> {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.getEmployeePositionsWithDepartments(java.util.UUID,boolean)");
            this.destroyed.get()
            val _result = native_getEmployeePositionsWithDepartments(this.nativeRef, this.isRef, personUuid, needSync)
            return _result
        }
        private external fun native_getEmployeePositionsWithDepartments(_nativeRef: Long, _isRef: Boolean, personUuid: UUID,
        needSync: Boolean): ArrayList<EmployeePositionWithDepartment>

        // Null from native_department reaches the caller unchanged.
        override fun department(uuid: UUID): EmployeeDepartment? {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.department(java.util.UUID)");
            this.destroyed.get()
            val _result = native_department(this.nativeRef, this.isRef, uuid)
            return _result
        }
        private external fun native_department(_nativeRef: Long, _isRef: Boolean, uuid: UUID): EmployeeDepartment?

        @Throws(EntityDeletingException::class, CrudException::class, SbisException::class)
        override fun delete(id: UUID): Boolean {
        // The Boolean result comes straight from native_delete. @Throws on delete adds
        // EntityDeletingException to the shared CRUD exceptions for Java callers.
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.delete(java.util.UUID)");
            this.destroyed.get()
            val _result = native_delete(this.nativeRef, this.isRef, id)
            return _result
        }
        private external fun native_delete(_nativeRef: Long, _isRef: Boolean, id: UUID): Boolean

        // The allow or deny decision for depUuid within zone is made entirely by
        // native_isDepartmentAllowed.
        override fun isDepartmentAllowed(depUuid: UUID, zone: ConstraintsArea): Boolean {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.isDepartmentAllowed(java.util.UUID,ru.gardetra.sbis.employees.generated.ConstraintsArea)");
            this.destroyed.get()
            val _result = native_isDepartmentAllowed(this.nativeRef, this.isRef, depUuid, zone)
            return _result
        }
        private external fun native_isDepartmentAllowed(_nativeRef: Long, _isRef: Boolean, depUuid: UUID, zone: ConstraintsArea):
        Boolean

        // Pairs with restoreFilter: the filter stored here is the one restoreFilter later returns.
        // The Boolean result is native_saveFilter's.
        override fun saveFilter(f: CrudEmployeeSearchFilter): Boolean {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.saveFilter(ru.gardetra.sbis.employees.generated.CrudEmployeeSearchFilter)");
            this.destroyed.get()
            val _result = native_saveFilter(this.nativeRef, this.isRef, f)
            return _result
        }
        private external fun native_saveFilter(_nativeRef: Long, _isRef: Boolean, f: CrudEmployeeSearchFilter): Boolean

        // May return null, passed through from native_restoreFilter.
        override fun restoreFilter(): CrudEmployeeSearchFilter? {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.restoreFilter()");
            this.destroyed.get()
            val _result = native_restoreFilter(this.nativeRef, this.isRef)
            return _result
        }
        private external fun native_restoreFilter(_nativeRef: Long, _isRef: Boolean): CrudEmployeeSearchFilter?

        override fun pushDepartmentsToCache(departments: ArrayList<DepartmentExt>): Boolean {
        // Both push methods forward the whole list in one native call and return its Boolean.
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.pushDepartmentsToCache(java.util.ArrayList)");
            this.destroyed.get()
            val _result = native_pushDepartmentsToCache(this.nativeRef, this.isRef, departments)
            return _result
        }
        private external fun native_pushDepartmentsToCache(_nativeRef: Long, _isRef: Boolean, departments:
        ArrayList<DepartmentExt>): Boolean

        override fun pushEmployeesToCache(employees: ArrayList<Employee>): Boolean {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.pushEmployeesToCache(java.util.ArrayList)");
            this.destroyed.get()
            val _result = native_pushEmployeesToCache(this.nativeRef, this.isRef, employees)
            return _result
        }
        private external fun native_pushEmployeesToCache(_nativeRef: Long, _isRef: Boolean, employees: ArrayList<Employee>):
        Boolean

        override fun getCompanyTypeSetting(): EmployeeCompanyTypeSetting? {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.getCompanyTypeSetting()");
            this.destroyed.get()
            val _result = native_getCompanyTypeSetting(this.nativeRef, this.isRef)
            return _result
        }
        private external fun native_getCompanyTypeSetting(_nativeRef: Long, _isRef: Boolean): EmployeeCompanyTypeSetting?

        override fun syncSettings() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.syncSettings()");
            this.destroyed.get()
            // native_syncSettings returns Unit, so _result holds nothing and the method returns
            // Unit explicitly. syncConstraints below follows the same pattern.
            val _result = native_syncSettings(this.nativeRef, this.isRef)
            return Unit
        }
        private external fun native_syncSettings(_nativeRef: Long, _isRef: Boolean)

        override fun syncConstraints() {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.syncConstraints()");
            this.destroyed.get()
            val _result = native_syncConstraints(this.nativeRef, this.isRef)
            return Unit
        }
        private external fun native_syncConstraints(_nativeRef: Long, _isRef: Boolean)

        // uuid and timeoutMs are forwarded unchanged, and the Boolean verdict is
        // native_validateDepartment's.
        override fun validateDepartment(uuid: UUID, timeoutMs: Int): Boolean {
        Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.CrudEmployeesController\$CppProxy.validateDepartment(java.util.UUID,int)");
            this.destroyed.get()
            val _result = native_validateDepartment(this.nativeRef, this.isRef, uuid, timeoutMs)
            return _result
        }
        private external fun native_validateDepartment(_nativeRef: Long, _isRef: Boolean, uuid: UUID, timeoutMs: Int):
        Boolean
    }

    companion object {
        /**
         * Возвращает экземпляр контроллера Crud.
         */
        @JvmStatic
        external fun instance(): CrudEmployeesController
    }
}
