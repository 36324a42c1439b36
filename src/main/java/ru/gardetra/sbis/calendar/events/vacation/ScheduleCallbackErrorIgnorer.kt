package ru.gardetra.sbis.calendar.events.vacation

/**
 * Обработчик ошибок подписки на коллбэк расписания, игнорирующий их.
 */
private object ScheduleCallbackErrorIgnorer : (Throwable) -> Unit {
    /**
     * Errors are dropped silently; nothing is logged or rethrown.
     */
    override fun invoke(error: Throwable) {
    }
}
