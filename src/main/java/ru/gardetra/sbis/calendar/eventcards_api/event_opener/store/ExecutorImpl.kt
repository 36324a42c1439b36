/*
 * Turns a request to open a calendar event or document into one UI label. executeIntent passes the
 * request to processRequest, which picks a handler by request kind. Requests that carry only an id
 * first load the event in a coroutine through a use case. A loaded or given event then goes
 * through openEventBasedOnVacationTypeIntent, then openEvent and createActivityCard. These pick a
 * card, a document, a web link or a dialog from the event's type, sync status and error code.
 * Results leave only through publish; the State is never read, and with Nothing as the message
 * type it is never changed here. Some branches re-enter executeIntent with an OpenDocByUuid
 * request to open the document in a web view.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent.Companion.toAnalyticsActionKey
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards_api.CalendarEventCardsApiPlugin
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.domain.TryLoadEventUseCase
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.store.CalendarEventOpenerStore.Intent
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.store.CalendarEventOpenerStore.Label
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.store.CalendarEventOpenerStore.State
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.usecase.events.GetEventByWorkIdCoroutineUseCase
import ru.gardetra.sbis.calendar.usecase.events.MarkEventSyncErrorAsReviewedUseCase
import ru.gardetra.sbis.calendar.util.extensions.factVacationEventTypesCollection
import ru.gardetra.sbis.calendar.util.extensions.planVacationEventTypesCollection
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg.OpenEvent
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import timber.log.Timber

/**
 * Action and Message types are Nothing, so this executor takes no bootstrapper actions and
 * dispatches no messages; it only publishes Label values.
 */
