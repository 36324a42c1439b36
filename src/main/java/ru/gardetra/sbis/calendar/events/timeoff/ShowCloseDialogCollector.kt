package ru.gardetra.sbis.calendar.events.timeoff

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.calendar.eventcards.data.DoneIconState

/**
 * Коллектор событий для отображения диалога закрытия.
 *
 * @param model модель
 */
internal class ShowCloseDialogCollector(private val model: TimeOffViewModel) : FlowCollector<DoneIconState> {
    /**
     * Every state except PROGRESS enables the close dialog; PROGRESS alone hides it.
     */
    override suspend fun emit(value: DoneIconState) {
        model.showCloseDialog = value != DoneIconState.PROGRESS
    }
}
