/*
 * Watches completion callbacks from the time-off, sick-leave, business-trip, overtime and
 * calendar-event controllers, and turns each result into an activity launch, a system
 * notification, or nothing. Each source is wrapped in a callbackFlow that stores its Subscription
 * in a field and disables it when collection ends. subscribeDocSync maps every result through a
 * per-type mapper to a NotificationParam and posts the non-empty ones under one shared id, so each
 * new notification replaces the previous one. Notification text comes from the chain
 * getTitleAndSubtitle or buildSubtitle, then buildTitleFromFields and buildSubtitleFromFields. All
 * subscriptions start in init, so building the object is enough to start listening.
 */
package ru.gardetra.sbis.calendar.eventcards.doc_creation_handler

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent

import androidx.core.app.NotificationManagerCompat

import java.util.Date
import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.withContext

import org.joda.time.Days
import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.CalendarEventCardsPlugin
import ru.gardetra.sbis.calendar.eventcards.notification.DocSyncErrorNotification
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventActivityProvider
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarDayEventCardArg
import ru.gardetra.sbis.calendar_decl.calendar.events.CalendarOpenEventParams
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.crud.business_trip_controller.BusinessTripCommandWrapper
import ru.gardetra.sbis.crud.event_controller.CalendarEventsCommandWrapper
import ru.gardetra.sbis.crud.event_controller.EventActionComplete
import ru.gardetra.sbis.crud.overtime_controller.OvertimeRepository
import ru.gardetra.sbis.crud.sick_leave_controller.SickLeaveCommandWrapper
import ru.gardetra.sbis.crud.timeoff_controller.TimeOffRepository
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wtm_doc.generated.BusinessTripDto
import ru.gardetra.sbis.wtm_doc.generated.OvertimeSyncCode
import ru.gardetra.sbis.wtm_doc.generated.SickLeaveSyncCode
import ru.gardetra.sbis.wtm_doc.generated.SlActionResult
import ru.gardetra.sbis.wtm_doc.generated.SyncErrorCode
import ru.gardetra.sbis.wtm_doc.generated.TimeOffSyncCode
import ru.gardetra.sbis.wtm_doc.generated.ToActionResult

import timber.log.Timber

/**
 * Handler that reacts to finished document and event sync operations; all state is per instance
 * and subscriptions live as long as the collecting coroutines.
 */
