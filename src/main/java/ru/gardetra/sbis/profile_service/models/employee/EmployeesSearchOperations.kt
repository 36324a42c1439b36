package ru.gardetra.sbis.profile_service.models.employee

/**
 * Интерфейс взаимодействия со списком сотрудников.
 *
 */
interface EmployeesSearchOperations {

    /**
     * Получить список сотрудников.
     *
     * @param employeeSearchFilter фильтр.
     * @return Список сотрудников.
     */
    fun list(employeeSearchFilter: EmployeeSearchFilter): EmployeeSearchResult

    /**
     * Обновить список сотрудников.
     *
     * @param employeeSearchFilter фильтр.
     * @return Обновленный список сотрудников.
     */
    fun refresh(employeeSearchFilter: EmployeeSearchFilter): EmployeeSearchResult

    /**
     * Получить информацию о последней организации, по которой был осуществлен вход.
     *
     * @return информация о последней организации, по которой был осуществлен вход.
     */
    val filterOrganizationItem: EmployeeFilterOrganizationItem

    /**
     * Сохранить фильтр.
     *
     * @return флак, сохранён ли фильтр.
     */
    fun saveFilter(employeeSearchFilter: EmployeeSearchFilter): Boolean

    /**
     * Получить сохраненный фильтр.
     *
     * @return сохраненный фильтр.
     */
    fun restoreFilter(): EmployeeSearchFilter?

    /**
     * Получить информацию о типе компании, в рамках которой выполняется работа с сотрудниками.
     *
     * @return информация о типе компании.
     */
    val companyTypeSetting: EmployeeCompanyTypeSetting?
}
