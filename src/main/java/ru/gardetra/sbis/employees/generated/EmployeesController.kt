/*
 * Declares the employee controller contract as an abstract class and binds it to native code
 * through JNI. An instance comes from the companion's external instance(), whose body lives in the
 * native library. The nested CppProxy implements every abstract method the same way: it passes a
 * signature string to Instrumentator.invokeSteps and reads its destroyed flag. It then forwards
 * the arguments, together with the stored nativeRef and isRef, to a matching private external
 * function. The proxy owns the native handle: construction rejects a zero handle, and destroy or
 * finalize release it through nativeDestroy at most once, using an AtomicBoolean.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.ArrayList
import java.util.HashMap
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.crud.generated.Subscription

/** Контроллер работы с сотрудниками */
@Keep
abstract class EmployeesController {

    /**
     * Получить событие обновления списка сотрудников.
     * @return нативная обёртка [EmployeesRefreshedEvent].
     */
    abstract fun employeesRefreshed(): EmployeesRefreshedEvent

    /** Синхронизировать настройки. */
    abstract fun syncSettings()

    /** Отменить все выполняющиеся запросы. */
    abstract fun cancelAll()

    /**
     * Получить список сотрудников.
     * @param filter Фильтр для считывания сотрудников.
     */
    abstract fun getEmployees(filter: EmployeeFilter): ArrayList<Employee>

    /** Выполнить подписку модуля. */
    abstract fun subscribe()

    /** Отменить подписку, ранее выполненную с помощью метода [subscribe]. */
    abstract fun unsubscribe()

    /**
     * Получить текущие организации в приложении.
     * @return Сущность организаций [EmployeeFilterOrganizationItem].
     */
    abstract fun getFilterOrganizationItem(): EmployeeFilterOrganizationItem

    /**
     * Получить настройку отображения типа компании в приложении.
     * @return Сущность с настройками [EmployeeCompanyTypeSetting], если она есть.
     */
    abstract fun getCompanyTypeSetting(): EmployeeCompanyTypeSetting?

    /**
     * Получить сохранённый фильтр списка сотрудников.
     * @return Текущий фильтр.
     */
    abstract fun restoreFilter(): EmployeeSearchFilter?

    /**
     * Сохранить текущий фильтр списка сотрудников.
     * @param f Текущий фильтр.
     * @return Признак успеха.
     */
    abstract fun saveFilter(f: EmployeeSearchFilter): Boolean

    /**
     * Проверить, завершена ли первичная синхронизация данных.
     * @return Признак завершения.
     */
    abstract fun isFirstSyncComplete(): Boolean

    /**
     * Получить сотрудника по uuid физ. лица.
     * @param personUuid uuid физ. лица сотрудника.
     * @param timeoutMs Количество миллисекунд ожидания опроса сервера.
     * @return Сущность [Employee], если она найдена.
     */
    abstract fun syncAndGetEmployeeByPersonUuid(personUuid: UUID, timeoutMs: Int): Employee?

    /**
     * Получить сотрудника по faceId.
     * @param faceId Идентификатор face.id сотрудника.
     * @param timeoutMs Количество миллисекунд ожидания опроса сервера.
     * @return Сущность [Employee], если она найдена.
     */
    abstract fun syncAndGetEmployeeByFaceId(faceId: Long, timeoutMs: Int): Employee?

    /**
     * Выполнить синхронизацию списка сотрудников и получить отфильтрованных сотрудников.
     * @param filter Фильтр для считывания сотрудников.
     * @param timeoutMs Количество миллисекунд ожидания опроса сервера.
     * @return Список сущностей [Employee].
     */
    abstract fun syncAndGetEmployees(filter: EmployeeFilter, timeoutMs: Int): ArrayList<Employee>

    /**
     * Получить сотрудников по faceId.
     * @param faceIds Идентификаторы face.id сотрудников.
     * @param timeoutMs Количество миллисекунд ожидания опроса сервера.
     * @return Список сущностей [Employee], если они найдены.
     */
    abstract fun syncAndGetEmployeesByFaceIds(
        faceIds: ArrayList<Long>,
        timeoutMs: Int
    ): ArrayList<Employee>

