package ru.gardetra.sbis.calendar.generated

import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Контроллер справочника подразделений.
 */
abstract class DepartmentController {
    /**
     * Nullable, so callers must handle the case where there is no user department.
     */
    abstract val userDepartment: DepartmentDto?

    /**
     * Метод проверки, находится ли подразделение с идентификатором [departmentUuid] в подразделении пользователя.
     *
     * @param departmentUuid Идентификатор подразделения.
     * @return Результат определения принадлежности.
     */
    abstract fun isUserDepartment(departmentUuid: UUID): Boolean

    /**
     * Метод чтения полных данных по подразделению.
     *
     * @param uuid Идентификатор подразделения, по которому необходимо получить информацию.
     * @return Детальная информация по подразделению.
     */
    abstract fun read(uuid: UUID): DepartmentSearchResultDto?

    /**
     * Метод чтения подразделения по идентификатору.
     *
     * @param uuid Идентификатор подразделения.
     * @return Данные читаемого подразделения.
     */
    abstract fun getDepartment(uuid: UUID): DepartmentDto?

    /**
     * Метод поиска подразделений по строке.
     *
     * @param f Параметры фильтрации подразделений.
     * @return Коллекция подразделений согласно фильтру [f].
     */
    abstract fun list(
        f: DepartmentFilter
    ): ListResultOfDepartmentSearchResultDtoMapOfStringString

    /**
     * Метод обновления данных по подразделениям.
     *
     * @param f Параметры фильтрации подразделений.
     * @return Список подразделений.
     */
    abstract fun refresh(
        f: DepartmentFilter
    ): ListResultOfDepartmentSearchResultDtoMapOfStringString

    /**
     * Declared non-null, unlike userDepartment and getDepartment, so callers get no null to check.
     */
    abstract val latestDepartment: DepartmentDto

    /**
     * Метод получения событий изменения выбранного пользователем подразделения.
     *
     * @return Событие изменения выбранного пользователем подразделения.
     */
    abstract fun latestDepartmentUpdated(): LatestDepartmentUpdatedEvent

    /**
     * Метод установки последнего выбранного пользователем подразделения.
     *
     * @param departmentUuid Идентификатор выбранного пользователем подразделения.
     */
    abstract fun setLatestDepartmentUuid(departmentUuid: UUID)

    /**
     * Метод получения UUID корневого подразделения.
     *
     * @return Идентификатор корневого подразделения.
     */
    abstract fun rootDepartmentUuid(): UUID

    /**
     * Событие получения данных.
     *
     * @return Событие получения данных.
     */
    abstract fun dataRefreshed(): DataRefreshedDepartmentControllerEvent

    /**
     * Static entry point. The controller is obtained from native code, not built by a Kotlin
     * constructor.
     */
    companion object {
        @JvmStatic
        external fun instance(): DepartmentController
    }

    /**
     * Follows the same lifecycle rules as the event proxy. The handle must be non-zero, and the
     * native release runs once, through destroy or finalize.
     */
    class CppProxy(private var nativeRef: Long) : DepartmentController() {
        private var destroyed: AtomicBoolean = AtomicBoolean(false)

        init {
            if (nativeRef == 0L) throw RuntimeException("nativeRef is zero")
        }

        fun destroy() {
            // Both an explicit destroy and finalize pass through here. Only the first caller to
            // flip the flag releases the native object.
            if (!destroyed.getAndSet(true)) {
                nativeDestroy(nativeRef)
            }
        }

        fun finalize() {
            destroy()
        }

        /**
         * Each member forwards to a private native method, passing the stored handle as the first
         * argument. The Kotlin side adds no logic of its own.
         */
        override val userDepartment: DepartmentDto?
            get() {
                destroyed.get()
                return native_getUserDepartment(nativeRef)
            }

        override fun isUserDepartment(departmentUuid: UUID): Boolean {
            destroyed.get()
            return native_isUserDepartment(nativeRef, departmentUuid)
        }

        override fun read(uuid: UUID): DepartmentSearchResultDto? {
            destroyed.get()
            return native_read(nativeRef, uuid)
        }

        override fun getDepartment(uuid: UUID): DepartmentDto? {
            destroyed.get()
            return native_getDepartment(nativeRef, uuid)
        }

        /**
         * list and refresh take the same filter and return the same result type. They differ only
         * in which native method they call.
         */
        override fun list(f: DepartmentFilter): ListResultOfDepartmentSearchResultDtoMapOfStringString {
            destroyed.get()
            return native_list(nativeRef, f)
        }

        override fun refresh(f: DepartmentFilter): ListResultOfDepartmentSearchResultDtoMapOfStringString {
            destroyed.get()
            return native_refresh(nativeRef, f)
        }

        override val latestDepartment: DepartmentDto
            get() {
                destroyed.get()
                return native_getLatestDepartment(nativeRef)
            }

        override fun latestDepartmentUpdated(): LatestDepartmentUpdatedEvent {
            destroyed.get()
            return native_latestDepartmentUpdated(nativeRef)
        }

        /**
         * Returns nothing. The change is reported through the event returned by
         * latestDepartmentUpdated.
         */
        override fun setLatestDepartmentUuid(departmentUuid: UUID) {
            destroyed.get()
            native_setLatestDepartmentUuid(nativeRef, departmentUuid)
        }

        override fun rootDepartmentUuid(): UUID {
            destroyed.get()
            return native_rootDepartmentUuid(nativeRef)
        }

        override fun dataRefreshed(): DataRefreshedDepartmentControllerEvent {
            destroyed.get()
            return native_dataRefreshed(nativeRef)
        }

        private external fun nativeDestroy(_nativeRef: Long)

        private external fun native_dataRefreshed(_nativeRef: Long): DataRefreshedDepartmentControllerEvent

        private external fun native_getDepartment(_nativeRef: Long, uuid: UUID): DepartmentDto?

        private external fun native_getLatestDepartment(_nativeRef: Long): DepartmentDto

        private external fun native_getUserDepartment(_nativeRef: Long): DepartmentDto?

        private external fun native_isUserDepartment(_nativeRef: Long, departmentUuid: UUID): Boolean

        private external fun native_latestDepartmentUpdated(_nativeRef: Long): LatestDepartmentUpdatedEvent

        private external fun native_list(
            _nativeRef: Long,
            f: DepartmentFilter
        ): ListResultOfDepartmentSearchResultDtoMapOfStringString

        private external fun native_read(_nativeRef: Long, uuid: UUID): DepartmentSearchResultDto?

        private external fun native_refresh(
            _nativeRef: Long,
            f: DepartmentFilter
        ): ListResultOfDepartmentSearchResultDtoMapOfStringString

        private external fun native_rootDepartmentUuid(_nativeRef: Long): UUID

        private external fun native_setLatestDepartmentUuid(_nativeRef: Long, departmentUuid: UUID)
    }
}
