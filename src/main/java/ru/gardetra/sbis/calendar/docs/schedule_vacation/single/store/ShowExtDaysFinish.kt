/*
 * Finish callback for the extra-days step. In edit mode it opens compensation with a no-op finish.
 * Otherwise it shows the send dialog, sets the edit phase and runs the phase change.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.store

import java.util.UUID

internal class ShowExtDaysFinish(
    private val state: ScheduleVacationSingleStore.State,
    private val uuid: UUID?,
    private val executor: ScheduleVacationSingleStoreFactory.ExecutorImpl,
    private val getState: () -> ScheduleVacationSingleStore.State
): () -> Unit {
    override operator fun invoke() {
        // The branch is decided by the state snapshot taken at construction, not by the live
        // getState.
        if (state.isInEditMode) {
            executor.onCompensation(
                vacationUuid = uuid,
                onFinish = ShowCompensationNoOp
            )
        } else {
            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ShowSendDialog)
            executor.dispatchMessage(ScheduleVacationSingleStoreFactory.Message.ChangePhase(Phase.EDIT_PHASE))
            executor.onChangePhase(getState)
        }
    }
}
