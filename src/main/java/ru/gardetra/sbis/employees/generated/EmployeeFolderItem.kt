package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 * Папка (подразделение) в списке сотрудников.
 */
@Keep
data class EmployeeFolderItem(
    var id: UUID = UUID(0, 0),
    var name: String = "",
    var faceId: Long = 0,
    var parentId: UUID? = null,
    var path: ArrayList<String> = ArrayList(),
    var chiefName: String = "",
    var employeesCount: Int = 0,
    var highlight: ArrayList<Int> = ArrayList(),
    var dismissalDate: Date? = null,
    var hasSubfolders: Boolean = false
)
