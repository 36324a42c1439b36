/*
 * Handles the choice of event type by creating a day off on the start date, then closing the
 * creation screen and dispatching Started.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store

/**
 * Обработка интента выбора типа события: создаёт выходной на дату начала и закрывает экран создания события.
 */
internal suspend fun handleEventTypeSelectedIntent(
    executor: CalendarCreateEventExecutor,
    currentState: CalendarCreateEventMviStore.State
) {
    // The cast throws ClassCastException when the state is not ChooseEvent, so this must only be
    // called in that state.
    with(currentState as CalendarCreateEventMviStore.State.ChooseEvent) {
        // Without a start date, or one that gives no local date, it returns quietly: nothing is
        // created, published or dispatched.
        val dateTime = currentState.params.dateFrom ?: return
        val date = dateTime.toLocalDate() ?: return
        // Uses profileUuid when it is present and ownerUuid otherwise. If this call throws,
        // neither the label nor the message is sent.
        executor.createDayOffUseCase(
            currentState.profileUuid ?: currentState.ownerUuid,
            date,
            null
        )
        executor.publish(CalendarCreateEventMviStore.Label.CloseCreateEventScreen)
        executor.dispatch(ru.gardetra.sbis.calendar.eventcards_api.event_creator.mvi.store.Message.Started())
    }
}
