package ru.gardetra.sbis.profile_service.models.employee

import java.util.ArrayList
import java.util.UUID

/**
 * Фильтр поиска сотрудников.
 *
 */
data class EmployeeSearchFilter(
    /**
     * ID выбранной организации.
     */
    val partner: Long?,
    /**
     * Идентификатор узла структуры, в котором производится поиск.
     */
    val parentUuid: UUID?,
    /**
     * Текст запроса.
     */
    val searchString: String?,
    /**
     * Тип запрошенного списка (обычно формируется из [OnlyEmployeesFilter], [DepartmentsOnlyFilter], [EmployeesFilter])
     */
    val type: EmployeeType,
    /**
     * Порядковый номер сотрудника, с которого необходимо вернуть данные.
     */
    val from: Int,
    /**
     * Необходимое количество возвращаемых записей.
     */
    val count: Int,
    /**
     * Флаг для запуска получения всех сотрудников данного реестра, а не только страницы.
     */
    var startRegularSync: Boolean,
    /**
     * Параметр для поиска сотрудников определенной организации.
     */
    var onlyWithAccess: Boolean,
    /**
     * Список идентификаторов [ru.gardetra.sbis.profile_service.models.employee.Employee] которые необходимо исключить их результата поиска.
     */
    val excludedProfileUuids: ArrayList<UUID>?,
    /**
     * Список идентификаторов папок, которые необходимо исключить из результата поиска.
     */
    val excludedDirectoryUuids: ArrayList<UUID>? = null
)
