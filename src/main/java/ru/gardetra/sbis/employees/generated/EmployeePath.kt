package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep

/**
 * Путь до папки: папки пути и полный путь.
 */
@Keep
data class EmployeePath(
    var folders: ArrayList<EmployeeFolderItem> = ArrayList(),
    var fullPath: ArrayList<EmployeeFolderItem> = ArrayList()
)
