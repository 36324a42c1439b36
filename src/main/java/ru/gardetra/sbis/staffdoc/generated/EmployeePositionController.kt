/*
 * Declares a controller that lists and refreshes an employee's current positions by profile UUID
 * and exposes a data-refresh event, backed by native code. The static instance() is resolved
 * natively. CppProxy holds a native handle and forwards each call, with the handle and isRef flag,
 * to an external function. Each forwarding call first reports its signature to Instrumentator,
 * then asserts the proxy is not yet destroyed.
 */
package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.Instrumentator

/**
 * Контроллер для работы со списком действующих должностей сотрудника.
 */
@Keep
abstract class EmployeePositionController {

    /**
     * Получить список действующих должностей сотрудника.
     * @param profileUuid идентификатор объекта ФЛ, для которого необходимо получить список.
     */
    abstract fun list(
        profileUuid: UUID
    ): ArrayList<EmployeeOrganizationWithPositions>

    /**
     * Событие, уведомляющее об обновлении данных по сотруднику.
     */
    abstract fun dataRefreshed(): DataRefreshedEvent
    
    /**
     * Обновить список действующих должностей сотрудника.
     * @param profileUuid идентификатор объекта ФЛ, для которого необходимо получить список.
     */
    abstract fun refresh(
        profileUuid: UUID
    ): ArrayList<EmployeeOrganizationWithPositions>

    /**
     * The instance is produced by native code; the Kotlin side only declares the entry point.
     */
    companion object {
        /**
         * Получить экземпляр контроллера.
         * @return экземпляр контроллера.
         */
        @JvmStatic
        external fun instance(): EmployeePositionController
    }

    /**
     * Прокси к нативной реализации контроллера.
     */
    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean
    ) : 
        EmployeePositionController()
    {
        /**
         * Atomic flag that lets only one caller release the native handle, even when finalize and
         * destroy run on different threads.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // Rejects a zero handle, so every constructed proxy carries a nonzero native
            // reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        /**
         * Lets garbage collection release the native side if destroy was never called; after an
         * explicit destroy this is a no-op.
         */
        fun finalize() = destroy()

        override fun dataRefreshed(): DataRefreshedEvent {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.EmployeePositionController${'$'}CppProxy.dataRefreshed()")
            // The check runs only when assertions are enabled; otherwise a call after destroy
            // still reaches native code.
            assert(!destroyed.get())
            return native_dataRefreshed(this.nativeRef, this.isRef)
        }

        fun destroy() {
            // getAndSet returns the previous value, so only the first call sees false; for
            // destroy() followed by finalize(), the second call sees true and skips nativeDestroy.
            if (destroyed.getAndSet(true) == false) {
                nativeDestroy(nativeRef, isRef)
            }
        }

        override fun list(profileUuid: UUID): ArrayList<EmployeeOrganizationWithPositions> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.EmployeePositionController${'$'}CppProxy.list(java.util.UUID)")
            assert(!destroyed.get())
            return native_list(this.nativeRef, this.isRef, profileUuid)
        }

        override fun refresh(profileUuid: UUID): ArrayList<EmployeeOrganizationWithPositions> {
            Instrumentator.invokeSteps("ru.gardetra.sbis.staffdoc.generated.EmployeePositionController${'$'}CppProxy.refresh(java.util.UUID)")
            assert(!destroyed.get())
            return native_refresh(this.nativeRef, this.isRef, profileUuid)
        }

        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)

        private external fun native_dataRefreshed(_nativeRef: Long, _isRef: Boolean): DataRefreshedEvent

        private external fun native_list(_nativeRef: Long, _isRef: Boolean, profileUuid: UUID): ArrayList<EmployeeOrganizationWithPositions>

        private external fun native_refresh(_nativeRef: Long, _isRef: Boolean, profileUuid: UUID): ArrayList<EmployeeOrganizationWithPositions>
    }
}
