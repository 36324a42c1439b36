/*
 * Forwards each collected (UUID, text) pair to the view as a Comment event.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import java.util.UUID

import kotlinx.coroutines.flow.FlowCollector

/** Сборщик комментария, при изменении диспатчит соответствующее событие комментария. */
private class CommentCollector(private val impl: ScheduleVacationSingleViewImpl) :
    FlowCollector<Pair<UUID, String>> {
    override suspend fun emit(value: Pair<UUID, String>) {
        // The first element is passed as the UUID and the second as the text.
        impl.dispatch(ScheduleVacationSingleView.Event.Comment(value.first, value.second))
    }
}
