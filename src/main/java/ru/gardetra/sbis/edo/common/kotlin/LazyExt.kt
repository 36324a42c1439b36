package ru.gardetra.sbis.edo.common.kotlin

/**
 * UI-threading-safe вариант [lazy].
 *
 * @see lazy
 * @see LazyThreadSafetyMode.NONE
 */
fun <T> uiLazy(initializer: () -> T): Lazy<T> = lazy(mode = LazyThreadSafetyMode.NONE, initializer = initializer)
