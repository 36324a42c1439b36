package ru.gardetra.sbis.crypto_common.models

import ru.gardetra.sbis.design.utils.isDebug

import timber.log.Timber

/**
 * Валидация.
 */
interface Validatable {
    /**
     * Выполнить валидацию.
     *
     * В отладочной сборке бросит исключение, если [condition] будет равно false.
     */
    fun require(condition: Boolean, lazyMessage: () -> String) {
        validate(condition, lazyMessage)
    }

    /**
     * Выполнить валидацию.
     *
     * В отладочной сборке бросит исключение, если одно из [conditions] будет равно false.
     */
    fun requireAll(conditions: BooleanArray, lazyMessage: () -> String) {
        // An empty array passes, because all() is true for no elements.
        validate(conditions.all { it }, lazyMessage)
    }

    /**
     * Выполнить валидацию.
     *
     * В отладочной сборке бросит исключение, если все [conditions] будут равны false.
     */
    fun requireAny(vararg conditions: Boolean, lazyMessage: () -> String) {
        // Passing no conditions always fails, because any() is false for no elements.
        validate(conditions.any { it }, lazyMessage)
    }

    /**
     * Выполнить повторную валидацию.
     *
     * Устойчива к поломке прошлой валидации.
     */
    fun safeValidate()

    private fun validate(condition: Boolean, lazyMessage: () -> String) {
        if (!condition) {
            // The message is followed on a new line by this object's toString().
            val exception = IllegalArgumentException("${lazyMessage()}\n$this")
            // Only debug builds throw. Other builds just log and return, so callers must not rely
            // on this to stop execution.
            if (isDebug()) {
                throw exception
            } else {
                Timber.e(exception)
            }
        }
    }
}
