/*
 * Records call report events through the report controller and forwards RTC statistics over a
 * server channel. Events are created by newEvent or the warning helpers, wrapped in ReportEvent
 * and passed to insertReport, which hands them to the controller only when both identifiers look
 * valid. Events the controller marks as non-point stay in queuedEvents until close,
 * closePendingEvent, removePendingEvent or stopReporting takes them out, and stopReporting closes
 * every queued one as an end event. Most public methods run under one lock, and until init
 * supplies a channel, sendRtcStats sends nothing.
 */
package ru.gardetra.sbis.videocall.data.network.report

import android.annotation.SuppressLint
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.videocall.data.model.member.Member
import ru.gardetra.sbis.videocall.data.network.chanel.ServerChanelContract
import ru.gardetra.sbis.videocall.data.utils.AppRTCUtils
import ru.gardetra.sbis.videocall.generated.IVideocallReportController
import ru.gardetra.sbis.videocall.generated.IVideocallcontroller
import timber.log.Timber

/**
 * Класс репорта событий звонка.
 *
 * @property conversationId  Sid SIP-соединения.
 * @property reportController    VideocallReportController
 * @property callController      VideocallController
 * @property selfId          Идентификатор текущей вкладки
 */
class CallReport(
    private val reportController: IVideocallReportController,
    private val callController: IVideocallcontroller,
    val conversationId: UUID,
    val selfId: String
) {
    /**
     * Set only by init; while it is null, sendRtcStats drops the statistics without logging
     * anything.
     */
    private var serverChanel: ServerChanelContract? = null
    /**
     * Ids of open, non-point events created here, mapped to their type so that closePendingEvent
     * and stopReporting can rebuild a closing event from the id alone.
     */
    private val queuedEvents: MutableMap<UUID, ReportEventType> = ConcurrentHashMap()
    /**
     * The monitor is reentrant, so insertReport and sendToServer can take it again when called
     * from a method that already holds it.
     */
    private val lock = Any()

    /**
     * Closes an event returned by newEvent through the controller and inserts the result. On any
     * exception the id is still dropped from the queue, so stopReporting will not close it a
     * second time.
     */
    fun close(
        event: ReportEvent,
        reportData: Map<String, Any?>? = null,
        errorType: EventErrorType = EventErrorType.NO_ERROR
    ) {
        synchronized(lock) {
            try {
                insertReport(closeWithController(event, reportData, errorType))
            } catch (e: Exception) {
                queuedEvents.remove(event.id)
                Timber.e(e, "Failed to close report event: ${event.id}")
            }
        }
    }

    /**
     * Same as the first close, but also stamps the closing event with a connection id built by
     * UUIDUtils.fromString; an exception from parsing or closing lands in the catch, so nothing is
     * inserted and the id is dropped.
     */
    fun close(
        event: ReportEvent,
        reportData: Map<String, Any?>,
        errorType: EventErrorType,
        connectionId: String?
    ) {
        synchronized(lock) {
            try {
                insertReport(
                    closeWithController(
                        event,
                        reportData,
                        errorType
                    ).setConnectionId(UUIDUtils.fromString(connectionId))
                )
            } catch (e: Exception) {
                queuedEvents.remove(event.id)
                Timber.e(e, "Failed to close report event with connection: ${event.id}")
            }
        }
    }

    /**
     * Rebuilds a closing event from an id and type alone by asking the controller to create a
     * native event with that same id, then marks it as an end. Unlike closeWithController it does
     * not call closeEvent, and it leaves queuedEvents to the caller.
     */
    private fun closePendingEventInternal(
        pendingEventId: UUID,
        eventType: ReportEventType,
        data: Map<String, Any?>?,
        errorType: EventErrorType
    ) {
        val nativeEvent = reportController.create(
            pendingEventId,
            ReportEventType.toControllerEventType(eventType),
            conversationId.toString(),
            selfId
        )
        val reportEvent = ReportEvent(nativeEvent, eventType)
        insertReport(reportEvent.setContent(data).setErrorType(errorType).setIsEnd(true))
    }

    @JvmOverloads
    fun closePendingEvent(
        eventId: UUID,
        data: Map<String, Any?>? = null,
        errorType: EventErrorType = EventErrorType.NO_ERROR
    ) {
        synchronized(lock) {
            try {
                val eventType = queuedEvents[eventId]
                if (eventType != null) {
                    closePendingEventInternal(eventId, eventType, data, errorType)
                    // Either here or in the catch the id leaves the queue, so a second call for
                    // the same id does nothing.
                    queuedEvents.remove(eventId)
                }
            } catch (e: Exception) {
                queuedEvents.remove(eventId)
                Timber.e(e, "Failed to close pending event: $eventId")
            }
        }
    }

    /**
     * Lets the controller turn the pending native event into its closing counterpart with the
     * serialised data. The new wrapper gets a fresh timestamp and reset error flags, and the
     * original id is dequeued before the event is returned.
     */
    private fun closeWithController(
        pendingEvent: ReportEvent,
        reportData: Map<String, Any?>?,
        errorType: EventErrorType
    ): ReportEvent {
        val nativeEvent = reportController.closeEvent(
            pendingEvent.nativeEvent,
            ReportEvent.mapToJsonStr(reportData)
        )
        val reportEvent = ReportEvent(nativeEvent, pendingEvent.eventType)
        return reportEvent.setErrorType(errorType).also {
            queuedEvents.remove(pendingEvent.id)
        }
    }

    /**
     * Every event made here gets a random id. Point events are never queued, so closePendingEvent
     * and stopReporting ignore them.
     */
    private fun createEvent(
        reportEventType: ReportEventType,
        content: Any? = null,
        dst: String? = null
    ): ReportEvent {
        val nativeEvent = reportController.create(
            UUID.randomUUID(),
            ReportEventType.toControllerEventType(reportEventType),
            conversationId.toString(),
            selfId
        )
        val reportEvent = ReportEvent(nativeEvent, reportEventType).setContent(content).setDst(dst)
        if (!nativeEvent.isPoint) {
            queuedEvents[nativeEvent.id] = reportEventType
        }
        return reportEvent
    }

    /**
     * Closes an event started by another participant: the id comes from the remote side, the
     * source is left empty and this tab's selfId becomes the destination. Nothing is queued or
     * dequeued.
     */
    fun closeRemoteEvent(
        eventId: String?,
        reportEventType: ReportEventType,
        data: Map<String, Any?>?
    ) {
        synchronized(lock) {
            try {
                val nativeEvent = reportController.create(
                    UUIDUtils.validateUuid(eventId),
                    ReportEventType.toControllerEventType(reportEventType),
                    conversationId.toString(),
                    ""
                )
                val reportEvent = ReportEvent(nativeEvent, reportEventType)
                insertReport(reportEvent.setDst(selfId).setContent(data).setIsEnd(true))
            } catch (e: Exception) {
                Timber.e(e, "Failed to close remote event: $eventId")
            }
        }
    }

    fun init(chanel: ServerChanelContract) {
        synchronized(lock) {
            serverChanel = chanel
        }
    }

    /**
     * Creates and inserts an event and returns it so the caller can later pass it to close. If
     * that throws, a detached copy with a new random id is returned; it is neither queued nor
     * inserted, and an exception from its own create call is not caught here.
     */
    fun newEvent(
        reportEventType: ReportEventType,
        parentEventId: String? = null,
        content: Any? = null,
        dst: String? = null
    ): ReportEvent {
        synchronized(lock) {
            return try {
                val reportEvent = createEvent(reportEventType, content, dst).setParent(parentEventId)
                insertReport(reportEvent)
                reportEvent
            } catch (e: Exception) {
                Timber.e(e, "Failed to create new event: $reportEventType")
                // Возвращаем простое событие без отправки
                val nativeEvent = reportController.create(
                    UUID.randomUUID(),
                    ReportEventType.toControllerEventType(reportEventType),
                    conversationId.toString(),
                    selfId
                )
                ReportEvent(nativeEvent, reportEventType)
                    .setContent(content)
                    .setDst(dst)
                    .setParent(parentEventId)
            }
        }
    }

    /**
     * Both this and newWarningEvent send an event of type WARNING; only the isError or isWarning
     * flag tells them apart.
     */
    fun newErrorEvent(data: Map<String, Any?>) {
        reportWarning(data, EventErrorType.ERROR)
    }

    fun newWarningEvent(data: Map<String, Any?>) {
        reportWarning(data, EventErrorType.WARNING)
    }

    /**
     * Drops an id without sending a closing event, so stopReporting will not close it; it runs
     * outside the lock and relies on the concurrent map.
     */
    fun removePendingEvent(eventId: UUID) {
        queuedEvents.remove(eventId)
    }

    fun reportConversationMember(memberId: String) {
        synchronized(lock) {
            try {
                callController.sendConversationMember(memberId, conversationId.toString())
            } catch (e: Exception) {
                Timber.e(e, "Failed to report conversation member: $memberId")
            }
        }
    }

    fun reportCreateNewConversation() {
        synchronized(lock) {
            try {
                callController.sendNewConversation(conversationId.toString(), selfId)
            } catch (e: Exception) {
                Timber.e(e, "Failed to report new conversation")
            }
        }
    }

    fun reportUserInfo(userInfo: Member) {
        synchronized(lock) {
            try {
                callController.sendUserInfo(
                    userInfo.uuid,
                    userInfo.nameForReport.ifBlank {
                        userInfo.sipPhoneNumber ?: userInfo.department.orEmpty()
                    },
                    userInfo.department.orEmpty()
                )
            } catch (e: Exception) {
                Timber.e(e, "Failed to report user info: ${userInfo.uuid}")
            }
        }
    }

    /**
     * Final gate for every event. The controller is called only when conversationId is not the nil
     * UUID and selfId passes AppRTCUtils.isValidUUID; otherwise the event is logged and dropped.
     * Controller failures are logged rather than rethrown, so callers' catch blocks never see
     * them.
     */
    private fun insertReport(reportEvent: ReportEvent) {
        synchronized(lock) {
            if (!UUIDUtils.isNilUuid(conversationId) && AppRTCUtils.isValidUUID(selfId)) {
                try {
                    reportController.insertReport(reportEvent.nativeEvent)
                } catch (e: Exception) {
                    Timber.e(e, "Failed to insert report: ${reportEvent.id}")
                }
            } else {
                Timber.w("Skip report ${reportEvent.eventType}: missing id (conversationId=$conversationId, selfId=$selfId)")
            }
        }
    }

    fun sendRtcStats(statsContent: JSONObject) {
        synchronized(lock) {
            try {
                serverChanel?.let { sendToServer(it, statsContent) }
            } catch (e: JSONException) {
                writeLog(AppRTCUtils.throwableToString(e))
            }
        }
    }

    /**
     * CheckResult is suppressed because the subscription returned by sendReport is not kept.
     */
    @SuppressLint("CheckResult")
    private fun sendToServer(chanel: ServerChanelContract, data: JSONObject) {
        synchronized(lock) {
            try {
                // The payload becomes {"time": current epoch milliseconds, "data": [data]}, so
                // each send carries a one-element array.
                val rootObject = JSONObject().apply {
                    put("time", ReportEvent.timeStampNow())
                    val dataArray = JSONArray()
                    dataArray.put(data)
                    put("data", dataArray)
                }
                // Fire-and-forget: success is ignored, and errors are logged only at debug level.
                chanel.sendReport(rootObject.toString()).subscribe({ }, { e: Throwable ->
                    Timber.d(e)
                })
            } catch (e: Exception) {
                Timber.e(e, "Failed to send data to server")
            }
        }
    }

    /**
     * Clears queued ids without closing them, so events still open from an earlier session are
     * forgotten instead of reported.
     */
    fun startReporting() {
        queuedEvents.clear()
    }

    /**
     * Closes every still-open event as an end event with content {"reason":"stop_reporting"} and
     * no error flags.
     */
    fun stopReporting() {
        val data = hashMapOf("reason" to "stop_reporting")

        // The queue is copied and cleared before the loop, so ids queued while the loop runs are
        // not closed here.
        val queuedEventsCopy = ConcurrentHashMap(queuedEvents)
        queuedEvents.clear()

        queuedEventsCopy.forEach { (id, type) ->
            closePendingEventInternal(
                pendingEventId = id,
                eventType = type,
                data = data,
                errorType = EventErrorType.NO_ERROR
            )
        }
    }

    private fun reportWarning(data: Map<String, Any?>, type: EventErrorType) {
        synchronized(lock) {
            try {
                val reportEvent = createEvent(ReportEventType.WARNING, data).setErrorType(type)
                insertReport(reportEvent)
            } catch (e: Exception) {
                Timber.e(e, "Failed to report warning")
            }
        }
    }

    /**
     * Tags the message with RTC-REPORT and the conversation id; its only caller is the JSON error
     * path of sendRtcStats.
     */
    private fun writeLog(message: String) {
        Timber.d("RTC-REPORT: %s, (ConversationId=%s)", message, conversationId)
    }
}
