/*
 * Exposes yes-or-no rights checks for the task lists of the "Tasks" tab and for task creation,
 * each of which may throw SbisException. The native companion instance() supplies an
 * implementation. CppProxy wraps a native handle and forwards every check to a matching external
 * function along with the handle and its isRef flag. It releases the handle once, through destroy
 * or finalization.
 */
package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.Instrumentator

/**
 * Объект получения прав для списка задач вкладки "Задачи".
 * В данный момент предоставляет следующие:
 * <ul>
 *     <li> "Задачи от меня"
 *     <li> "Задачи на меня"
 *     <li> "Создание задачи"
 *     <li> "Задачи пользователя"
 * </ul>
 */
@Keep
abstract class TaskRightsProvider {
    @Throws(SbisException::class)
    abstract fun isAvailableTabFromMe(): Boolean

    @Throws(SbisException::class)
    abstract fun isAvailableTabOnMe(): Boolean

    @Throws(SbisException::class)
    abstract fun isAvailableTaskCreation(): Boolean

    @Throws(SbisException::class)
    abstract fun isAvailableUserTasks(personId: UUID): Boolean

    class CppProxy(
        private var nativeRef: Long,
        private var isRef: Boolean,
    ) : TaskRightsProvider() {
        /**
         * Shared between destroy and finalize so the native release runs at most once.
         */
        private var destroyed = AtomicBoolean(false)

        init {
            // A zero handle is rejected at construction, so every later native call gets a
            // non-zero reference.
            if (nativeRef == 0L) {
                throw RuntimeException("nativeRef is zero")
            }
        }

        fun finalize() {
            destroy()
        }

        fun destroy() {
            // getAndSet returns the previous flag atomically, so when destroy runs twice, or from
            // finalize and another thread at once, only the first caller reaches nativeDestroy.
            val destroyed = this.destroyed.getAndSet(true)
            if (!destroyed) nativeDestroy(this.nativeRef, this.isRef)
        }

        @Throws(SbisException::class)
        override fun isAvailableTabFromMe(): Boolean {
            // Each forwarding method hands its full signature string to Instrumentator.invokeSteps
            // before the native call.
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRightsProvider\$CppProxy.isAvailableTabFromMe()")
            // Each forwarding method asserts the proxy is not yet destroyed, since the handle may
            // already be released.
            assert(!this.destroyed.get())
            return native_isAvailableTabFromMe(this.nativeRef, this.isRef)
        }

        private external fun native_isAvailableTabFromMe(nativeRef: Long, isRef: Boolean): Boolean

        @Throws(SbisException::class)
        override fun isAvailableTabOnMe(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRightsProvider\$CppProxy.isAvailableTabOnMe()")
            assert(!this.destroyed.get())
            return native_isAvailableTabOnMe(this.nativeRef, this.isRef)
        }

        private external fun native_isAvailableTabOnMe(nativeRef: Long, isRef: Boolean): Boolean

        @Throws(SbisException::class)
        override fun isAvailableTaskCreation(): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRightsProvider\$CppProxy.isAvailableTaskCreation()")
            assert(!this.destroyed.get())
            return native_isAvailableTaskCreation(this.nativeRef, this.isRef)
        }

        private external fun native_isAvailableTaskCreation(nativeRef: Long, isRef: Boolean): Boolean

        @Throws(SbisException::class)
        override fun isAvailableUserTasks(personId: UUID): Boolean {
            Instrumentator.invokeSteps("ru.gardetra.sbis.mobile.tasks.registry.generated.TaskRightsProvider\$CppProxy.isAvailableUserTasks(java.util.UUID)")
            assert(!this.destroyed.get())
            return native_isAvailableUserTasks(this.nativeRef, this.isRef, personId)
        }

        private external fun native_isAvailableUserTasks(nativeRef: Long, isRef: Boolean, personId: UUID): Boolean

        /**
         * Receives the same handle and isRef pair as the checks and is called only from destroy.
         */
        private external fun nativeDestroy(nativeRef: Long, isRef: Boolean)
    }

    @Keep
    companion object {
        /**
         * Implemented natively and exposed as a static method on TaskRightsProvider through
         * JvmStatic.
         */
        @JvmStatic
        external fun instance(): TaskRightsProvider
    }
}
