package ru.gardetra.sbis.pin_code.view

/**
 * Вид поля ввода кода.
 */
internal enum class CodeInputViewType {
    /** Поле с ограниченным числом символов (код фиксированной длины). */
    LIMITED_INPUT_VIEW,

    /** Поле ввода пароля. */
    DEFAULT_INPUT_VIEW,

    /** Поле ввода кода доступа по ячейкам (код из звонка). */
    ACCESS_CODE_INPUT_VIEW
}
