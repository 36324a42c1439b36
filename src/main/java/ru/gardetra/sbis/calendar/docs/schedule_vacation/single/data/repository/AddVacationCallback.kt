/*
 * Turns the vacation-action completion callback into one result for a producer flow. Only CREATE
 * actions are handled: a fixed set of sync codes counts as success, so the event is sent and the
 * channel is closed normally, while any other code closes the channel with an error.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.repository

import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.trySendBlocking

import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.CodeException
import ru.gardetra.sbis.calendar.docs.schedule_vacation.single.data.ScheduleSyncErrorCode
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.generated.VacationActionCompleteCallback

internal class AddVacationCallback(
    private val scope: ProducerScope<EventDto>
) : VacationActionCompleteCallback() {
    override fun onEvent(action: EventAction, dto: EventDto, errorMsg: String?) {
        // Other actions return without touching the channel, so it stays open for a later CREATE
        // event.
        if (action != EventAction.CREATE) return
        // these codes still mean the vacation was created
        if (listOf(
                SyncErrorCode.NONE,
                SyncErrorCode.NEED_SIGN,
                SyncErrorCode.NEED_TO_CONTINUE_DOCFLOW,
                SyncErrorCode.VACATION_SCHEDULE_CHANGES_IS_NOT_APPROVAL,
                SyncErrorCode.NEED_TO_CHOOSE_EXECUTOR,
            ).contains(dto.syncErrorCode)
        ) {
            // The send has to come before close, because a closed channel rejects further
            // elements; trySendBlocking blocks this callback thread while the buffer is full.
            scope.trySendBlocking(dto)
            scope.close()
        } else {
            // The error always uses CONFLICT_ERROR, whatever the actual sync code, and carries
            // errorMsg, which may be null.
            scope.close(CodeException(errorMsg, ScheduleSyncErrorCode.CONFLICT_ERROR))
        }
    }
}
