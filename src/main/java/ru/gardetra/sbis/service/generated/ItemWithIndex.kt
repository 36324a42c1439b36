package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Элемент коллекции вместе с его позицией.
 *
 * @param VIEW_MODEL view model type
 */
@Keep
data class ItemWithIndex<VIEW_MODEL>(
    var item: VIEW_MODEL,
    var index: Long
)
