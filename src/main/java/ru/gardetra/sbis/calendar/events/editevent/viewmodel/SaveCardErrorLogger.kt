package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import timber.log.Timber

/** Логируем ошибки при сохранении карточки */
private object SaveCardErrorLogger : (Throwable) -> Unit {
    /**
     * Only logs the error. It is not rethrown.
     */
    override fun invoke(error: Throwable) = Timber.e(error)
}
