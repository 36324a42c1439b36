package ru.gardetra.sbis.design_dialogs.multipicker

import java.io.Serializable

/**
 * Секция [MultiPickerLayout]: барабан со значениями [values] и выбранной позицией [position].
 *
 * @property key ключ секции.
 */
data class MultiPickerDataItem(
    val key: String,
    val values: List<String>,
    var position: Int = 0
) : Serializable
