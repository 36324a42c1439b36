package ru.gardetra.sbis.calendar.events.vacation_new.utils

import kotlinx.coroutines.CancellationException

sealed class Result<out T> {
    /**
     * T is bounded by Any, so Success never holds null.
     */
    data class Success<out T : Any>(val value: T) : Result<T>()
    data class Failure(val throwable: Throwable) : Result<Nothing>()
}

/**
 * Оборачивает вызов действия с гарантией возврата [Result], независимо от того, вернёт ли действие значение или же нет.
 * Полезно в тех моментах, когда действие опасно вызывать напрямую, потому что исключения в нём могут навредить.
 *
 * @param action действие, которое в идеале должно нативно возвращать тип [Result], но поскольку оно может возвращать
 * разные типы значений (включая Unit), то и действие надо в общем случае обернуть.
 */
internal inline fun <T : Any> wrapToSafeResult(action: () -> T): Result<T> {
    // Every Throwable but cancellation, Errors included, becomes Failure, so callers must inspect
    // the result; cancellation is rethrown so that a cancelled coroutine stops.
    return try {
        Result.Success(action())
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.Failure(e)
    }
}
