@file:JvmName("ResultKt")

package ru.gardetra.sbis.personal_documents_common.utils

/** Вызывает нужные блоки методы у [Result] - выбор метода происходит автоматически */
inline fun <T, R> Result<T>.checkResult(
    successBlock: (T) -> R,
    failureBlock: (Throwable) -> R
): R {
    // Result is sealed, so this when needs no else branch, and a new subclass must be handled
    // here.
    return when (this) {
        is Result.Success -> successBlock(value)
        is Result.Failure -> failureBlock(throwable)
    }
}

/** Заготовленный маппинг для [Result] - автоматически мапит значение, или выкинутое исключение (если не задано) */
inline fun <T, R : Any> Result<T>.map(
    successBlock: (T) -> R,
    failureBlock: (Throwable) -> Throwable = { it }
): Result<R> {
    return checkResult(
        {
            Result.Success(successBlock(it))
        },
        {
            Result.Failure(failureBlock(it))
        }
    )
}

/** Вызывает нужные блоки методы у [Result] - выбор метода происходит автоматически */
inline fun <reified T> Result<T>.process(successAction: (T) -> Unit = {}, failureAction: (Throwable) -> Unit = {}) {
    checkResult(successAction, failureAction)
}

/** Вызывает нужные блоки методы у [Result] в suspend методе - выбор метода происходит автоматически */
suspend inline fun <T> Result<T>.processSuspend(successAction: suspend (T) -> Unit, failureAction: suspend (Throwable) -> Unit) {
    // Wrapping the actions in lambdas lets the suspend calls run inline inside the caller's
    // suspend body.
    checkResult({ successAction(it) }, { failureAction(it) })
}

/** Пытается выполнить произвольный метод, результат возвращает обёрнутым в класс [Result] */
fun <T : Any> wrapToSafeResult(block: () -> T): Result<T> {
    // Catches every Throwable, including Errors and coroutine cancellation, so nothing thrown by
    // block escapes.
    return try {
        Result.Success(block())
    } catch (exception: Throwable) {
        Result.Failure(exception)
    }
}
