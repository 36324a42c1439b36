package ru.gardetra.sbis.calendar.events.timeoff

/**
 * Заглушка для обработки ошибок.
 */
internal object ThrowableIgnorer12 : (Throwable) -> Unit {

    /**
     * Any throwable is swallowed here. Nothing is logged or rethrown.
     */
    override fun invoke(throwable: Throwable) {
        // NOTE: Ошибка игнорируется.
    }
}
