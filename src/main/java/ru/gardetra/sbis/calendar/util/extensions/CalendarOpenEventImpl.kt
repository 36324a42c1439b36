/*
 * Routes a tap on a calendar event to the matching screen or dialog. openEventCard first checks
 * the event's sync state, then asks the interactor to load the event, and createActivityCard picks
 * a router call by event type. Document events may instead go to openDoc or, through loadDocument,
 * to a web view. The public open calls store the view in a shared field; errorDelegate reads it,
 * and a finished web-document load clears it. Every subscription is added to disposer, which also
 * serves as this object's Disposable, so disposing the object cancels pending loads.
 */
package ru.gardetra.sbis.calendar.util.extensions

import androidx.annotation.StringRes
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.CXX.RpcException
import ru.gardetra.sbis.calendar_decl.calendar.events.DocumentLoadData
import ru.gardetra.sbis.calendar.data.bridge.CalendarEventBridge
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.EventAction
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.SyncErrorCode
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.providers.error_message_provider.ErrorMessageProvider
import ru.gardetra.sbis.calendar.providers.router_provider.RouterProvider
import ru.gardetra.sbis.calendar.router.CalendarCommonEventRouter
import ru.gardetra.sbis.calendar.util.DocumentsDelegate
import ru.gardetra.sbis.calendar.util.LoadDocumentsInteractor
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.mvp.presenter.DisplayErrorDelegate
import timber.log.Timber
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * Реализация [CalendarOpenEvent].
 *
 * @param routerProvider  РоутерПровайдер.
 * @param errorMessageProvider Конвертер сообщений об ошибках.
 */
