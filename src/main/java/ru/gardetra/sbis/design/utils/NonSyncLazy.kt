package ru.gardetra.sbis.design.utils

/**
 * Ленивое значение без синхронизации: для использования только в одном потоке (например, главном).
 */
fun <T> nonSyncLazy(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
