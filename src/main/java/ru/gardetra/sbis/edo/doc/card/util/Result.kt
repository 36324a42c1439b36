package ru.gardetra.sbis.edo.doc.card.util

/**
 * Результат, предоставляющий данные или отображающий состояние ошибки и не только.
 *
 * В дополнение к [Data] и [Error] вариантам результата есть варианты: [Progress] отображающий
 * прогрессивное состояние текущей деятельности и альтернатива null-значениям [T] - [Null]
 */
internal sealed class Result<out T, out E> {

    /**
     * Успешный результат с данными
     */
    data class Data<out VALUE>(val value: VALUE) : Result<VALUE, Nothing>()

    /**
     * Неуспешный результат с информацией об ошибке
     */
    data class Error<out ERROR>(val error: ERROR) : Result<Nothing, ERROR>()

    /**
     * Прогрессивное состояние
     */
    object Progress : Result<Nothing, Nothing>()

    /**
     * Нулевое значение (null и тому подобное)
     */
    object Null : Result<Nothing, Nothing>()
}
