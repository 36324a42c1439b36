package ru.gardetra.sbis.e_signatures.screens.base.utils

/**
 * Слушатель ввода в поля экранов раздела электронных подписей.
 */
interface InputListener {

    /** Тип поля ввода. */
    interface FieldType

    /** Значение поля [type] изменилось на [value]. */
    fun onInputChanged(type: FieldType, value: String)
}