internal class ExecutorImpl(
    private val tryLoadEventUseCase: TryLoadEventUseCase,
    private val getEventByWorkIdUseCase: GetEventByWorkIdCoroutineUseCase,
    private val markEventSyncErrorAsReviewedUseCase: MarkEventSyncErrorAsReviewedUseCase
) : CoroutineExecutor<Intent, Nothing, State, Nothing, Label>() {

    /**
     * Only one intent kind exists and getState is unused. Besides external callers, handlers here
     * call this method directly to redirect an event to a document opener.
     */
    override fun executeIntent(intent: Intent, getState: () -> State) {
        when (intent) {
            is Intent.OpenEventByRequest -> processRequest(intent.request)
        }
    }

    /**
     * Each request kind has its own handler. OpenDocByUuid goes straight to a web-view link, and
     * OpenDoc goes straight to the document opener, without loading any event.
     */
    private fun processRequest(request: EventOpenerRequest) {
        when (request) {
            is EventOpenerRequest.OpenEventByModel -> {
                openEventBasedOnVacationTypeIntent(
                    event = request.event,
                    params = request.params,
                    analyticsContextKey = request.analyticsContextKey
                )
            }
            is EventOpenerRequest.OpenByEventUuid -> {
                openEventByUuid(
                    eventUuid = request.eventUuid,
                    documentUuid = request.documentUuid,
                    params = request.params,
                    analyticsContextKey = request.analyticsContextKey
                )
            }
            is EventOpenerRequest.OpenByWorkId -> {
                openEventByWorkId(
                    workId = request.workId,
                    params = request.params,
                    analyticsContextKey = request.analyticsContextKey
                )
            }
            is EventOpenerRequest.OpenPlanVacation -> {
                openPlanVacation(
                    workId = request.workId,
                    params = request.params
                )
            }
            is EventOpenerRequest.OpenDoc -> {
                openDocByRequest(
                    documentUuid = request.documentUuid,
                    docType = request.documentType
                )
            }
            is EventOpenerRequest.OpenDocByUuid -> {
                showDocumentInWebView(request.documentUuid)
            }
            is EventOpenerRequest.OpenDurv -> {
                openDurv(request)
            }
        }
    }

    /**
     * Fact vacation events are opened as documents, not as event cards. Every other type goes to
     * openEvent, where plan vacations get their own branch.
     */
    private fun openEventBasedOnVacationTypeIntent(
        event: EventDto,
        params: CalendarOpenEventParams?,
        analyticsContextKey: String?
    ) {
        if (event.type in factVacationEventTypesCollection) {
            // A fact vacation event without a document uuid produces no label at all.
            val documentUuid = event.documentUuid ?: return
            openDocByRequest(documentUuid, event.docTypeString.orEmpty())
        } else {
            openEvent(
                event = event,
                params = params,
                analyticsContextKey = analyticsContextKey
            )
        }
    }

    /**
     * No title is known at this point, so the document model gets an empty title and is published
     * as an OpenDoc label.
     */
    private fun openDocByRequest(documentUuid: UUID, docType: String) {
        val openDocByModelRequest = OpenDocByModelRequest(
            docModel = DefaultDocModel(
                docUuid = documentUuid,
                docType = docType,
                docTitle = ""
            )
        )
        publish(Label.OpenDoc(request = openDocByModelRequest))
    }

    private fun openEventByWorkId(
        workId: Long,
        params: CalendarOpenEventParams?,
        analyticsContextKey: String?
    ) {
        // Runs in the executor's scope. Any failure of the lookup, or of the handlers it calls,
        // lands in the catch below.
        scope.launch {
            try {
                val event = getEventByWorkIdUseCase.invoke(workId)
                openEventBasedOnVacationTypeIntent(
                    event = event,
                    params = params,
                    analyticsContextKey = analyticsContextKey
                )
            } catch (e: Exception) {
                // The exception text is shown in a dialog; an exception with a null message
                // produces no label.
                e.message?.let { publish(Label.ShowRightDialog(it)) }
            }
        }
    }

    private fun openEventByUuid(
        eventUuid: UUID,
        documentUuid: UUID?,
        params: CalendarOpenEventParams?,
        analyticsContextKey: String?
    ) {
        scope.launch {
            try {
                // A null result from the use case ends the request silently.
                val event = tryLoadEventUseCase(eventUuid) ?: return@launch
                openEventBasedOnVacationTypeIntent(
                    event = event,
                    params = params,
                    analyticsContextKey = analyticsContextKey
                )
            } catch (e: Exception) {
                Timber.d("tryload $e")
                // RPC errors show the server's user message. For any other error, a known document
                // uuid falls back to opening that document in a web view; otherwise only the debug
                // log line remains.
                if (e is RpcException) {
                    publish(Label.ShowRightDialog(e.errorUserMessage))
                } else if (documentUuid != null) {
                    executeIntent(Intent.OpenEventByRequest(EventOpenerRequest.OpenDocByUuid(documentUuid)))
                }
            }
        }
    }

    /**
     * Only the seven listed durv types are mapped to an event type; any other type returns without
     * publishing.
     */
    private fun openDurv(request: EventOpenerRequest.OpenDurv) {
        // For example, DurvType.SICK_LEAVE maps to EventType.SICK_LEAVE. That type is neither a
        // business trip nor a plan vacation, so it reaches the last branch, a ByUuid card whose
        // docId is the request's workId.
        val type = when (request.durvType) {
            DurvType.BUSINESS_TRIP_NEW -> EventType.BUSINESS_TRIP_NEW
            DurvType.BUSINESS_TRIP_CORRECTION -> EventType.BUSINESS_TRIP_CORRECTION
            DurvType.PLAN_VACATION_ON_DELETION -> EventType.PLAN_VACATION_ON_DELETION
            DurvType.PLAN_VACATION_ON_AGREEMENT -> EventType.PLAN_VACATION_ON_AGREEMENT
            DurvType.PLAN_VACATION -> EventType.PLAN_VACATION
            DurvType.TIME_OFF -> EventType.TIME_OFF
            DurvType.SICK_LEAVE -> EventType.SICK_LEAVE
            else -> return
        }
        val isBusinessTrip = type in BUSINESS_TRIP_EVENT_TYPES
        val isPlanVacation = type in planVacationEventTypesCollection

        val event = when {
            // For business trips, the event uuid also serves as the uuid of the document to load,
            // and the document is opened read-only.
            isBusinessTrip -> OpenEvent.ByUuid(
                eventType = type.name,
                eventUuid = request.eventUuid,
                documentLoadData = DocumentLoadData(
                    uuid = request.eventUuid,
                    isEditable = false,
                    isPersonal = false,
                    title = null,
                    isAccessedForPreview = false
                ),
                docId = null,
                profileUuid = null,
                analyticsContextKey = request.analyticsContextKey
            )
            // Plan vacation types open by work id; the request's params pass through unchanged,
            // even if null.
            isPlanVacation -> OpenEvent.ByWorkId(
                eventType = type.name,
                workId = request.workId,
                profileUuid = null,
                openEventParams = request.params,
                analyticsContextKey = request.analyticsContextKey
            )
            else -> OpenEvent.ByUuid(
                eventType = type.name,
                eventUuid = request.eventUuid,
                openEventParams = request.params,
                docId = request.workId,
                profileUuid = null,
                analyticsContextKey = request.analyticsContextKey
            )
        }
        // Publishes the same label that showDayEventActivity would.
        publish(Label.ShowDayEventActivity(event))
    }

    /**
     * Null params are replaced by CalendarOpenEventParams.Default, and no analytics key is passed.
     */
    private fun openPlanVacation(workId: Long, params: CalendarOpenEventParams?) {
        val event = OpenEvent.ByWorkId(
            eventType = EventType.PLAN_VACATION.name,
            workId = workId,
            profileUuid = null,
            openEventParams = params ?: CalendarOpenEventParams.Default,
            analyticsContextKey = null
        )
        showDayEventActivity(event)
    }

    private fun openEvent(
        event: EventDto,
        params: CalendarOpenEventParams?,
        analyticsContextKey: String?
    ) {
        // A sync in progress only blocks opening for document-backed events or the usual event
        // types. Other types in progress continue to the branches below.
        val isSyncInProgress = event.syncStatus == SyncStatus.SYNCHRONIZATION_IN_PROGRESS &&
                (event.shouldOpenDocument || event.type in USUAL_EVENT_TYPES)
        // Intersection codes are checked whatever the sync status, and this check comes before the
        // server-error check. So a SERVER_ERROR event with EVENT_INTERSECTION opens as a simple
        // event and is not marked as reviewed.
        val isIntersection = event.syncErrorCode in INTERSECTION_ERROR_CODES
        val isServerErrorUsual = event.syncStatus == SyncStatus.SERVER_ERROR &&
                event.syncErrorCode !in INTERSECTION_ERROR_CODES &&
                event.type in USUAL_EVENT_TYPES

        // Branch order is the priority: sync in progress, then intersection, then a usual-type
        // server error, then plan vacation, and only then the card chosen by type.
        when {
            isSyncInProgress -> { publish(Label.ShowSyncInProgressDialog) }
            isIntersection -> { showSimpleEvent(event, analyticsContextKey) }
            isServerErrorUsual -> { markEventSyncErrorAsReviewed(event) }
            event.type in planVacationEventTypesCollection ->
                openPlanVacation(event.workId, params)
            else -> createActivityCard(event, analyticsContextKey)
        }
    }

    /**
     * Создать и отобразить карточку события в зависимости от типа.
     */
    private fun createActivityCard(
        event: EventDto,
        analyticsContextKey: String?
    ) {
        // Analytics are sent only for types that map to an action key. A null context key is sent
        // as an empty string.
        event.type.toAnalyticsActionKey()?.let {
            val analyticsEvent = CalendarAnalyticEvent.CustomizedEvent(
                functional = "calendar",
                context = analyticsContextKey.orEmpty(),
                action = it
            )
            CalendarAnalyticsUtil.sendAnalytics(analyticsEvent)
        }

        when {
            event.type in BUSINESS_TRIP_EVENT_TYPES -> createBusinessTripCard(event, analyticsContextKey)
            event.type == EventType.TIME_OFF -> createTimeOffCard(
                event = event,
                analyticsContextKey = analyticsContextKey
            )
            event.type in factVacationEventTypesCollection + planVacationEventTypesCollection -> return
            event.type in MEETING_EVENT_TYPES -> createMeetingCard(event, analyticsContextKey)
            event.type == EventType.SICK_LEAVE -> createSickLeaveCard(event, analyticsContextKey)
            event.type == EventType.BEAUTY_ORDER -> createBeautyOrderCard(event)
            event.shouldOpenDocument -> createCommonDocumentCard(event)
            else -> showSimpleEvent(event, analyticsContextKey)
        }
    }

    private fun createBeautyOrderCard(event: EventDto) {
        // Requires a non-null sale id that parses as a Long; otherwise the exception propagates to
        // the caller. In the coroutine paths above, that caller's catch block handles it.
        val saleId = with(CalendarEventBridge) { event.saleId }!!.toLong()
        val openEvent = OpenEvent.BySaleId(
            saleId = saleId
        )
        showDayEventActivity(openEvent)
    }

    private fun createSickLeaveCard(event: EventDto, analyticsContextKey: String?) {
        // The card opens by the document uuid, so a sick leave event must have one; a null value
        // throws.
        val openEvent = OpenEvent.ByUuid(
            eventType = event.type.name,
            eventUuid = event.documentUuid!!,
            analyticsContextKey = analyticsContextKey,
            profileUuid = event.personUuid
        )
        showDayEventActivity(openEvent)
    }

    private fun createMeetingCard(event: EventDto, analyticsContextKey: String?) {
        // Meeting events need a document uuid. The card opens only when meetings are enabled and a
        // create-meeting provider is set; otherwise the document opens in a web view. A null uuid
        // only logs a warning.
        event.documentUuid?.let { documentUuid ->
            if (CalendarEventCardsApiPlugin.customizationOptions.meetingAvailable &&
                CalendarEventCardsApiPlugin.calendarCreateMeetingProvider != null) {
                val openEvent = OpenEvent.ByUuid(
                    eventType = event.type.name,
                    eventUuid = documentUuid,
                    openEventParams = CalendarOpenEventParams.MeetingParams(
                        startDate = event.timeStart,
                        endDate = event.timeEnd,
                        isOpenFromCalendar = !event.isPeriodicEvent
                    ),
                    analyticsContextKey = analyticsContextKey,
                    profileUuid = event.personUuid
                )
                showDayEventActivity(openEvent)
            } else {
                executeIntent(Intent.OpenEventByRequest(EventOpenerRequest.OpenDocByUuid(documentUuid)))
            }
        } ?: Timber.w("Trying to open meeting with null documentUuid")
    }

    private fun createTimeOffCard(
        event: EventDto,
        analyticsContextKey: String?
    ) {
        // Without a document behind it, a time-off event opens as a USUAL event card. It still
        // needs a non-null document uuid, which is used as the event uuid.
        val openEvent = OpenEvent.ByUuid(
            eventType = if (event.shouldOpenDocument) event.type.name else EventType.USUAL.name,
            eventUuid = event.documentUuid!!,
            analyticsContextKey = analyticsContextKey,
            profileUuid = event.personUuid
        )

        showDayEventActivity(openEvent)
    }

    private fun createBusinessTripCard(
        event: EventDto,
        analyticsContextKey: String?
    ) {
        // Unlike sick leave and time off, the card opens by the event's own uuid; the document
        // uuid and id are passed separately for read-only loading.
        val openEvent = OpenEvent.ByUuid(
            eventType = event.type.name,
            eventUuid = event.uuid,
            documentLoadData = DocumentLoadData(
                uuid = event.documentUuid,
                isEditable = false,
                isPersonal = false,
                title = null,
                isAccessedForPreview = false
            ),
            docId = event.documentId,
            profileUuid = event.personUuid,
            analyticsContextKey = analyticsContextKey
        )
        showDayEventActivity(openEvent)
    }

    /**
     * Создать и отобразить карточку документа
     */
    private fun createCommonDocumentCard(event: EventDto) {
        // Nothing happens without a document uuid. Maternity leave is redirected to the web-view
        // link, and other types go to the document opener.
        val documentUuid = event.documentUuid ?: return
        if (event.type == EventType.MATERNITY_LEAVE) {
            executeIntent(
                Intent.OpenEventByRequest(EventOpenerRequest.OpenDocByUuid(documentUuid))
            )
        } else {
            // The doc type from docTypeInfo takes precedence over docTypeString, and is empty when
            // both are missing.
            val docType = event.docTypeInfo?.docType ?: event.docTypeString.orEmpty()
            executeIntent(
                Intent.OpenEventByRequest(EventOpenerRequest.OpenDoc(documentUuid, docType))
            )
        }
    }

    /**
     * Отобразить простое событие
     */
    private fun showSimpleEvent(
        event: EventDto,
        analyticsContextKey: String?
    ) {
        // Document load data is attached only when the event has a document. Editability follows
        // the EDIT action, and only PERSONAL events count as personal.
        val openEvent = OpenEvent.ByUuid(
            eventType = event.type.name,
            eventUuid = event.uuid,
            documentLoadData = event.documentUuid?.let { docUuid ->
                DocumentLoadData(
                    uuid = docUuid,
                    isEditable = event.actions.contains(EventAction.EDIT),
                    isPersonal = event.type == EventType.PERSONAL,
                    title = event.viewModel.title?.takeIf { it.isNotEmpty() }
                        ?: event.eventDescription,
                    isAccessedForPreview = event.canGetPreview
                )
            },
            profileUuid = event.personUuid,
            openEventParams = CalendarOpenEventParams.Default,
            analyticsContextKey = analyticsContextKey
        )
        showDayEventActivity(openEvent)
    }

    private fun markEventSyncErrorAsReviewed(event: EventDto) {
        // The dialog is published only after the suspend call returns; if that call throws, no
        // dialog is shown.
        scope.launch {
            markEventSyncErrorAsReviewedUseCase.invokeSuspend(event.uuid)
            publish(Label.ShowEventSyncErrorDialog(
                PlatformSbisString.Res(R.string.calendar_design_sync_error_server_error_event)
            ))
        }
    }

    private fun showDayEventActivity(openEvent: OpenEvent) {
        publish(Label.ShowDayEventActivity(openEvent))
    }

    private fun showDocumentInWebView(documentUuid: UUID) {
        // The link is built from the opendoc path and the uuid string through CommonUtils, then
        // published for display.
        val url = CommonUtils.createLinkByUuid(
            "/opendoc.html?guid=",
            documentUuid.toString()
        )
        publish(Label.ShowDocumentLink(url))
    }

    companion object {
        /**
         * These usual types decide both whether a sync in progress blocks opening and whether a
         * server error is marked as reviewed.
         */
        private val USUAL_EVENT_TYPES = arrayOf(
            EventType.USUAL,
            EventType.PERSONAL,
            EventType.LUNCH,
            EventType.OFFSITE_WORK,
        )

        /**
         * Errors with these codes never count as a plain server error; such events open as simple
         * events instead.
         */
        private val INTERSECTION_ERROR_CODES = arrayOf(
            SyncErrorCode.EVENT_INTERSECTION,
            SyncErrorCode.EVENT_INTERSECTION_WITHOUT_GAPS
        )

        /**
         * Meeting-like types, all opened through createMeetingCard.
         */
        private val MEETING_EVENT_TYPES = arrayOf(
            EventType.MEETING,
            EventType.VIDEOMEETING,
            EventType.WEBINAR,
            EventType.ACTIVITY,
            EventType.JOB_INTERVIEW,
            EventType.VIDEO_JOB_INTERVIEW,
            EventType.PRESENTATION_MEETING
        )

        /**
         * Used by openDurv and createActivityCard to choose the business-trip card, which is
         * opened read-only.
         */
        private val BUSINESS_TRIP_EVENT_TYPES = arrayOf(
            EventType.BUSINESS_TRIP_NEW,
            EventType.BUSINESS_TRIP_CORRECTION
        )
    }
}
