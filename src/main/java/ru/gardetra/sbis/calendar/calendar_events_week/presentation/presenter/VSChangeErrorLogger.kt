package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import timber.log.Timber

/** Обработчик ошибки в потоке createVSChange: показывает сообщение ошибки и логирует её. */
private class VSChangeErrorLogger(
    private val presenter: CalendarWeekPresenter
) {
    fun log(throwable: Throwable) {
        // Errors without a message are only logged, not posted to the informer.
        throwable.message?.let {
            presenter.hostViewModel.informerError.postValue(it)
        }
        Timber.w(throwable)
    }
}