internal class DocCreationEventsHandlerImpl(
    private val applicationContext: Context,
    private val businessTripCommandWrapper: BusinessTripCommandWrapper,
    private val timeOffRepository: TimeOffRepository,
    private val sickCommandWrapper: SickLeaveCommandWrapper,
    private val eventsCommandWrapper: CalendarEventsCommandWrapper,
    private val overtimeRepository: OvertimeRepository,
    private val docOpener: DocOpener
) : DocCreationEventsHandler {

    /**
     * One id is shared by every notification posted here, so a new document or event notification
     * overwrites whatever this handler showed before.
     */
    companion object {
        /**
         * ID уведомления.
         */
        const val NOTIFICATION_ID = 2147481190
    }

    /**
     * Created on first post, so no notification manager is obtained until some result needs a
     * notification.
     */
    private val notificationManager by lazy {
        NotificationManagerCompat.from(applicationContext)
    }

    /**
     * Each subscription field is assigned inside its callbackFlow builder, so it stays null until
     * the launched coroutine starts collecting; until then pause and start calls do nothing
     * because of the safe calls.
     */
    private var timeOffSubscription: Subscription? = null
    private var overtimeSubscription: Subscription? = null
    private var businessTripSubscription: Subscription? = null
    private var sickLeaveSubscription: Subscription? = null

    /**
     * Only its null or non-null state is read, in processEventActionComplete: when set, finished
     * calendar events open their card directly instead of posting a notification.
     */
    private var docSyncActionComplete: ((DocCreationEventsHandler.DocCreationData) -> Unit)? = null

    /**
     * Runs the document-sync collectors and the event-sync collector; the mappers, including their
     * startActivity calls, run on this dispatcher, while the callback registration upstream runs
     * on IO because of flowOn.
     */
    private val coroutineScope = CoroutineScope(Dispatchers.Default)

    /**
     * Used only for the informer notification stream, which just logs each value.
     */
    private val coroutineScopeMain = CoroutineScope(Dispatchers.Main)

    /**
     * Built lazily on the first collection of notificationDrvSubscription.
     */
    private val informerController by lazy {
        InformerControllerProvider()
    }

    /**
     * Every subscription is launched here, so constructing the handler starts listening; the
     * launches are asynchronous, so the Subscription fields are filled in some time after the
     * constructor returns.
     */
    init {
        subscribeBusinessTripSync()
        subscribeSickLeaveSync()
        subscribeEventSync()
        subscribeOvertimeSync()
        subscribeTimeOffSync()
        subscribeNotificationSync()
    }

    /**
     * Disables only the time-off and overtime subscriptions; sick-leave and business-trip results
     * keep arriving, and the flows themselves stay open because awaitClose is not triggered.
     */
    override fun pauseSubscription() {
        timeOffSubscription?.disable()
        overtimeSubscription?.disable()
    }

    /**
     * Re-enables the two subscriptions that pauseSubscription disabled.
     */
    override fun startSubscription() {
        timeOffSubscription?.enable()
        overtimeSubscription?.enable()
    }

    /**
     * Replaces any earlier action; only one can be registered at a time.
     */
    override fun subscribeEventActionComplete(action: (DocCreationEventsHandler.DocCreationData) -> Unit) {
        docSyncActionComplete = action
    }

    override fun unsubscribeEventActionComplete() {
        docSyncActionComplete = null
    }

    /**
     * Results without a timeOff are dropped first, because both intent builders below dereference
     * timeOff with !!.
     */
    private fun subscribeTimeOffSync() {
        subscribeDocSync(subscriptionCreator = {
            createTimeOffSubscription().filter { it.timeOff != null }
        }, mapper = { result ->
            val timeOffCardIntent = createTimeOffCardIntent(result)
            val docTimeOffCardIntent = openDocTimeOffCardIntent(result)
            val (title, subtitle) = getTitleAndSubtitle(
                event = result.timeOff?.run {
                    // Param is built only from a non-null timeOff; with a null event,
                    // buildTitleFromFields would return an empty title.
                    Param(
                        rpDocument = rpDocument,
                        timeStart = timeStart,
                        timeEnd = timeEnd
                    )
                },
                titleDoc = applicationContext.getString(R.string.calendar_design_time_off),
                errorMessage = result.errorMessage
            )

            val isDraft = isTimeOffDraft(result)

            if (isDraft && setOf(
                    TimeOffSyncCode.WARNING_NEED_SIGN,
                    TimeOffSyncCode.WARNING_NEED_TO_CONTINUE_DOCFLOW,
                    TimeOffSyncCode.WARNING_NEED_TO_CHOOSE_EXECUTOR
                ).contains(result.syncCode)
            ) {
                // A draft with one of the three warning codes opens the document itself through
                // docOpener so the user can sign, continue the document flow or pick an executor.
                applicationContext.startActivity(docTimeOffCardIntent)
            } else if (result.errorCode != SyncErrorCode.NONE ||
                result.syncCode != TimeOffSyncCode.NONE) {
                // Any other error or non-NONE sync code opens the event card; when errorCode and
                // syncCode are both NONE, no activity is started.
                applicationContext.startActivity(timeOffCardIntent)
            }

            val style = when {
                // syncCode is checked before draft state. For example, WARNING_NEED_SIGN on a
                // draft gives WARNING, and the same code on a non-draft gives ERROR.
                result.syncCode == TimeOffSyncCode.NONE -> DocCreationEventsHandler.Style.SUCCESS
                isDraft -> DocCreationEventsHandler.Style.WARNING
                else -> DocCreationEventsHandler.Style.ERROR
            }

            Timber.d("DocCreation time off mapper $result")
            if (result.syncCode != TimeOffSyncCode.NONE)
                NotificationParam(
                    title = title,
                    subtitle = subtitle,
                    eventCardIntent = if (isDraft) docTimeOffCardIntent else timeOffCardIntent,
                    errorMessage = result.errorMessage,
                    style = style
                )
            else
                NotificationParam.emptyNotificationParam
        })
    }

    /**
     * A document counts as a draft only when there is no error or only NETWORK_UNAVAILABLE, and
     * its state is DRAFT; any other error code yields false even for a DRAFT document, and a null
     * anywhere in the chain also yields false.
     */
    private fun isTimeOffDraft(result: ToActionResult): Boolean {
        var isDraft = false

        if (result.errorCode == SyncErrorCode.NONE ||
            result.errorCode == SyncErrorCode.NETWORK_UNAVAILABLE) {
            val docState = result.timeOff?.rpDocument?.doc?.docState
            if (docState == DocState.DRAFT) {
                isDraft = true
            }
        }

        return isDraft
    }

    /**
     * The overtime result is a Triple of document id, sync code and optional error message.
     */
    private fun subscribeOvertimeSync() {
        subscribeDocSync(subscriptionCreator = {
            createOvertimeSubscription()
        }, mapper = { result ->
            val docId: UUID = result.first
            val code: OvertimeSyncCode = result.second
            val errorMessage: String? = result.third

            val style = when {
                // A successful sync is SUCCESS; the three warning codes count as SUCCESS when no
                // message came and as WARNING otherwise; every other code is ERROR.
                code == OvertimeSyncCode.SUCCSESS_SYNCHRONIZED -> DocCreationEventsHandler.Style.SUCCESS
                code == OvertimeSyncCode.WARNING_NEED_TO_CONTINUE_DOCFLOW
                        || code == OvertimeSyncCode.WARNING_NEED_TO_CHOOSE_EXECUTOR
                        || code == OvertimeSyncCode.WARNING_NEED_SIGN -> {
                    if (errorMessage.isNullOrEmpty())
                        // For example, WARNING_NEED_SIGN with a null or empty message gives
                        // SUCCESS, which selects the document-opener intent below.
                        DocCreationEventsHandler.Style.SUCCESS
                    else
                        DocCreationEventsHandler.Style.WARNING
                }
                else -> DocCreationEventsHandler.Style.ERROR
            }

            val timeOffCardIntent = if (style == DocCreationEventsHandler.Style.ERROR)
                openEditDocOvertimeCardIntent(docId)
            else
                openDocOvertimeCardIntent(docId)

            val (title, subtitle) = getTitleAndSubtitle(
                event = null,
                titleDoc = "",
                errorMessage = errorMessage
            )

            if (code != OvertimeSyncCode.SUCCSESS_SYNCHRONIZED) {
                // Every code except SUCCSESS_SYNCHRONIZED opens the chosen card at once and posts
                // nothing. ERROR opens the editable event card; the warning styles open the
                // document.
                applicationContext.startActivity(timeOffCardIntent)
                NotificationParam.emptyNotificationParam
            } else {
                // Only a successful sync reaches a notification. Its title is empty because no
                // event is passed, and its subtitle is the error message or the default success
                // text.
                NotificationParam(
                    title,
                    subtitle,
                    errorMessage = errorMessage,
                    eventCardIntent = timeOffCardIntent,
                    style = style
                )
            }
        })
    }

    /**
     * The business-trip result is a pair of the trip DTO and an optional error message; dateStart
     * and dateEnd must be non-null for the title to be built.
     */
    private fun subscribeBusinessTripSync() {
        subscribeDocSync(subscriptionCreator = {
            createBusinessTripSubscription()
        }, mapper = { result ->
            val (businessTrip, errorMessage) = result

            val docCreateIntent = createBusinessTripCardIntent(
                businessTrip = businessTrip,
                errorMessage = errorMessage
            )

            val (title, subtitle) = getTitleAndSubtitle(
                event = Param(
                    rpDocument = businessTrip.rpDocument,
                    timeStart = businessTrip.dateStart!!,
                    timeEnd = businessTrip.dateEnd!!
                ),
                titleDoc = "",
                errorMessage = errorMessage,
                subtitleCreator = {
                    applicationContext.getString(R.string.calendar_design_document_successfully_created)
                }
            )

            if (result.second != null)
                NotificationParam(
                    title = title,
                    subtitle = subtitle,
                    eventCardIntent = docCreateIntent,
                    errorMessage = errorMessage,
                    style = DocCreationEventsHandler.Style.ERROR
                )
            else
                NotificationParam.emptyNotificationParam
        })
    }

    /**
     * Values from the informer stream are only logged; collection runs in the main scope.
     */
    private fun subscribeNotificationSync() {
        notificationDrvSubscription()
            .onEach { driver -> Timber.d("DocCreation notification $driver") }
            .launchIn(coroutineScopeMain)
    }

    /**
     * The producer scope is handed to DocumentDurationWarningCallback, and the subscription is
     * given to NotificationDrvSubscriptionDisabler as the close handler, which runs when
     * collection stops; the subscribe call runs on IO.
     */
    private fun notificationDrvSubscription(): Flow<String> = callbackFlow {
        val subscription = informerController.notification().subscribe(
            DocumentDurationWarningCallback(this)
        )

        awaitClose(NotificationDrvSubscriptionDisabler(subscription))
    }.flowOn(Dispatchers.IO)

    /**
     * Same filtering as time off, because the sick-leave intent builders dereference sickLeave
     * with !!.
     */
    private fun subscribeSickLeaveSync() {
        subscribeDocSync(subscriptionCreator = {
            createSickLeaveSubscription().filter { it.sickLeave != null }
        }, mapper = { result ->
            val sickLeaveCardIntent = createSickLeaveCardIntent(result)
            val docSickLeaveCardIntent = openDocSickLeaveCardIntent(result)
            val (title, subtitle) = getTitleAndSubtitle(
                event = result.sickLeave?.run {
                    // Built only from a non-null sickLeave, which the filter above guarantees.
                    Param(
                        rpDocument = rpDocument,
                        timeStart = timeStart,
                        timeEnd = timeEnd
                    )
                },
                titleDoc = applicationContext.getString(R.string.calendar_design_sick_leave_string),
                errorMessage = result.errorMessage
            )

            var isDraft = false
            if (result.errorCode == SyncErrorCode.NONE ||
                result.errorCode == SyncErrorCode.NETWORK_UNAVAILABLE) {
                // Same draft rule as isTimeOffDraft: no error or only NETWORK_UNAVAILABLE, plus
                // DRAFT state.
                val docState = result.sickLeave?.rpDocument?.doc?.docState
                if (docState == DocState.DRAFT) isDraft = true
            }

            if (result.errorCode != SyncErrorCode.NONE ||
                result.syncCode != SickLeaveSyncCode.NONE
            ) {
                // Unlike time off, there is no document-opener branch here: any error or non-NONE
                // sync code opens the event card.
                applicationContext.startActivity(sickLeaveCardIntent)
            }

            val style = when {
                // Draft state is checked first, so NETWORK_UNAVAILABLE on a draft gives WARNING,
                // while the same error on a non-draft falls through to ERROR.
                isDraft -> DocCreationEventsHandler.Style.WARNING
                result.errorCode == SyncErrorCode.NONE -> DocCreationEventsHandler.Style.SUCCESS
                else -> DocCreationEventsHandler.Style.ERROR
            }

            if (result.syncCode != SickLeaveSyncCode.NONE)
                NotificationParam(
                    title = title,
                    subtitle = subtitle,
                    eventCardIntent = if (isDraft) docSickLeaveCardIntent else sickLeaveCardIntent,
                    errorMessage = result.errorMessage,
                    style = style
                )
            else
                NotificationParam.emptyNotificationParam
        })
    }

    /**
     * Only completions that carry an event are handled; each one is processed in the Default
     * scope.
     */
    private fun subscribeEventSync() {
        val eventSubscription = createEventSyncSubscription()
        eventSubscription
            .filter { it.event != null }
            .onEach {
                // The event-sync path bypasses subscribeDocSync and builds its own notification in
                // processEventActionComplete.
                Timber.d("EventCreation notify $it")
                processEventActionComplete(it)
            }
            .launchIn(coroutineScope)
    }

    /**
     * Switches to Main before building the intent and then either opens the card or posts a
     * notification, depending on whether an action is registered.
     */
    @SuppressLint("MissingPermission")
    private suspend fun processEventActionComplete(eventActionComplete: EventActionComplete) {
        eventActionComplete.event?.let { event ->
            withContext(Dispatchers.Main) {
                val eventCardActivityIntent = getEventCardsFeature().getDayEventActivityIntent(
                    CalendarDayEventCardArg.OpenEvent.ByUuid(
                        eventType = event.type.name,
                        eventUuid = event.uuid,
                        documentLoadData = null,
                        profileUuid = event.personUuid
                    ),
                    context = applicationContext
                )

                // A registered action means the card is opened directly and no notification is
                // posted.
                if (docSyncActionComplete != null) {
                    applicationContext.startActivity(eventCardActivityIntent)
                } else {
                    val title = applicationContext.getString(
                        ru.gardetra.sbis.calendar.eventcards.R.string.calendar_event_cards_create_event_notification_work_event
                    )
                    // The notification title is passed as empty, so buildSubtitle puts the event
                    // title, its time range and the status text into a single line.
                    val subtitle = buildSubtitle(
                        event = Param(
                            rpDocument = null,
                            timeStart = event.timeStart,
                            timeEnd = event.timeEnd
                        ),
                        titleDoc = title,
                        errorMessage = eventActionComplete.errorMessage,
                        subtitleCreator = {
                            applicationContext.getString(R.string.calendar_design_document_successfully_created)
                        }
                    )

                    // The same notification builder is used here for a successful creation, with
                    // an empty title.
                    val errorNotify = DocSyncErrorNotification(
                        context = applicationContext,
                        title = "",
                        text = subtitle,
                        eventCardIntent = eventCardActivityIntent
                    ).builder.build()

                    // Posting under the shared id replaces any document-sync notification
                    // currently shown.
                    notificationManager.notify(NOTIFICATION_ID, errorNotify)
                }
            }
        }
    }

    /**
     * Generic pipeline for the document sources: collect the source, map each result, drop the
     * empty sentinel and post the rest. Only the title, subtitle and intent from NotificationParam
     * reach the notification.
     */
    @SuppressLint("MissingPermission")
    private fun <T> subscribeDocSync(
        subscriptionCreator: () -> Flow<T>,
        mapper: (T) -> NotificationParam
    ) {
        coroutineScope.launch {
            // The filter matches the sentinel by data-class equality; because Intent does not
            // override equals, this works because the mappers return that same shared instance.
            subscriptionCreator()
                .map { mapper(it) }
                .filter { it != NotificationParam.emptyNotificationParam }
                .collect { param ->
                    val notification = DocSyncErrorNotification(
                        context = applicationContext,
                        title = param.title,
                        text = param.subtitle,
                        eventCardIntent = param.eventCardIntent
                    ).builder.build()
                    // A fresh notification replaces the previous one under the same id.
                    notificationManager.notify(NOTIFICATION_ID, notification)
                }
        }
    }

    /**
     * Returns the title and subtitle separately, for callers that pass them into different
     * notification fields.
     */
    private fun getTitleAndSubtitle(
        event: Param?,
        titleDoc: String,
        errorMessage: String?,
        subtitleCreator: (() -> String)? = null
    ): Pair<String, String> {
        return buildTitleFromFields(
            event = event,
            titleDoc = titleDoc
        ) to buildSubtitleFromFields(
            errorMessage = errorMessage,
            subtitleCreator = subtitleCreator
        )
    }

    /**
     * Same pieces as getTitleAndSubtitle, joined with one space into a single string.
     */
    private fun buildSubtitle(
        event: Param?,
        titleDoc: String,
        errorMessage: String?,
        subtitleCreator: (() -> String)? = null
    ): String {
        return buildTitleFromFields(
            event = event,
            titleDoc = titleDoc
        ) + " " + buildSubtitleFromFields(
            errorMessage = errorMessage,
            subtitleCreator = subtitleCreator
        )
    }

    /**
     * A non-null error message wins, then the custom creator, then the default success text.
     */
    private fun buildSubtitleFromFields(errorMessage: String?, subtitleCreator: (() -> String)?): String {
        return if (errorMessage != null)
            errorMessage
        else if (subtitleCreator != null)
            subtitleCreator()
        else
            applicationContext.getString(R.string.calendar_design_document_successfully_created)
    }

    /**
     * A null event gives an empty title. Otherwise the title is the regulation title, or titleDoc
     * when there is none, followed by the time range.
     */
    private fun buildTitleFromFields(event: Param?, titleDoc: String): String {
        return if (event == null)
            ""
        else {
            val timesText: String = buildEventDurationString(event)

            val title = event.rpDocument?.regulation?.title ?: titleDoc

            "$title $timesText"
        }
    }

    /**
     * More than one calendar day apart gives a date range; otherwise a single start date plus
     * start and end times. For example, start and end two days apart give "date - date", while an
     * end on the next day gives the start date with both times. The day count uses LocalDate in
     * the default time zone.
     */
    private fun buildEventDurationString(param: Param): String {
        val timesText = if (Days.daysBetween(
                LocalDate(param.timeStart),
                LocalDate(param.timeEnd)
            ).days > 1
        ) {
            param.timeStart.formatAsDate() + " - " + param.timeEnd.formatAsDate()
        } else {
            param.timeStart.formatAsDate() + " " + param.timeStart.formatAsTime() + "‑" + param.timeEnd.formatAsTime()
        }
        return timesText
    }

    /**
     * Formats only the date part, using the dotted short-year template.
     */
    private fun Date.formatAsDate(): String {
        return DateFormatUtils.format(
            this, DateFormatTemplate.DATE_SPLIT_BY_POINTS_WITH_SHORT_YEAR
        )
    }

    /**
     * Formats only the time of day.
     */
    private fun Date.formatAsTime(): String {
        return DateFormatUtils.format(this, DateFormatTemplate.ONLY_TIME)
    }

    /**
     * Passes a null eventUuid and converts the Rx source to a Flow.
     */
    private fun createEventSyncSubscription(): Flow<EventActionComplete> {
        return eventsCommandWrapper.eventActionCompleteCallback(
            eventUuid = null
        ).asFlow()
    }

    /**
     * The Subscription is stored in a field so pause and start can toggle it; cancelling the
     * collector disables it.
     */
    private fun createTimeOffSubscription(): Flow<ToActionResult> {
        return callbackFlow {
            timeOffSubscription = timeOffRepository.timeOffDocumentFacade().confirmed().subscribe(
                TimeOffConfirmedCallback(this)
            )
            awaitClose {
                timeOffSubscription?.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same pattern as the time-off source; this subscription is not touched by pause or start.
     */
    private fun createSickLeaveSubscription(): Flow<SlActionResult> {
        return callbackFlow {
            sickLeaveSubscription = sickCommandWrapper.createComplete().subscribe(
                SickLeaveCreateCallback(this)
            )
            awaitClose {
                sickLeaveSubscription?.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Same pattern; business-trip results are not affected by pauseSubscription.
     */
    private fun createBusinessTripSubscription(): Flow<Pair<BusinessTripDto, String?>> {
        return callbackFlow {
            businessTripSubscription = businessTripCommandWrapper.subscribeCommitTransactionComplete(
                BusinessTripCommitCallback(this)
            )

            awaitClose {
                businessTripSubscription?.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Stored so pauseSubscription and startSubscription can disable and re-enable overtime
     * callbacks.
     */
    private fun createOvertimeSubscription(): Flow<Triple<UUID, OvertimeSyncCode, String?>> {
        return callbackFlow {
            overtimeSubscription = overtimeRepository.subscribeOvertime(
                OvertimeConfirmedCallback(this)
            )

            awaitClose {
                overtimeSubscription?.disable()
            }
        }.flowOn(Dispatchers.IO)
    }

    /**
     * Precondition: the plugin's dayEventActivityProvider must be set before any card intent is
     * built.
     */
    private fun getEventCardsFeature(): CalendarDayEventActivityProvider =
        CalendarEventCardsPlugin.dayEventActivityProvider!!.get()

    /**
     * Relies on the earlier filter for a non-null sickLeave; the error message and document id are
     * passed to the card.
     */
    private fun createSickLeaveCardIntent(result: SlActionResult): Intent =
        getEventCardsFeature().getDayEventActivityIntent(
            CalendarDayEventCardArg.OpenEvent.ByUuid(
                eventType = "SICK_LEAVE",
                eventUuid = result.sickLeave!!.documentUuid,
                documentLoadData = null,
                errorMessage = result.errorMessage,
                docId = result.sickLeave?.documentId,
                profileUuid = null
            ),
            context = applicationContext
        )

    /**
     * Relies on the time-off filter for a non-null timeOff.
     */
    private fun createTimeOffCardIntent(result: ToActionResult): Intent =
        getEventCardsFeature().getDayEventActivityIntent(
            CalendarDayEventCardArg.OpenEvent.ByUuid(
                eventType = "TIME_OFF",
                eventUuid = result.timeOff!!.documentUuid,
                documentLoadData = null,
                errorMessage = result.errorMessage,
                docId = result.timeOff?.documentId,
                profileUuid = null
            ),
            context = applicationContext
        )

    /**
     * The title falls back from the regulation title, to the document title, to the localized
     * sick-leave string; the doc type falls back to a fixed literal.
     */
    private fun openDocSickLeaveCardIntent(result: SlActionResult): Intent {
        var title = result.sickLeave!!.rpDocument?.regulation?.title
        if (title == null) {
            title =
                result.sickLeave!!.rpDocument?.doc?.title
                    ?: applicationContext.getString(R.string.calendar_design_sick_leave_string)
        }

        return docOpener.createOpenIntent(
            context = applicationContext,
            request = OpenDocByModelRequest(
                docModel = DefaultDocModel(
                    docUuid = result.sickLeave!!.documentUuid,

                    docType = result.sickLeave!!.rpDocument?.doc?.type
                        ?: "Больничный",

                    docTitle = title
                )
            )
        )
    }

    /**
     * Same fallback chain as for sick leave, using the time-off string and literal.
     */
    private fun openDocTimeOffCardIntent(result: ToActionResult): Intent {
        var title = result.timeOff!!.rpDocument?.regulation?.title
        if (title == null) {
            title =
                result.timeOff!!.rpDocument?.doc?.title ?: applicationContext.getString(R.string.calendar_design_time_off)
        }

        return docOpener.createOpenIntent(
            context = applicationContext,
            request = OpenDocByModelRequest(
                docModel = DefaultDocModel(
                    docUuid = result.timeOff!!.documentUuid,

                    docType = result.timeOff!!.rpDocument?.doc?.type
                        ?: "Отгул",

                    docTitle = title
                )
            )
        )
    }

    /**
     * Uses the localized overtime string as both the doc type and the title.
     */
    private fun openDocOvertimeCardIntent(docUuid: UUID): Intent {
        return docOpener.createOpenIntent(
            context = applicationContext,
            request = OpenDocByModelRequest(
                docModel = DefaultDocModel(
                    docUuid = docUuid,

                    docType = applicationContext.getString(R.string.calendar_design_overtime_string),

                    docTitle = applicationContext.getString(R.string.calendar_design_overtime_string)
                )
            )
        )
    }

    /**
     * Opens the editable overtime event card; used only when the overtime style is ERROR.
     */
    private fun openEditDocOvertimeCardIntent(docUuid: UUID): Intent {
        return getEventCardsFeature()
            .getDayEventActivityIntent(
                CalendarDayEventCardArg.OpenEvent.ByUuid(
                    eventType = "OVERTIME",
                    eventUuid = docUuid,
                    profileUuid = null
                ),
                context = applicationContext
            )
    }

    /**
     * A docTypeString exactly equal to "BusinessTrip" selects BUSINESS_TRIP_NEW; any other value,
     * including null, selects BUSINESS_TRIP_CORRECTION.
     */
    private fun createBusinessTripCardIntent(businessTrip: BusinessTripDto, errorMessage: String?): Intent =
        getEventCardsFeature().getDayEventActivityIntent(
            CalendarDayEventCardArg.OpenEvent.ByUuid(
                eventType = if (businessTrip.docTypeString == "BusinessTrip")
                    EventType.BUSINESS_TRIP_NEW.toString() else EventType.BUSINESS_TRIP_CORRECTION.toString(),
                eventUuid = businessTrip.docUuid,
                documentLoadData = DocumentLoadData(businessTrip.docUuid, true, false, null, false),
                profileUuid = null,
                docId = businessTrip.docId,
                openEventParams = CalendarOpenEventParams.Default,
                errorMessage = errorMessage
            ),
            context = applicationContext
        )

    /**
     * Output of a mapper; style and errorMessage are carried along, but only the title, subtitle
     * and intent are used when posting.
     */
    data class NotificationParam(
        val title: String,
        val subtitle: String,
        val errorMessage: String?,
        val eventCardIntent: Intent,
        val style: DocCreationEventsHandler.Style
    ) {
        companion object {
            /**
             * Sentinel meaning "post nothing"; mappers must return this exact instance for the
             * filter in subscribeDocSync to drop it.
             */
            val emptyNotificationParam = NotificationParam(
                "", "", null, Intent(), DocCreationEventsHandler.Style.SUCCESS
            )
        }
    }

    /**
     * Input for the title builders; rpDocument may be null, in which case the caller's titleDoc is
     * used.
     */
    data class Param(
        val rpDocument: RpDocument?,
        val timeStart: Date,
        val timeEnd: Date
    )

}
