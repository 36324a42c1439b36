package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum

/**
 * Параметры отображения списка.
 */
@Keep
data class ListViewParams(
    var storageId: String? = null,
    var viewModeType: ViewModeTypeEnum = ViewModeTypeEnum.TABLE,
    var originalViewMode: Int = 0,
    var displayMode: String? = null
)
