package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Фильтр списка файлов диска.
 */
@Keep
data class DiskFilesFilter(
    var filesOnly: Boolean = false,
    var data: DiskFilterItem = DiskFilterItem()
)
