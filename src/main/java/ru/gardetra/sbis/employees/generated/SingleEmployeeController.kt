/*
 * Exposes the employee lookup API as an abstract class whose only shown implementation, CppProxy,
 * forwards every call to native code through a handle held as a Long. A caller gets an
 * implementation from the static external instance() and then calls the lookup methods. Each
 * method logs its signature through Instrumentator, checks that the proxy has not been destroyed,
 * and passes the handle, the isRef flag and its own arguments unchanged to a matching external
 * function. The destroyed flag is the only state these methods share, so destroy or finalization
 * must come after the last call.
 */
package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

@Keep
@SuppressWarnings("ALL")
abstract class SingleEmployeeController {
    /**
     * Событие об обновлении контроллера.
     */
    abstract fun singleEmployeeRefreshed(): SingleEmployeeRefreshedEvent
    /**
     * Получить информацию о сотрудниках по идентификаторам лиц и узлов дерева персон из локального кеша.
     */
    abstract fun getEmployeesFromCache(faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType): ArrayList<Employee>
    /**
     * Получить информацию о сотрудниках по идентификаторам лиц и узлов дерева персон из облака.
     */
    abstract fun getEmployeesFromCloud(faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType, timeoutMs: Int = 30000): ArrayList<Employee>
    /**
     * Получить информацию о сотрудниках по идентификаторам лиц и узлов дерева персон из локального кеша. Если для хотя бы одного
     * запрошенного сотрудника такая информация в локальном кеше отсутствует, то информация по всем запрошенным сотрудникам
     * будет получена из облака.
     */
    abstract fun getEmployees(faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType, requestUuid: UUID?): ArrayList<Employee>
    /**
     * Получить информацию о сотрудниках по идентификаторам лиц и узлов дерева персон из локального кеша с возможностью
     * определения времени ожидания данных, актуальных на сервере.
     */
    abstract fun getEmployeesWithSyncStatus(faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType): EmployeesByIdsWithSyncStatus
    /**
     * Wraps a native object; nativeRef and isRef are never interpreted in Kotlin and are only
     * handed back to each native call.
     */
    class CppProxy(private var nativeRef: Long, private var isRef: Boolean) : SingleEmployeeController() {
        /**
         * Atomic so that two destroy calls, for example one explicit and one from finalize on
         * another thread, agree on a single winner.
         */
        private var destroyed: AtomicBoolean = AtomicBoolean(false)
        /**
         * Rejects a zero handle at construction: the RuntimeException aborts creation, so every
         * live proxy holds a non-zero nativeRef.
         */
        init{
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }
        /**
         * getAndSet(true) returns the previous value, so only the first caller sees false and runs
         * nativeDestroy. A second call, or finalize after an explicit destroy, does nothing.
         */
        fun destroy() {
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        /**
         * Releases the native object when the garbage collector finalizes the proxy, unless
         * destroy already ran.
         */
        fun finalize() {
            destroy()
        }

        /**
         * Returns the event object on which callbacks subscribe to hear about controller
         * refreshes.
         */
        override fun singleEmployeeRefreshed(): SingleEmployeeRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.SingleEmployeeController\$CppProxy.singleEmployeeRefreshed()")
            // Kotlin assert is evaluated only when JVM assertions are enabled; otherwise the call
            // goes straight to the native function even after destroy.
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_singleEmployeeRefreshed(nativeRef, isRef)
        }
        override fun getEmployeesFromCache(faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType): ArrayList<Employee> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.SingleEmployeeController\$CppProxy.getEmployeesFromCache(java.util.ArrayList,java.util.ArrayList,ru.gardetra.sbis.employees.generated.SelectedStructureType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeesFromCache(nativeRef, isRef, faceIds, uuids, type)
        }
        /**
         * An override cannot restate a default. A call such as getEmployeesFromCloud(ids, uuids,
         * type) therefore still takes timeoutMs = 30000 from the abstract declaration and passes
         * 30000 to the native function.
         */
        override fun getEmployeesFromCloud(faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType, timeoutMs: Int): ArrayList<Employee> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.SingleEmployeeController\$CppProxy.getEmployeesFromCloud(java.util.ArrayList,java.util.ArrayList,ru.gardetra.sbis.employees.generated.SelectedStructureType,int)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeesFromCloud(nativeRef, isRef, faceIds, uuids, type, timeoutMs)
        }
        /**
         * requestUuid is nullable and is forwarded as is.
         */
        override fun getEmployees(faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType, requestUuid: UUID?): ArrayList<Employee> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.SingleEmployeeController\$CppProxy.getEmployees(java.util.ArrayList,java.util.ArrayList,ru.gardetra.sbis.employees.generated.SelectedStructureType,java.util.UUID)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployees(nativeRef, isRef, faceIds, uuids, type, requestUuid)
        }
        override fun getEmployeesWithSyncStatus(faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType): EmployeesByIdsWithSyncStatus {
            Instrumentator.invokeSteps("ru.gardetra.sbis.employees.generated.SingleEmployeeController\$CppProxy.getEmployeesWithSyncStatus(java.util.ArrayList,java.util.ArrayList,ru.gardetra.sbis.employees.generated.SelectedStructureType)")
            assert(!destroyed.get()) { "trying to use a destroyed object" }
            return native_getEmployeesWithSyncStatus(nativeRef, isRef, faceIds, uuids, type)
        }
        /**
         * External functions are bound at runtime to a loaded native library; the leading
         * nativeRef and isRef pick the native object that each call acts on.
         */
        private external fun native_singleEmployeeRefreshed(nativeRef: Long, isRef: Boolean): SingleEmployeeRefreshedEvent

        private external fun native_getEmployeesFromCache(nativeRef: Long, isRef: Boolean, faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType): ArrayList<Employee>

        private external fun native_getEmployeesFromCloud(nativeRef: Long, isRef: Boolean, faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType, timeoutMs: Int): ArrayList<Employee>

        private external fun native_getEmployees(nativeRef: Long, isRef: Boolean, faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType, requestUuid: UUID?): ArrayList<Employee>

        private external fun native_getEmployeesWithSyncStatus(nativeRef: Long, isRef: Boolean, faceIds: ArrayList<Long>, uuids: ArrayList<UUID>, type: SelectedStructureType): EmployeesByIdsWithSyncStatus

        /**
         * Called only from destroy, and at most once per proxy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

    }
    companion object {
        @JvmStatic
        external fun instance(): SingleEmployeeController
    }
}