    /**
     * Занести данные сотрудников в кэш.
     * @param employees Список сущностей [Employee].
     */
    abstract fun pushEmployeesToCache(employees: ArrayList<Employee>): Boolean

    /**
     * Занести данные подразделений в кэш.
     *
     * @param departments Список сущностей [DepartmentExt].
     */
    abstract fun pushDepartmentsToCache(departments: ArrayList<DepartmentExt>): Boolean

    /**
     * Получить сотрудников по uuid физ. лиц.
     * @param uuids список uuid физ. лиц.
     * @param timeoutMs Количество миллисекунд ожидания опроса сервера.
     * @return Список сущностей [Employee].
     */
    abstract fun syncAndGetEmployeesByPersonUuids(
        uuids: ArrayList<UUID>,
        timeoutMs: Int
    ): ArrayList<Employee>

    /**
     * Получить принятых сотрудников по faceId.
     * @param faceIds Идентификаторы face.id сотрудников.
     * @param timeoutMs Количество миллисекунд ожидания опроса сервера.
     * @return Сотрудники, сгруппированные по faceId.
     */
    abstract fun getHiredEmployeesByFaceIds(
        faceIds: ArrayList<Long>,
        timeoutMs: Int
    ): HashMap<Long, ArrayList<Employee>>

    /**
     * Синхронизировать подразделения
     * @param uuids идентификаторы подразделений
     * @param onlyNotExisting синхронизировать только отсутствующие подразделения
     */
    abstract fun syncDepartments(
        uuids: ArrayList<UUID>,
        onlyNotExisting: Boolean
    ): Boolean

    /**
     * Проверить подразделение.
     * @param uuid идентификатор подразделения.
     * @param timeoutMs количество миллисекунд ожидания опроса сервера.
     * @return Признак валидности подразделения.
     */
    abstract fun validateDepartment(uuid: UUID, timeoutMs: Int): Boolean

    /**
     * Получить объект подразделения с сервера или из кэша.
     * @param uuid идентификатор подразделения.
     * @return Сущность [EmployeeDepartment].
     */
    abstract fun department(
        uuid: UUID
    ): EmployeeDepartment?

    /**
     * Получить список сотрудников и подразделений.
     * @param filter фильтр списка сотрудников.
     * @return - результат выполнения запроса списка.
     */
    abstract fun list(filter: EmployeeSearchFilter): EmployeeSearchResult

    /**
     * Получить частичный список сотрудников и подразделений.
     * @param filter фильтр списка сотрудников.
     * @return - результат выполнения запроса списка.
     */
    abstract fun listPartial(filter: EmployeeSearchFilter): EmployeeSearchResult

    /**
     * Обновить список сотрудников и подразделений.
     * @param filter фильтр списка сотрудников.
     * @return - результат выполнения запроса списка.
     */
    abstract fun refresh(filter: EmployeeSearchFilter): EmployeeSearchResult

    /**
     * Установить метод обновления данных.
     * @param callback обратный вызов из модуля.
     */
    abstract fun setDataRefreshCallback(callback: DataRefreshCallback?): Subscription

