package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message

/**
 * Сбрасывает комментарий и признак игнорирования правил для данного документа
 */
internal suspend fun ScheduleVacationSingleStoreFactory.ExecutorImpl.resetCommentAndRules() {
    // The comment becomes null, and ignoring rules returns to false.
    dispatchMessage(Message.Comment(null))
    dispatchMessage(Message.IgnoreRules(false))
}
