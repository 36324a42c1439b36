/*
 * Collects the result of a save-and-exit action and turns it into executor calls. When the sync
 * code calls for the plans-change dialog, it shows that dialog and reloads vacations. Otherwise it
 * dispatches a back-click message and changes phase. Either way it then resets the edit flags and
 * reloads vacations. The state function is handed to the executor unchanged rather than read here.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import kotlinx.coroutines.flow.FlowCollector

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.Label
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStore.State
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.ExecutorImpl
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.ClearDraft
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.Editable
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.IgnoreRules
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.NeedSave
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store.ScheduleVacationSingleStoreFactory.Message.ProgressVisible
import ru.gardetra.sbis.wtm_doc.generated.VacActionResult

/**
 * Обработка результата сохранения с выходом.
 */
internal class SaveAndExitCollector(
    private val impl: ExecutorImpl,
    private val state: () -> State
) : FlowCollector<VacActionResult> {

    /**
     * Runs once for each emitted result, and isNeedDialogPlansChange decides the branch from the
     * result's syncCode alone.
     */
    override suspend fun emit(value: VacActionResult) {
        if (impl.isNeedDialogPlansChange(value.syncCode)) {
            impl.publishLabel(Label.DialogPlansChanges)
            impl.loadVacations(state)
        } else {
            impl.dispatchMessage(Message.HandleBackClick(false))
            impl.onChangePhase(state)
        }
        // This runs after either branch. In order, it clears the ignore-rules and need-save flags,
        // drops the draft, makes the card editable again and hides progress.
        impl.dispatchMessage(IgnoreRules(false))
        impl.dispatchMessage(NeedSave(false))
        impl.dispatchMessage(ClearDraft)
        impl.dispatchMessage(Editable(true))
        impl.dispatchMessage(ProgressVisible(false))
        impl.loadVacations(state)
    }
}
