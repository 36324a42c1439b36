package ru.gardetra.sbis.design.view.input.base

/**
 * Статус валидации поля ввода.
 *
 * @property message текст статуса, отображаемый под полем ввода.
 */
sealed class ValidationStatus(open val message: String) {

    /**
     * Статус того же вида без текста: оформление поля сохраняется, сообщение не показывается.
     */
    val emptyStatus: ValidationStatus
        get() = when (this) {
            is Default -> Default()
            is Error -> Error()
            is Warning -> Warning()
            is Success -> Success()
        }

    /**
     * Обычное состояние поля, [message] отображается как комментарий.
     */
    data class Default(override val message: String = "") : ValidationStatus(message)

    /**
     * Ошибка валидации.
     */
    data class Error(override val message: String = "") : ValidationStatus(message)

    /**
     * Предупреждение валидации.
     */
    data class Warning(override val message: String = "") : ValidationStatus(message)

    /**
     * Успешная валидация.
     */
    data class Success(override val message: String = "") : ValidationStatus(message)
}
