package ru.gardetra.sbis.calendar.activity_day.presentation.presenter

/** Обработчик ошибки события активности дня. */
internal object OnEventErrorConsumer : (Throwable) -> Unit {

    /**
     * The error is swallowed: it is neither logged nor rethrown.
     */
    override fun invoke(unusedException: Throwable) = Unit
}
