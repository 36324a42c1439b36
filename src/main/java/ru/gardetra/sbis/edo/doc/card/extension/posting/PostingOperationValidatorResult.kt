package ru.gardetra.sbis.edo.doc.card.extension.posting

import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Результат валидации операции.
 */
sealed interface PostingOperationValidatorResult {

    /**
     * Успешная валидация.
     */
    class Success : PostingOperationValidatorResult

    /**
     * Предупреждение.
     * @property message сообщение
     */
    class Warning(val message: SbisString) : PostingOperationValidatorResult

    /**
     * Ошибка.
     * @property message сообщение
     */
    class Error(val message: SbisString) : PostingOperationValidatorResult
}
