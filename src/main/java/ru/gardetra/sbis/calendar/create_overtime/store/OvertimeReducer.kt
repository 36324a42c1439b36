/*
 * Applies store messages to the overtime screen state, each returning a copy with only the
 * affected fields replaced. Loading a document also resets the selected period from its dates, and
 * a participant update also overwrites the position name. TimesheetMarksShown only ever sets its
 * flag to true, and no message clears it.
 */
package ru.gardetra.sbis.calendar.create_overtime.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер состояния.
 */
internal object OvertimeReducer : Reducer<OvertimeStore.State, OvertimeStoreMessage> {
    /**
     * For example, UpdateDataDoc with a document that has a start date but no end date gives
     * selectDate as (start, null), because toPeriodDate converts each nullable date separately.
     */
    override fun OvertimeStore.State.reduce(msg: OvertimeStoreMessage): OvertimeStore.State = when (msg) {
        is OvertimeStoreMessage.UpdateMarks -> copy(marks = msg.list)
        is OvertimeStoreMessage.UpdateDataDoc -> copy(
            doc = msg.value,
            selectDate = msg.value.toPeriodDate()
        )
        is OvertimeStoreMessage.UpdatePosition -> copy(positionName = msg.positionName)
        is OvertimeStoreMessage.UpdateParticipant -> copy(
            docParticipant = msg.value,
            positionName = msg.value.position
        )
        is OvertimeStoreMessage.SetCreateMySelf -> copy(isMySelfOvertime = msg.value)
        is OvertimeStoreMessage.SetListPosition -> copy(listPosition = msg.list)
        is OvertimeStoreMessage.CanSelectPosition -> copy(canSelectPosition = msg.value)
        is OvertimeStoreMessage.UpdatePeriodPicker -> copy(selectDate = msg.period)
        is OvertimeStoreMessage.SetLastClickType -> copy(lastClickType = msg.clickType)
        is OvertimeStoreMessage.TimesheetMarksShown -> copy(isTimesheetMarksShown = true)
    }
}