    /** Прокси к нативной реализации контроллера. */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) :
        EmployeesController() {
        /**
         * Each override below follows the same order: it passes its own signature string to
         * Instrumentator.invokeSteps, reads the destroyed flag, then returns what the native
         * function gives back for nativeRef and isRef. Keep this order when adding a method. The
         * string is a literal, and nothing derives it from the method, so it must be kept in step
         * by hand when a signature changes.
         */
        override fun employeesRefreshed(): EmployeesRefreshedEvent {
            // The string uses JVM names rather than Kotlin syntax: the nested class is written
            // with $ (escaped as \$ in Kotlin), and parameters use types such as int, long,
            // boolean and java.util.UUID.
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.employeesRefreshed()")
            destroyed.get()
            // The native result is returned with no conversion or caching on the Kotlin side, so
            // each call reaches native code again.
            return native_employeesRefreshed(nativeRef, isRef)
        }

        /**
         * Returns Unit, so the outcome of the settings sync is not reported through the return
         * value.
         */
        override fun syncSettings() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.syncSettings()")
            destroyed.get()
            native_syncSettings(nativeRef, isRef)
        }

        /**
         * Only the handle is passed; which running requests are stopped is decided entirely in
         * native code.
         */
        override fun cancelAll() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.cancelAll()")
            destroyed.get()
            native_cancelAll(nativeRef, isRef)
        }

        /**
         * Unlike the syncAndGet variants, this takes no timeoutMs. The result is a mutable
         * java.util.ArrayList, not a Kotlin read-only List.
         */
        override fun getEmployees(filter: EmployeeFilter): ArrayList<Employee> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.getEmployees(ru.gardetra.sbis.employees.generated.EmployeeFilter)")
            destroyed.get()
            return native_getEmployees(nativeRef, isRef, filter)
        }

        /**
         * The proxy keeps no count of subscriptions, so repeated subscribe calls each reach native
         * code.
         */
        override fun subscribe() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.subscribe()")
            destroyed.get()
            native_subscribe(nativeRef, isRef)
        }

        /**
         * Like subscribe, this keeps no Kotlin-side state, so pairing it with an earlier subscribe
         * is up to the caller.
         */
        override fun unsubscribe() {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.unsubscribe()")
            destroyed.get()
            native_unsubscribe(nativeRef, isRef)
        }

        /**
         * Declared non-null, unlike getCompanyTypeSetting below, so callers get no null case to
         * handle here.
         */
        override fun getFilterOrganizationItem(): EmployeeFilterOrganizationItem {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.getFilterOrganizationItem()")
            destroyed.get()
            return native_getFilterOrganizationItem(nativeRef, isRef)
        }

        /**
         * Nullable result: callers must handle null when no setting exists.
         */
        override fun getCompanyTypeSetting(): EmployeeCompanyTypeSetting? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.getCompanyTypeSetting()")
            destroyed.get()
            return native_getCompanyTypeSetting(nativeRef, isRef)
        }

        /**
         * Returns null when no filter has been saved; the proxy supplies no default filter.
         */
        override fun restoreFilter(): EmployeeSearchFilter? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.restoreFilter()")
            destroyed.get()
            return native_restoreFilter(nativeRef, isRef)
        }

        /**
         * The Boolean success flag comes straight from native code; the proxy does not retry on
         * false.
         */
        override fun saveFilter(f: EmployeeSearchFilter): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.saveFilter(ru.gardetra.sbis.employees.generated.EmployeeSearchFilter)")
            destroyed.get()
            return native_saveFilter(nativeRef, isRef, f)
        }

        /**
         * No Kotlin-side caching, so each call asks native code for the current state.
         */
        override fun isFirstSyncComplete(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.isFirstSyncComplete()")
            destroyed.get()
            return native_isFirstSyncComplete(nativeRef, isRef)
        }

        /**
         * Both arguments reach native code unchanged; for example, timeoutMs 3000 arrives as 3000.
         * The proxy applies no range check, so zero or negative values are forwarded as given.
         */
        override fun syncAndGetEmployeeByPersonUuid(
            personUuid: UUID,
            timeoutMs: Int
        ): Employee? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.syncAndGetEmployeeByPersonUuid(java.util.UUID,int)")
            destroyed.get()
            return native_syncAndGetEmployeeByPersonUuid(nativeRef, isRef, personUuid, timeoutMs)
        }

        /**
         * Same timeout handling as the person-uuid lookup, but keyed by a Long faceId; a null
         * result must be handled by the caller.
         */
        override fun syncAndGetEmployeeByFaceId(
            faceId: Long,
            timeoutMs: Int
        ): Employee? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.syncAndGetEmployeeByFaceId(long,int)")
            destroyed.get()
            return native_syncAndGetEmployeeByFaceId(nativeRef, isRef, faceId, timeoutMs)
        }

        /**
         * Combines a sync with the same EmployeeFilter that getEmployees takes; the only extra
         * input is the timeout, which is forwarded unchanged.
         */
        override fun syncAndGetEmployees(
            filter: EmployeeFilter,
            timeoutMs: Int
        ): ArrayList<Employee> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.syncAndGetEmployees(ru.gardetra.sbis.employees.generated.EmployeeFilter,int)")
            destroyed.get()
            return native_syncAndGetEmployees(nativeRef, isRef, filter, timeoutMs)
        }

        /**
         * The list reference itself is handed on without copying on the Kotlin side. For example,
         * faceIds [10, 20] with timeoutMs 5000 reach native code as that list and 5000.
         */
        override fun syncAndGetEmployeesByFaceIds(
            faceIds: ArrayList<Long>,
            timeoutMs: Int
        ): ArrayList<Employee> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.syncAndGetEmployeesByFaceIds(java.util.ArrayList,int)")
            destroyed.get()
            return native_syncAndGetEmployeesByFaceIds(nativeRef, isRef, faceIds, timeoutMs)
        }

        /**
         * The Boolean is the native side's report of the cache write; the list is forwarded
         * without a Kotlin-side copy.
         */
        override fun pushEmployeesToCache(employees: ArrayList<Employee>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.pushEmployeesToCache(java.util.ArrayList)")
            destroyed.get()
            return native_pushEmployeesToCache(nativeRef, isRef, employees)
        }

        /**
         * Mirrors pushEmployeesToCache for DepartmentExt items, with the same pass-through result.
         */
        override fun pushDepartmentsToCache(departments: ArrayList<DepartmentExt>): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.pushDepartmentsToCache(java.util.ArrayList)")
            destroyed.get()
            return native_pushDepartmentsToCache(nativeRef, isRef, departments)
        }

        /**
         * Batch form of syncAndGetEmployeeByPersonUuid: a list of uuids in, an ArrayList of
         * Employee out, with the same single timeout for the whole call.
         */
        override fun syncAndGetEmployeesByPersonUuids(
            uuids: ArrayList<UUID>,
            timeoutMs: Int
        ): ArrayList<Employee> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.syncAndGetEmployeesByPersonUuids(java.util.ArrayList,int)")
            destroyed.get()
            return native_syncAndGetEmployeesByPersonUuids(nativeRef, isRef, uuids, timeoutMs)
        }

        /**
         * Returns a HashMap keyed by Long. For input [10, 20], looking up a key absent from the
         * returned map with get gives null, so callers should not assume every requested faceId is
         * present.
         */
        override fun getHiredEmployeesByFaceIds(
            faceIds: ArrayList<Long>,
            timeoutMs: Int
        ): HashMap<Long, ArrayList<Employee>> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.getHiredEmployeesByFaceIds(java.util.ArrayList,int)")
            destroyed.get()
            return native_getHiredEmployeesByFaceIds(nativeRef, isRef, faceIds, timeoutMs)
        }

        /**
         * Takes no timeoutMs, unlike validateDepartment. The onlyNotExisting flag is forwarded
         * unchanged and interpreted in native code.
         */
        override fun syncDepartments(
            uuids: ArrayList<UUID>,
            onlyNotExisting: Boolean
        ): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.syncDepartments(java.util.ArrayList,boolean)")
            destroyed.get()
            return native_syncDepartments(nativeRef, isRef, uuids, onlyNotExisting)
        }

        /**
         * The validity flag comes straight from native code, with the timeout forwarded unchanged.
         */
        override fun validateDepartment(uuid: UUID, timeoutMs: Int): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.validateDepartment(java.util.UUID,int)")
            destroyed.get()
            return native_validateDepartment(nativeRef, isRef, uuid, timeoutMs)
        }

        /**
         * Nullable result: callers must handle a missing department.
         */
        override fun department(uuid: UUID): EmployeeDepartment? {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.department(java.util.UUID)")
            destroyed.get()
            return native_department(nativeRef, isRef, uuid)
        }

        /**
         * list, listPartial and refresh take the same filter type and return the same result type.
         * They differ only in which native entry point they call.
         */
        override fun list(filter: EmployeeSearchFilter): EmployeeSearchResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.list(ru.gardetra.sbis.employees.generated.EmployeeSearchFilter)")
            destroyed.get()
            return native_list(nativeRef, isRef, filter)
        }

        /**
         * Same inputs and outputs as list; which part of the data is returned is decided in native
         * code.
         */
        override fun listPartial(filter: EmployeeSearchFilter): EmployeeSearchResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.listPartial(ru.gardetra.sbis.employees.generated.EmployeeSearchFilter)")
            destroyed.get()
            return native_listPartial(nativeRef, isRef, filter)
        }

        /**
         * Same signature as list; any difference in behaviour lives in native_refresh.
         */
        override fun refresh(filter: EmployeeSearchFilter): EmployeeSearchResult {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.refresh(ru.gardetra.sbis.employees.generated.EmployeeSearchFilter)")
            destroyed.get()
            return native_refresh(nativeRef, isRef, filter)
        }

        /**
         * The nullable callback is forwarded as given. The returned Subscription is not stored by
         * the proxy, so the caller must keep it.
         */
        override fun setDataRefreshCallback(callback: DataRefreshCallback?): Subscription {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.EmployeesController\$CppProxy.setDataRefreshCallback(ru.gardetra.sbis.crud.generated.DataRefreshCallback)")
            destroyed.get()
            return native_setDataRefreshCallback(nativeRef, isRef, callback)
        }

        /**
         * Each private external function is bound by the JVM to a native symbol derived from
         * package, class and method name, unless the library registers it with RegisterNatives.
         * For example, this one maps to
         * Java_ru_gardetra_sbis_employees_generated_EmployeesController_00024CppProxy_native_1employeesRefreshed.
         * Renaming the package, class or function breaks that link at call time.
         */
        private external fun native_employeesRefreshed(
            _nativeRef: Long,
            _isRef: Boolean
        ): EmployeesRefreshedEvent

        /**
         * Unit-returning natives map to a void native function, so a failure can only reach Kotlin
         * as a thrown exception.
         */
        private external fun native_syncSettings(_nativeRef: Long, _isRef: Boolean)

        private external fun native_cancelAll(_nativeRef: Long, _isRef: Boolean)

        /**
         * Parameter names, including the leading underscores, do not affect binding; only
         * parameter order and types form the JNI descriptor.
         */
        private external fun native_getEmployees(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: EmployeeFilter
        ): ArrayList<Employee>

        private external fun native_subscribe(_nativeRef: Long, _isRef: Boolean)

        private external fun native_unsubscribe(_nativeRef: Long, _isRef: Boolean)

        /**
         * Declared non-null, matching getFilterOrganizationItem.
         */
        private external fun native_getFilterOrganizationItem(
            _nativeRef: Long,
            _isRef: Boolean
        ): EmployeeFilterOrganizationItem

        /**
         * Nullable, matching getCompanyTypeSetting, so native code may return null.
         */
        private external fun native_getCompanyTypeSetting(
            _nativeRef: Long,
            _isRef: Boolean
        ): EmployeeCompanyTypeSetting?

        private external fun native_restoreFilter(
            _nativeRef: Long,
            _isRef: Boolean
        ): EmployeeSearchFilter?

        private external fun native_saveFilter(
            _nativeRef: Long,
            _isRef: Boolean,
            f: EmployeeSearchFilter
        ): Boolean

        /**
         * Boolean maps to jboolean in the native signature.
         */
        private external fun native_isFirstSyncComplete(_nativeRef: Long, _isRef: Boolean): Boolean

        /**
         * The descriptor here is built from Long, Boolean, UUID and Int, in that order. Reordering
         * parameters changes the signature that a RegisterNatives table must match.
         */
        private external fun native_syncAndGetEmployeeByPersonUuid(
            _nativeRef: Long,
            _isRef: Boolean,
            personUuid: UUID,
            timeoutMs: Int
        ): Employee?

        private external fun native_syncAndGetEmployeeByFaceId(
            _nativeRef: Long,
            _isRef: Boolean,
            faceId: Long,
            timeoutMs: Int
        ): Employee?

        private external fun native_syncAndGetEmployees(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: EmployeeFilter,
            timeoutMs: Int
        ): ArrayList<Employee>

        /**
         * ArrayList<Long> erases to java.util.ArrayList in the JVM signature, so native code sees
         * boxed java.lang.Long elements.
         */
        private external fun native_syncAndGetEmployeesByFaceIds(
            _nativeRef: Long,
            _isRef: Boolean,
            faceIds: ArrayList<Long>,
            timeoutMs: Int
        ): ArrayList<Employee>

        /**
         * The generic element type is erased, so native code receives a plain java.util.ArrayList
         * of Employee objects.
         */
        private external fun native_pushEmployeesToCache(
            _nativeRef: Long,
            _isRef: Boolean,
            employees: ArrayList<Employee>
        ): Boolean

        private external fun native_pushDepartmentsToCache(
            _nativeRef: Long,
            _isRef: Boolean,
            departments: ArrayList<DepartmentExt>
        ): Boolean

        /**
         * Erased to java.util.ArrayList, like the other list parameters; the elements are
         * java.util.UUID objects.
         */
        private external fun native_syncAndGetEmployeesByPersonUuids(
            _nativeRef: Long,
            _isRef: Boolean,
            uuids: ArrayList<UUID>,
            timeoutMs: Int
        ): ArrayList<Employee>

        /**
         * The return type erases to java.util.HashMap. Native code must build boxed Long keys and
         * ArrayList values for Kotlin to read it as declared.
         */
        private external fun native_getHiredEmployeesByFaceIds(
            _nativeRef: Long,
            _isRef: Boolean,
            faceIds: ArrayList<Long>,
            timeoutMs: Int
        ): HashMap<Long, ArrayList<Employee>>

        /**
         * The onlyNotExisting flag crosses as a jboolean.
         */
        private external fun native_syncDepartments(
            _nativeRef: Long,
            _isRef: Boolean,
            uuids: ArrayList<UUID>,
            onlyNotExisting: Boolean
        ): Boolean

        private external fun native_validateDepartment(
            _nativeRef: Long,
            _isRef: Boolean,
            uuid: UUID,
            timeoutMs: Int
        ): Boolean

        /**
         * Nullable return, matching department.
         */
        private external fun native_department(
            _nativeRef: Long,
            _isRef: Boolean,
            uuid: UUID
        ): EmployeeDepartment?

        private external fun native_list(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: EmployeeSearchFilter
        ): EmployeeSearchResult

        /**
         * Same descriptor shape as native_list; only the symbol name differs.
         */
        private external fun native_listPartial(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: EmployeeSearchFilter
        ): EmployeeSearchResult

        /**
         * Same descriptor shape as native_list and native_listPartial.
         */
        private external fun native_refresh(
            _nativeRef: Long,
            _isRef: Boolean,
            filter: EmployeeSearchFilter
        ): EmployeeSearchResult

        /**
         * The callback object is passed as a Java reference; how long native code holds it is
         * decided on the native side.
         */
        private external fun native_setDataRefreshCallback(
            _nativeRef: Long,
            _isRef: Boolean,
            callback: DataRefreshCallback?
        ): Subscription

        /**
         * Runs at construction, before destroyed is assigned, because Kotlin runs init blocks and
         * property initializers in declaration order.
         */
        init {
            // A zero handle is rejected. For example, CppProxy(0L, false) throws before any native
            // method can be called through it.
            if (nativeRef == 0L) {
                throw java.lang.RuntimeException("nativeRef is zero")
            }
        }

        /**
         * A no-argument Unit fun named finalize compiles to a method the JVM treats as
         * Object.finalize. The collector may therefore call it on an unreachable proxy, which
         * routes cleanup through destroy. If destroy already ran, this call does nothing.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Can be called explicitly to release the native object before collection; later calls,
         * including the one from finalize, are no-ops.
         */
        fun destroy() {
            // getAndSet atomically returns the previous value and stores true. The first caller
            // sees false; any later or concurrent caller sees true.
            val destroyed = this.destroyed.getAndSet(true)
            // Because of the atomic swap above, nativeDestroy runs at most once per proxy, even if
            // destroy and finalize race.
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        /**
         * Receives the same handle and isRef pair that every forwarding call uses, so native code
         * can release what it created.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        /**
         * Shared by every override and by destroy. It is declared after the init block, so it is
         * not yet assigned while init runs.
         */
        private val destroyed = AtomicBoolean(false)
    }

    /**
     * JvmStatic exposes instance() as a static method on EmployeesController for Java callers. Its
     * body is supplied by the native library, so calling it before that library is loaded fails
     * with UnsatisfiedLinkError.
     */
    companion object {
        /**
         * Получить экземпляр контроллера.
         */
        @JvmStatic
        external fun instance(): EmployeesController
    }
}
