/*
 * Reports an incoming-call notification as a linked pair of start and end events. sendStartEvent
 * creates a new id, keeps it in startId and sends it as the start event's id. sendEndEvent sends
 * an end event that refers to that stored id and always carries a SUCCESS completion with the
 * caller's action text. sendEndEvent does nothing until a start has been sent. startId is never
 * cleared, so repeated end calls reuse the last start id, and each new start replaces it.
 */
package ru.gardetra.sbis.videocall.ui.telemetry

import java.util.UUID
import ru.gardetra.sbis.videocall.data.telemetry.TelemetryController
import ru.gardetra.sbis.videocall.data.utils.extentions.notNull
import ru.gardetra.sbis.videocall.generated.IncomingCallNotificationEndReportEvent
import ru.gardetra.sbis.videocall.generated.IncomingCallNotificationStartReportEvent
import ru.gardetra.sbis.videocall.generated.ReportEventCompletion
import ru.gardetra.sbis.videocall.generated.ReportEventStatus
import ru.gardetra.sbis.videocall.generated.TelemetryReportEvent

/**
 * Класс для отправки событий уведомления о входящем звонке
 */
class TelemetryIncomingCallNotification(private val controller: TelemetryController) {
    /**
     * Id of the latest start event; null until the first sendStartEvent.
     */
    private var startId: UUID? = null

    /**
     * Отправить событие завершения уведомления о входящем звонке
     */
    fun sendEndEvent(callId: UUID, action: String) {
        // Without a prior start there is no id for the end event to reference, so the call is
        // dropped.
        startId ?: return
        controller(
            TelemetryReportEvent().apply {
                storedType = 14
                fieldIncomingCallNotificationEndReportEvent =
                    IncomingCallNotificationEndReportEvent(
                        UUID.randomUUID(),
                        startId.notNull(),
                        callId,
                        ReportEventCompletion(
                            ReportEventStatus.SUCCESS,
                            action
                        )
                    )
            }
        )
    }

    /**
     * Отправить событие начала уведомления о входящем звонке
     */
    fun sendStartEvent(callId: UUID) {
        // A fresh id per start, so each notification's end links only to its own start.
        startId = UUID.randomUUID()
        controller(
            TelemetryReportEvent().apply {
                storedType = 13
                fieldIncomingCallNotificationStartReportEvent =
                    IncomingCallNotificationStartReportEvent(
                        startId.notNull(),
                        callId
                    )
            }
        )
    }

    /**
     * Action labels that callers can pass to sendEndEvent's action parameter.
     */
    companion object {
        const val REJECT_PARALLEL_CALL_ACTION =  "Reject parallel call"
        const val MERGE_WITH_ACTIVE_CALL_ACTION =  "Merge with active call"
        const val ACCEPT_CALL_AND_HOLD_CURRENT_ROOM_ACTION =  "Accept call and hold current room"
    }
}
