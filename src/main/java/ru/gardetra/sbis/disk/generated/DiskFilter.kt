package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Фильтр содержимого корня или папки диска.
 */
@Keep
data class DiskFilter(
    var cloudId: String? = null,
    var folderId: UUID? = null,
    var viewParams: ListViewParams? = null
)
