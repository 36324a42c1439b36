package ru.gardetra.sbis.saby_maps.impl.sabymap.utils

/**
 * Трекер выполнения методов API карты.
 */
internal interface MethodTracker {

    /** Выполнить [operation] в безопасной обёртке. */
    fun safeCall(method: String, operation: () -> Unit)

    /** Выполнить [operation] в безопасной обёртке; null, если она завершилась ошибкой. */
    fun <T> safeFunc(method: String, operation: () -> T): T?
}

/**
 * Выполнить [operation] под трекером [method]: ошибка учитывается трекером и пробрасывается вызывающему.
 */
internal fun <T> MethodTracker.func(method: String, operation: () -> T): T {
    var error: Throwable? = null
    val result = safeFunc(method) {
        runCatching(operation).onFailure { error = it }.getOrThrow()
    }
    error?.let { throw it }
    @Suppress("UNCHECKED_CAST")
    return result as T
}
