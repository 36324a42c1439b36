/*
 * Turns a caught CancellationException into an IllegalStateException that wraps it and carries the
 * message forbidding such catching, for logging from a Timber tree. The new exception's stack
 * trace is trimmed so it starts at the caller, not at this helper or at Timber's frames.
 */
package ru.gardetra.sbis.common.exceptions

import java.util.concurrent.CancellationException

import timber.log.Timber

private const val FORBID_CANCELLATION_CATCHING =
    "Не перехватывайте CancellationException - это может приводить к утечкам ресурсов."

/**
 * Получить сообщение о запрете на перехват CancellationException.
 */
fun Timber.Tree.getForbidCancellationCatchingMessage(): String {
    return FORBID_CANCELLATION_CATCHING
}

/**
 * Подставить [IllegalStateException] с сообщением о запрете на перехват CancellationException.
 */
fun Timber.Tree.substituteCancellationException(exception: CancellationException): Throwable {
    fun isTraceElementFromTimber(className: String): Boolean {
        return className.startsWith(this::class.java.name) || className.startsWith(Timber::class.java.name)
    }

    val throwable = IllegalStateException(getForbidCancellationCatchingMessage(), exception)
    val stackTrace = throwable.stackTrace
    // Frame 0 is where the exception was built, which is this helper's file class. For frames
    // [helper, tree, Timber, caller], the first index that matches neither check is 3, so only
    // [caller] remains; an index of -1 keeps the full trace.
    val utilityClassName = stackTrace.firstOrNull()?.className
    val sourceElementIndex = stackTrace.indexOfFirst {
        it.className != utilityClassName && !isTraceElementFromTimber(it.className)
    }
    if (sourceElementIndex != -1) {
        // Удалим элементы Timber из стека вызовов.
        throwable.stackTrace = stackTrace.copyOfRange(sourceElementIndex, stackTrace.size)
    }
    return throwable
}
