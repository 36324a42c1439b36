package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

/**
 * Файл или папка диска с доступными действиями.
 */
@Keep
data class DiskFileInfoViewModel(
    var actions: EnumFlags<DiskActionsFlags> = EnumFlags(0L),
    var swipeMenuActions: EnumFlags<DiskSwipeMenuActionsFlags> = EnumFlags(0L),
    var file: DiskFileInfoVariant = DiskFileInfoVariant()
)
