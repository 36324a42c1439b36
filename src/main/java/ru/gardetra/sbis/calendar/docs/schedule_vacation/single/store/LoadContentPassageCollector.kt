/*
 * Reacts to passage events for the document currently held in state. Success closes the document,
 * while cancellation or failure returns the screen to an editable, idle state.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector
import ru.gardetra.sbis.edo_decl.passage.PassageEvent

internal class LoadContentPassageCollector(
    private val impl: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val state: () -> ScheduleVacationSingleStore.State
) : FlowCollector<PassageEvent> {
    override suspend fun emit(value: PassageEvent) {
        // State is read again on every event, so events for any other document are dropped.
        if (value.documentIds.id == state().doc?.docUuid) {
            // Any other event subtype falls through to the else branch and does nothing.
            when (value) {
                is PassageEvent.Success -> impl.publishLabel(ScheduleVacationSingleStore.Label.CloseDoc)
                is PassageEvent.Cancelled -> {
                    // Cancelled and Failed dispatch the same three messages in this order: editing
                    // on, progress hidden, back-click handling off.
                    impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Editable(true))
                    impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
                    impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.HandleBackClick(false))
                }
                is PassageEvent.Failed -> {
                    impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.Editable(true))
                    impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ProgressVisible(false))
                    impl.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.HandleBackClick(false))
                }
                else -> {
                    // skip
                }
            }
        }
    }
}