class CalendarOpenEventImpl(
    private val routerProvider: RouterProvider,
    override val errorMessageProvider: ErrorMessageProvider,
    override val interactor: LoadDocumentsInteractor,
    private val openEventInteractor: CalendarOpenEventInteractor?,
    private val disposer: CompositeDisposable = CompositeDisposable()
) : CalendarOpenEvent, DocumentsDelegate, Disposable by disposer {

    /** @SelfDocumented */
    override val errorDelegate: DisplayErrorDelegate = object : DisplayErrorDelegate {

        // The resource-id variant does nothing, so only errors that carry a server message reach
        // the user.
        override fun showLoadingError(@StringRes errorMessageId: Int) {
            // noop
        }

        // Goes to the view from the latest openEventCard or openWebDoc call; once loadDocument
        // completes the view is null and the message is dropped.
        override fun showLoadingError(serverUserMessage: String) {
            view?.showServerMessage(serverUserMessage)
        }
    }

    /**
     * Overwritten by each public open call and set to null when loadDocument completes.
     */
    private var view: CalendarOpenEventView? = null

    /**
     * The router must be a CalendarCommonEventRouter, otherwise the cast throws
     * ClassCastException; the same holds for every router cast below.
     */
    override fun openDoc(uuid: UUID, docType: String) {
        val router = routerProvider.getRouter() as CalendarCommonEventRouter
        router.showTaskDocument(uuid, docType)
    }

    override fun openEventCard(
        dto: EventDto,
        view: CalendarOpenEventView,
        params: CalendarOpenEventParams,
        analytics: (EventDto) -> Unit
    ) {
        this.view = view
        // Enums are compared by name here. A business trip with a sync error skips this branch and
        // goes on to the progress check or the load.
        if (dto.syncErrorCode.name != SyncErrorCode.NONE.name
            && dto.type !in listOf(EventType.BUSINESS_TRIP_NEW, EventType.BUSINESS_TRIP_CORRECTION)) {
            markEventSyncErrorAsReviewed(view, dto.uuid)
        } else if (isSyncProgress(dto.syncStatus)
            && (dto.shouldOpenDocument || dto.type in listOf(EventType.LUNCH, EventType.OFFSITE_WORK))) {
            //Этот диалог нужно показывать раньше, чем выбросится RpcErrorWithUserMessage от тех токко прямо
            //открытие документа идет через tryLoadEvent.
            view.showSyncInProgressDialog()
        } else {
            // The loaded value is ignored: on success, and on any failure other than RpcException,
            // the card still opens; only an RpcException blocks it and shows its user message
            // instead.
            disposer += interactor.tryLoadEvent(dto)
                .subscribe({
                    createActivityCard(dto, view, params, analytics)
                }, {
                    if (it is RpcException) {
                        view.showRightDialog(it.getErrorUserMessage())
                    } else {
                        createActivityCard(dto, view, params, analytics)
                    }
                })
        }
    }

    override fun openWebDoc(
        uuid: UUID,
        view: CalendarOpenEventView,
        includeTitle: Boolean
    ) {
        this.view = view
        // The loading dialog is shown through the callback, and is hidden on completion inside
        // loadDocument.
        disposer += loadDocument(uuid, includeTitle) { isLoading -> view.showLoadingDialog(isLoading) }
    }

    override fun openEventCard(
        uuid: UUID,
        type: DurvType,
        view: CalendarOpenEventView,
        params: CalendarOpenEventParams,
        analytics: (EventDto) -> Unit
    ) {

        // Only the two business-trip DurvType values open anything; for any other type the method
        // returns without a visible effect.
        val eventType = when (type) {
            DurvType.BUSINESS_TRIP_NEW -> EventType.BUSINESS_TRIP_NEW
            DurvType.BUSINESS_TRIP_CORRECTION -> EventType.BUSINESS_TRIP_CORRECTION
            else -> return
        }
        if (eventType in listOf(EventType.BUSINESS_TRIP_NEW, EventType.BUSINESS_TRIP_CORRECTION)) {
            val router = routerProvider.getRouter() as CalendarCommonEventRouter
            // Unlike the business-trip branch of createActivityCard, no person UUID and no
            // document id are passed, and the same uuid keys both the event and its document.
            router.showDayEventActivity(
                eventType.name,
                uuid,
                DocumentLoadData(
                    uuid = uuid,
                    isEditable = false,
                    isPersonal = false,
                    title = null,
                    isAccessedForPreview = false
                ),
                null,
                null,
                null
            )
        }
    }

    /**
     * The callable runs on the main thread to show the dialog, the single-argument load runs on
     * io, and zipWith holds the document until the timer also fires. A load of 200 ms therefore
     * emits at about 500 ms, while one of 800 ms emits at about 800 ms.
     */
    private fun loadDocument(uuid: UUID, includeTitle: Boolean, onLoadingChanged: (Boolean) -> Unit): Disposable {
        //Документ выдаётся не раньше, чем через MIN_TIME_FOR_SHOW_DIALOG мс после начала загрузки
        return Observable.fromCallable { onLoadingChanged(true) }
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(Schedulers.io())
            .switchMap { loadDocument(uuid) }
            .zipWith(Observable.timer(MIN_TIME_FOR_SHOW_DIALOG, TimeUnit.MILLISECONDS)) { document, _ -> document}
            .observeOn(AndroidSchedulers.mainThread())
            .doOnComplete {
                // Runs after the document has been emitted, so the dialog is hidden and the view
                // detached in one step.
                onLoadingChanged(false)
                view = null
            }.subscribe({ document ->
                if (!includeTitle) {
                    // The maternity-leave path in createActivityCard passes false, so its document
                    // opens without a title.
                    document.title = null
                }
                val router = routerProvider.getRouter() as CalendarCommonEventRouter
                router.showDocumentInWebView(document)
            }, { throwable ->
                Timber.w(throwable)
            })
    }

    /**
     * Analytics fire before routing, and the first matching branch of the when wins. For example,
     * a TIME_OFF event with shouldOpenDocument true still takes the isTimeOff branch, not the
     * later shouldOpenDocument one.
     */
    private fun createActivityCard(
        dto: EventDto,
        view: CalendarOpenEventView,
        params: CalendarOpenEventParams,
        analytics: (EventDto) -> Unit
    ) {
        analytics(dto)
        val isMeeting = dto.type == EventType.MEETING
        val isVideoMeeting = dto.type == EventType.VIDEOMEETING
        val isWebinar = dto.type == EventType.WEBINAR
        val isActivity = dto.type == EventType.ACTIVITY
        val isSickLeave = dto.type.name == EventType.SICK_LEAVE.name
        val isBeautyOrder = dto.type == EventType.BEAUTY_ORDER
        val isTimeOff = dto.type == EventType.TIME_OFF
        val isVacation = dto.type == EventType.PLAN_VACATION_ON_AGREEMENT
                || dto.type == EventType.PLAN_VACATION_ON_DELETION
                || dto.type == EventType.FACT_VACATION
                || dto.type == EventType.PLAN_VACATION
                || dto.type == EventType.FACT_VACATION_WITHOUT_PAY
        val isBusinessTrip = dto.type == EventType.BUSINESS_TRIP_NEW
                || dto.type == EventType.BUSINESS_TRIP_CORRECTION
        when {
            isBusinessTrip -> {
                val router = routerProvider.getRouter() as CalendarCommonEventRouter
                router.showDayEventActivity(dto.type.name, dto.uuid, DocumentLoadData(
                    uuid = dto.documentUuid,
                    isEditable = false,
                    isPersonal = false,
                    title = null,
                    isAccessedForPreview = false
                ), dto.personUuid, null, dto.documentId)
            }
            isTimeOff -> {
                // A TIME_OFF event without a document to open is shown as a USUAL event, still
                // keyed by its documentUuid.
                val typeName: String = if (dto.shouldOpenDocument) dto.type.name else EventType.USUAL.name
                val router = routerProvider.getRouter() as CalendarCommonEventRouter
                // The non-null assertion throws NullPointerException when the event has no
                // documentUuid; the same assertion appears in the meeting, sick-leave and document
                // branches.
                router.showDayEventActivity(typeName, dto.documentUuid!!, null, dto.personUuid, null, null)
            }
            isVacation -> {
                val router = routerProvider.getRouter() as CalendarCommonEventRouter
                // Only vacations receive params and are keyed by the event uuid rather than the
                // document uuid.
                router.showDayEventActivity(dto.type.name, dto.uuid, null, dto.personUuid, params, null)
            }
            isMeeting || isVideoMeeting || isWebinar || isActivity -> {
                val router = routerProvider.getRouter() as CalendarCommonEventRouter
                router.showDayEventActivity(dto.type.name, dto.documentUuid!!, null, dto.personUuid, null, null)
            }
            isSickLeave -> {
                val router = routerProvider.getRouter() as CalendarCommonEventRouter
                router.showDayEventActivity(dto.type.name, dto.documentUuid!!, null, dto.personUuid, null, null)
            }
            isBeautyOrder -> {
                // The sale id must be present, or the assertion throws before any navigation.
                val id = CalendarEventBridge.getSaleId(dto)!!.toLong()
                val router = routerProvider.getRouter() as CalendarCommonEventRouter
                router.showBeautySalonActivity(dto.type.name, id)
            }
            // Reached only by types matched in none of the branches above.
            dto.shouldOpenDocument -> {
                if (dto.type == EventType.MATERNITY_LEAVE) {
                    openWebDoc(dto.documentUuid!!, view, false)
                } else {
                    // The document type comes from docTypeInfo, then docTypeString, and falls back
                    // to an empty string.
                    openDoc(dto.documentUuid!!, dto.docTypeInfo?.docType ?: dto.docTypeString.orEmpty())
                }
            }
            else -> {
                val router = routerProvider.getRouter() as CalendarCommonEventRouter
                // documentData stays null when the event has no document. Otherwise the title is
                // the view-model title, or eventDescription when that title is null or empty, and
                // the document is editable only if EDIT is in the allowed actions.
                val documentData = dto.documentUuid?.let { uuid ->
                    DocumentLoadData(
                        uuid = uuid,
                        isEditable = EventAction.EDIT in dto.actions,
                        isPersonal = dto.type == EventType.PERSONAL,
                        title = if (dto.viewModel.title.isNullOrEmpty()) dto.eventDescription else dto.viewModel.title,
                        isAccessedForPreview = dto.canGetPreview
                    )
                }
                router.showDayEventActivity(dto.type.name, dto.uuid, documentData, dto.personUuid)
            }
        }
    }

    /**
     * Any other status, including a finished or failed sync, lets openEventCard go on to the load.
     */
    private fun isSyncProgress(status: SyncStatus): Boolean =
        status == SyncStatus.SYNCHRONIZATION_IN_PROGRESS

    private fun markEventSyncErrorAsReviewed(view: CalendarOpenEventView, uuid: UUID) {
        // With no openEventInteractor, or when the call returns null, nothing is subscribed and no
        // dialog appears. The emitted value is passed to the sync error dialog, and failures are
        // only logged.
        openEventInteractor?.markEventSyncErrorAsReviewed(uuid)?.run {
            disposer += subscribe({
                view.showSyncErrorDialog(it)
            }, {
                Timber.e(it)
            })
        }
    }

    companion object {
        /**
         * Minimum time in milliseconds between the start of a web-document load and the moment the
         * document is shown.
         */
        private const val MIN_TIME_FOR_SHOW_DIALOG = 500L
    }
}
