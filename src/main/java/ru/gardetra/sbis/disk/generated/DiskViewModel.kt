package ru.gardetra.sbis.disk.generated

import androidx.annotation.Keep

/**
 * Элемент коллекции диска.
 */
@Keep
data class DiskViewModel(
    var data: ItemVariant = ItemVariant()
)
