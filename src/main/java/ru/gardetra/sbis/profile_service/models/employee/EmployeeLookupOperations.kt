package ru.gardetra.sbis.profile_service.models.employee

import java.util.UUID

/**
 * Интерфейс взаимодействия со структурой сотрудников.
 *
 */
interface EmployeeLookupOperations {

    /**
     * Получить информацию о сотруднике синхронно.
     *
     * @param profileUuid UUID пользователя, чью информацию требуется получить.
     * @param timeoutMs Таймаут в мс.
     * @return информация о сотруднике, если удалось её получить, или null.
     */
    fun syncAndGetEmployeeByProfileUuid(profileUuid: UUID, timeoutMs: Int): Employee?

    /**
     * Получить информацию о сотруднике.
     *
     * @param faceId ID декомпозиции пользователя, чью информацию требуется получить.
     * @param timeoutMs Таймаут в мс.
     * @return информация о сотруднике, если удалось её получить, или null.
     */
    fun syncAndGetEmployeeByFaceId(faceId: Long, timeoutMs: Int): Employee?

    /**
     * Получить информацию о подразделении/сотрудниках с учетом фильтра.
     *
     * @param filter фильтр.
     * @param timeoutMs Таймаут в мс.
     *
     * @return список подразделений/сотрудников на основе переданного фильтра.
     */
    fun syncAndGetEmployees(filter: EmployeeFilter, timeoutMs: Int): List<Employee>

    /**
     * Получить информацию о подразделении.
     *
     * @param departmentUuid Идентификатор департмента.
     *
     * @return подразделение.
     */
    fun getDepartment(departmentUuid: UUID): EmployeeDepartment

    /**
     * Валидировать подразделение, можно ли работать с переданным идентификатором как с подразделением.
     *
     * @param departmentUuid Идентификатор департмента.
     * @param timeoutMs Таймаут в мс.
     * @return true, если департмент валиден иначе false.
     */
    fun validateDepartment(departmentUuid: UUID, timeoutMs: Int): Boolean
}
