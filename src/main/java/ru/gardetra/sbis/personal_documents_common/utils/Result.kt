package ru.gardetra.sbis.personal_documents_common.utils

/** Результат выполнения операции */
sealed class Result<out T> {

    /** Успешный результат */
    data class Success<T : Any>(val value: T) : Result<T>()

    /** Результат с ошибкой */
    data class Failure(val throwable: Throwable) : Result<Nothing>()
}
