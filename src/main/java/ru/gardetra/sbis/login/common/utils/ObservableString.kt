package ru.gardetra.sbis.login.common.utils

import androidx.databinding.ObservableField

/**
 * Наблюдаемая строка для привязки данных.
 *
 * @param value начальное значение
 */
open class ObservableString(value: String = "") : ObservableField<String>(value) {

    /** Значение строки, пустая строка если значение не задано. */
    fun safeValue(): String = get().orEmpty()
}
