/*
 * Flow collector that forwards each event and description pair to the view model for opening-event
 * processing.
 */
package ru.gardetra.sbis.calendar.events.editevent.viewmodel

import android.text.Spannable

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.generated.EventDto

/** Передаём данные события и его описание на обработку. */
private class EventDataCollector(
    private val viewModel: CalendarDayEventViewModel
) : FlowCollector<Pair<EventDto, Spannable>> {

    override suspend fun emit(value: Pair<EventDto, Spannable>) {
        // The pair is split, with the event passed first and the description second.
        viewModel.onOpenEventProcessEventData(value.first, value.second)
    }
}
