/*
 * Declares the schedule cache operations, list, refresh and three event accessors, and backs them
 * with CppProxy, which forwards each call through JNI to a native object identified by a handle.
 * The static instance() is native and supplies the controller. Callers read or refresh schedules
 * by filter and obtain the events from the accessors. The proxy owns its native handle: destroy
 * releases it once, and finalization calls destroy as a fallback.
 */
package ru.gardetra.sbis.calendar.generated

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Методы контроллера кеширования рабочего графика
 */
abstract class WorkingScheduleController {
    /**
     * Метод возвращает рабочий график сотрудников в периоде.
     *
     * @param filter Фильтр получения графика сотрудников
     */
    abstract fun list(filter: WorkingScheduleFilter): ListResultOfWorkingScheduleWorkingScheduleMetadata

    /**
     * Метод сбрасывает кеш и возвращает рабочий график сотрудников в периоде.
     *
     * @param filter Фильтр получения графика сотрудников
     */
    abstract fun refresh(filter: WorkingScheduleFilter): ListResultOfWorkingScheduleWorkingScheduleMetadata

    /**
     * Возвращает событие "данные обновлены"
     */
    abstract fun dataRefreshed(): DataRefreshedWorkingScheduleControllerEvent

    /**
     * Возвращает событие "возможно данные обновлены"
     */
    abstract fun dataPossiblyUpdated(): DataPossiblyUpdatedEvent

    /**
     * Возвращает событие "данные об отсутствии обновлены"
     */
    abstract fun userStatusUpdated(): UserStatusUpdatedEvent

    /**
     * Wraps a native handle; a zero handle is rejected at construction, so every forwarded call
     * receives a non-zero reference.
     */
    class CppProxy(
        private val nativeRef: Long
    ) : WorkingScheduleController() {
        /**
         * Becomes true on the first destroy and is never reset, which limits nativeDestroy to one
         * run.
         */
        private val destroyed: AtomicBoolean = AtomicBoolean(false)
        init {
            nativeRef != 0L || throw RuntimeException("nativeRef is zero")
        }
        private external fun nativeDestroy(nativeRef: Long)
        private external fun native_list(nativeRef: Long, filter: WorkingScheduleFilter): ListResultOfWorkingScheduleWorkingScheduleMetadata
        private external fun native_refresh(nativeRef: Long, filter: WorkingScheduleFilter): ListResultOfWorkingScheduleWorkingScheduleMetadata
        private external fun native_dataRefreshed(nativeRef: Long): DataRefreshedWorkingScheduleControllerEvent
        private external fun native_dataPossiblyUpdated(nativeRef: Long): DataPossiblyUpdatedEvent
        private external fun native_userStatusUpdated(nativeRef: Long): UserStatusUpdatedEvent

        /**
         * Passes the stored handle and the filter to native code, which builds the result.
         */
        public override fun list(f: WorkingScheduleFilter): ListResultOfWorkingScheduleWorkingScheduleMetadata {
            destroyed.get()
            return native_list(nativeRef, f)
        }
        public override fun refresh(f: WorkingScheduleFilter): ListResultOfWorkingScheduleWorkingScheduleMetadata {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }
        public override fun dataRefreshed(): DataRefreshedWorkingScheduleControllerEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }
        public override fun dataPossiblyUpdated(): DataPossiblyUpdatedEvent {
            destroyed.get()
            return native_dataPossiblyUpdated(nativeRef)
        }
        public override fun userStatusUpdated(): UserStatusUpdatedEvent {
            destroyed.get()
            return native_userStatusUpdated(nativeRef)
        }

        /**
         * getAndSet checks and sets the flag in one atomic step, so among repeated or concurrent
         * calls, explicit or from finalize, only the first one runs nativeDestroy.
         */
        fun destroy() {
            val destroyedVal = destroyed.getAndSet(true)
            if (!destroyedVal) nativeDestroy(this.nativeRef)
        }
        /**
         * Runs when the object is collected; because destroy checks its flag first, a handle
         * already freed by an explicit destroy is not freed again.
         */
        fun finalize() {
            destroy()
        }
    }
    companion object {
        /**
         * Get the instance of the WorkingScheduleController.
         */
        @JvmStatic
        external fun instance(): WorkingScheduleController
    }
}
