package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Элемент результата поиска: сотрудник, папка или путь до папки.
 */
@Keep
data class EmployeeSearchResultItem(
    var employee: EmployeeItem? = null,
    var folder: EmployeeFolderItem? = null,
    var folderPath: EmployeePath? = null
)
