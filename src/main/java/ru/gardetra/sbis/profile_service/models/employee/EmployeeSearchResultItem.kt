package ru.gardetra.sbis.profile_service.models.employee

/**
 * Элемент результата поиска по реестру сотрудников: сотрудник, подразделение или путь.
 */
data class EmployeeSearchResultItem(
    val employee: EmployeeItem?,
    val folder: EmployeeFolderItem?,
    val folderPath: EmployeePath?
)
