package ru.gardetra.sbis.service.generated

import androidx.annotation.Keep

/**
 * Свойства отображения коллекции.
 */
@Keep
data class ViewProperties(
    /** Записи можно выбирать */
    var isSelectable: Boolean = false,
    /** Можно выбрать несколько записей */
    var isMultiSelect: Boolean = false
)
