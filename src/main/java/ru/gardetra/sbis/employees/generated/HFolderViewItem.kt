package ru.gardetra.sbis.employees.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.CXX.ParcelableTuple2

/**
 * Папка (подразделение) в иерархическом списке сотрудников.
 */
@Keep
data class HFolderViewItem(
    var name: String = "",
    var chiefName: String = "",
    var employeesCount: Long = 0,
    var hasSubfolders: Boolean = false,
    var faceId: Long = 0,
    var dismissalDate: Date? = null,
    var index: Long = 0,
    var searchHighlights: HashMap<HFolderViewItemSearchFields, ArrayList<ParcelableTuple2<Int, Int>>> = HashMap()
)
