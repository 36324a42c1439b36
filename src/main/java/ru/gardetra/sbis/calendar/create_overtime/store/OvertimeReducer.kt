package ru.gardetra.sbis.calendar.create_overtime.store

import com.arkivanov.mvikotlin.core.store.Reducer

/**
 * Редьюсер состояния.
 */
internal object OvertimeReducer : Reducer<OvertimeStore.State, OvertimeStoreMessage> {
    /**
     * Choosing a participant overwrites any manually selected position with that participant's
     * position. A new document also recomputes the period from its dates, and a missing date stays
     * null. The description-checked flag is only ever set to true.
     */
    override fun OvertimeStore.State.reduce(msg: OvertimeStoreMessage): OvertimeStore.State = when (msg) {
        is OvertimeStoreMessage.UpdateMarks -> copy(marks = msg.list)
        is OvertimeStoreMessage.UpdateDataDoc -> copy(
            dataDoc = msg.value,
            period = msg.value.toPeriodDate()
        )
        is OvertimeStoreMessage.UpdatePosition -> copy(position = msg.positionName)
        is OvertimeStoreMessage.UpdateParticipant -> copy(
            participant = msg.value,
            position = msg.value.position
        )
        is OvertimeStoreMessage.SetCreateMySelf -> copy(isCreateSelf = msg.value)
        is OvertimeStoreMessage.SetListPosition -> copy(employeePositions = msg.list)
        is OvertimeStoreMessage.CanSelectPosition -> copy(isCanSelectPositionList = msg.value)
        is OvertimeStoreMessage.UpdatePeriodPicker -> copy(period = msg.period)
        is OvertimeStoreMessage.SetLastClickType -> copy(lastClickType = msg.clickType)
        is OvertimeStoreMessage.TimesheetMarksShown -> copy(isDescriptionVisibleChecked = true)
    }
}
