package ru.gardetra.sbis.edo.additional_fields.decl.validation

import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels

/**
 * Реализация данного интерфейса позволяет проводить валидацию дополнительных полей.
 * Результатом проверки является результирующий класс, через который можно проверить корректно ли введеы поля и если нет, то почему.
 */
interface AdditionalFieldsValidator {

    /**
     * Проверить последние введенные значения.
     *
     * @param models введеные моделиз UI.
     */
    suspend fun validate(models: AdditionalItemsModels): Result

    /** Результирующий класс с информацией о правильности введенных дополнительных полей. */
    sealed interface Result {

        /** Проверка прошла успешно, дополнительные поля введены правильно. */
        object Success : Result

        /** В ходе проверки произошла ошибка. */
        class CheckFailed(val exception: Exception) : Result

        /**
         * Не пройдена валидация введенных данных.
         * Часть или все дополнительные поля введены некорректно или пустые, хотя заполнение этих полей обязательно.
         *
         * @param validationFailures список ошибок валидации.
         */
        class Error(val validationFailures: List<AdditionalFieldsValidationFailure>): Result
    }

}
