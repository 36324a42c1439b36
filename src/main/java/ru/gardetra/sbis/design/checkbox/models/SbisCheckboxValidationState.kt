package ru.gardetra.sbis.design.checkbox.models

/**
 * Модель, описывающая избыточное поведение чекбоксов.
 * [Default] - без валидации: отсутствие выделение рамки
 * [Error] - на случай ошибки
 */
sealed class SbisCheckboxValidationState(
    open val text: String?
) {

    /**
     * Стандартное -  без валидации
     * @param text текст (подпись)
     */
    data class Default(
        override val text: String? = null
    ) : SbisCheckboxValidationState(null)

    /**
     * Ошибка
     * @param text текст (подпись)
     */
    data class Error(
        override val text: String?
    ) : SbisCheckboxValidationState(text)
}
