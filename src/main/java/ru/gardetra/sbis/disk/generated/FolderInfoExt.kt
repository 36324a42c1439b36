package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.disk_roots.generated.SortInfo
import ru.gardetra.sbis.disk_roots.generated.ViewModeInfo

/**
 * Расширенная информация о папке: сортировка и режим просмотра.
 */
@Keep
data class FolderInfoExt(
    var sort: SortInfo? = null,
    var viewMode: ViewModeInfo? = null
)
