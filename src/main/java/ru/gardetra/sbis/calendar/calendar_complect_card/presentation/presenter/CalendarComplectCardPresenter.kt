/*
 * Presenter for a screen that shows either a reporting complect card or, when event card arguments
 * are passed, a single calendar event card that can later turn into a complect. attachView wires
 * the attachment list viewer, re-enables or creates two platform refresh callbacks, registers an
 * event consumer and starts loadUpdate. loadUpdate either reads the event state by eventCardUUID
 * and decides which form to show, or loads the complect list by filter. processLoadedData then
 * shows the first card and fetches the actions that feed the menu. A chosen action goes through
 * handleNewAction and then confirmAction, which runs it through the interactor and reloads on
 * success; detachView pauses all of this and onDestroy ends it.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.presentation.presenter

import android.content.Context

import androidx.annotation.VisibleForTesting

import io.reactivex.Completable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.attachments.decl.attachment_list.data.CloudObject
import ru.gardetra.sbis.attachments.decl.attachment_list.data.DocumentParams
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.calendar.calendar_complect_card.contract.internal.ComplectCardContract
import ru.gardetra.sbis.calendar.calendar_complect_card.data.ActionOption
import ru.gardetra.sbis.calendar.calendar_complect_card.data.EventCardArgs
import ru.gardetra.sbis.calendar.calendar_complect_card.interactor.ComplectCardInteractor
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.actions.ActionsBottomSheetOptionMapper
import ru.gardetra.sbis.calendar.calendar_complect_card.router.CalendarComplectCardRouter
import ru.gardetra.sbis.calendar.contract.CalendarCommonDependency
import ru.gardetra.sbis.calendar.review.CalendarReviewEvent
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.scheduler.TensorSchedulers
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.design.stubview.ResourceImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.info_decl.notification.NotificationEventReadDispatcher
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedCalendarEventControllerCallback
import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedComplectCardControllerCallback
import ru.gardetra.sbis.mobile.eo.generated.DataUpdatedCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.event.EventData
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.reporting.complect_card_controller.ReportingComplectCard
import ru.gardetra.sbis.reporting.complect_card_controller.ReportingDocflowStage
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardViewFilter
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportingCalendarEventState
import ru.gardetra.sbis.review.decl.ReviewFeature

import timber.log.Timber

/**
 * A null eventCardArgs puts the presenter in complect mode from the start; dependency is used only
 * to create the attachment list viewer.
 */
class CalendarComplectCardPresenter(
    private val router: CalendarComplectCardRouter,
    private val interactor: ComplectCardInteractor,
    private val filter: ReportingComplectCardViewFilter,
    private val eventCardArgs: EventCardArgs?,
    private val notificationUuid: NotificationUUID?,
    private val actionOptionMapper: ActionsBottomSheetOptionMapper,
    private val context: Context,
    private val networkUtils: NetworkUtils,
    private val resourceProvider: ResourceProvider,
    private val notificationEventReadDispatcher: NotificationEventReadDispatcher?,
    private val subscriptionManager: SubscriptionManager,
    private val reviewFeature: ReviewFeature?,
    dependency: CalendarCommonDependency
) : ComplectCardContract.Presenter {
    /**
     * Filled by subscribeCalendarEventUpdate once the platform returns the subscription.
     * attachView re-enables it instead of subscribing again, detachView disables it and onDestroy
     * drops it.
     */
    private var dataUpdatedSubscription: Subscription? = null
    /**
     * Subscription for complect card refresh events, created by setDaysDataRefreshCallback; it
     * follows the same enable, disable and drop cycle as dataUpdatedSubscription.
     */
    private var refreshCallbackSubscription: Subscription? = null
    /**
     * Remembered by handleNewAction so that confirmAction, which may run later after comment
     * input, knows which report action to send; it is not reset after confirmation.
     */
    private var selectedActionOption: ActionOption? = null
    /**
     * First card of the last non-empty list result. Its eventId takes priority over eventCardUUID
     * in eventStateId, and its link serves the open option.
     */
    @VisibleForTesting
    private var showedComplectCard: ReportingComplectCard? = null

    /**
     * Null between detachView and attachView; every view call is a safe call, so results that
     * arrive while detached are dropped.
     */
    private var view: ComplectCardContract.View? = null
    /**
     * Created once per presenter and limited to these four attachment actions; onDestroy sets it
     * to null.
     */
    private var listViewAttacher: AttachmentCardListViewer? = dependency.createAttachmentCardListViewer().apply {
        setAllowedActions(
            setOf(
                AttachmentActionType.DOWNLOAD_PDF_WITH_STAMP,
                AttachmentActionType.DOWNLOAD,
                AttachmentActionType.SHARE,
                AttachmentActionType.VIEW_DETAILS
            )
        )
    }

    /**
     * detachView only clears it, so it can be reused after a new attach; onDestroy disposes it,
     * and any disposable added after that is disposed at once by RxJava.
     */
    private val disposer = CompositeDisposable()

    /**
     * Last list returned by getEventActions; it drives menu visibility and the options built in
     * handleMenuClick.
     */
    private var actions: List<ReportAction> = emptyList()
    /**
     * Starts as the event state id from the arguments (null in complect mode) and is later
     * overwritten by the read state id and by the shown card's eventId; its nullness picks the
     * path in loadUpdate.
     */
    private var eventCardUUID: UUID? = eventCardArgs?.eventStateId

    /**
     * Булева переменная для определения, что мы просматриваем карточку комплекта
     * false - просматриваем только карточку события.
     */
    private var isComplectCard: Boolean = eventCardArgs == null

    init {
        // Reported once per presenter instance, not on each attach.
        reviewFeature?.onEvent(CalendarReviewEvent.REPORT_OPENED)
    }

    /**
     * Computed on each read, so the connection state is checked at the moment the error is shown;
     * offline gives NO_CONNECTION content, otherwise SBIS_ERROR. The clickable details string is
     * mapped to a retry through loadData(false).
     */
    private val emptyViewErrorId: StubViewContent
        get() {
            val errorId = if (!networkUtils.isConnected()) {
                StubViewCase.NO_CONNECTION
            } else {
                StubViewCase.SBIS_ERROR
            }
            return errorId.getContent(
                mapOf(
                    ru.gardetra.sbis.design.stubview.R.string.design_stub_view_no_connection_details_clickable to {
                        loadData(false)
                    }
                )
            )
        }

    /**
     * Определяет идентификатор события комплекта.
     *
     * @return Идентификатор события комплекта.
     */
    private val eventStateId: UUID?
        get() {
            // Falls back to eventCardUUID both before any card is loaded and when the loaded card
            // has a null eventId.
            return showedComplectCard?.eventId ?: eventCardUUID
        }

    /**
     * Stub for a 403 refresh error: generic image, no title, and the server's message as text.
     */
    private fun getPermissionError(message: String?): ResourceImageStubContent {
        return ResourceImageStubContent(
            ru.gardetra.sbis.design.stubview.R.drawable.stub_view_etc,
            null,
            message
        )
    }

    /**
     * Stub for a 404 refresh error: not-found image, the no-page title and the server's message.
     */
    private fun getNotFoundError(message: String?): ResourceImageStubContent {
        return ResourceImageStubContent(
            ru.gardetra.sbis.design.stubview.R.drawable.stub_view_not_found,
            ru.gardetra.sbis.design.stubview.R.string.stub_view_no_page_title,
            message
        )
    }

    /**
     * Определяет работу презентера.
     *
     * @param view View, на который передается результат работы.
     */
    override fun attachView(view: ComplectCardContract.View) {
        this.view = view
        // The viewer is bound to the view's Android component before the view receives it through
        // initAttacher.
        listViewAttacher?.let {
            it.attachToAndroidComponent(view)
            view.initAttacher(it)
        }
        // Uses the actions kept from an earlier attach, so the menu can appear before the reload
        // finishes.
        updateMenuVisibility()
        //восстановление подписки
        refreshCallbackSubscription?.enable() ?: setDaysDataRefreshCallback()
        //восстановление подписки для события
        dataUpdatedSubscription?.enable() ?: subscribeCalendarEventUpdate()
        // The first load after attach is a plain list or read, not a refresh.
        loadUpdate(false)
        // In event mode the card from the arguments is shown at once and may be replaced when the
        // state arrives; otherwise the progress bar stays on until processLoadedData or an error
        // hides it.
        if (isComplectCard.not() && eventCardArgs != null) {
            view.showEventCard(eventCardArgs)
        } else {
            view.progressBarVisibility(true)
        }
        // The consumer is registered before the two channel names it checks are subscribed.
        subscriptionManager.addConsumer(consumer)
        subscriptionManager.subscribeOn(COMPLECT_EVENT_UPDATE, false)
        subscriptionManager.subscribeOn(COMPLECT_CARD_UPDATE, false)
    }

    override fun confirmAction(comment: String?) {
        // Returns silently when there is no event id or no selected action.
        val eventStateId = eventStateId ?: return
        val action = selectedActionOption?.reportAction ?: return
        disposer.add(
                interactor.doAction(eventStateId, action, comment)
                        .subscribe(
                                {
                                    // Review events are sent only for these three actions, before
                                    // the Boolean result is checked.
                                    when (action) {
                                        ReportAction.MARKED_AS_COMPLETED ->
                                            reviewFeature?.onEvent(CalendarReviewEvent.REPORT_SENT, 300L)
                                        ReportAction.MARKED_AS_DO_NOT_SEND ->
                                            reviewFeature?.onEvent(CalendarReviewEvent.REPORT_DELETED, 300L)
                                        ReportAction.HIDE_FOREVER ->
                                            reviewFeature?.onEvent(CalendarReviewEvent.REPORT_DELETED, 300L)
                                        else -> Unit
                                    }
                                    // The comment is cleared on any successful completion, even
                                    // when the result is false.
                                    view?.clearComment()
                                    Timber.d("Результат $it")
                                    // Reloads with a refresh only when the interactor returns
                                    // true; errors are only logged.
                                    if (it) {
                                        loadUpdate(true)
                                    }
                                }, { Timber.e(it) }))
    }

    /**
     *  Open menu.
     */
    override fun handleMenuClick() {
        // Each stored action is mapped to an option. With no actions in event mode the list stays
        // empty and no sheet opens; in complect mode it holds at least the open option.
        val list: ArrayList<ActionOption> = ArrayList<ActionOption>()
        for (action in actions) {
            list.add(actionOptionMapper.mapOption(context, action))
        }
        if (isComplectCard) {
            // The open-in-SBIS option always comes first in complect mode.
            list.add(0, ActionOption.getOpenInSbisAction(context))
        }
        if (list.isNotEmpty()) {
            view?.onOpenActionsList(list)
        }
    }

    override fun handleNewAction(actionOption: ActionOption) {
        if (actionOption.reportAction != null) {
            selectedActionOption = actionOption
            // The two revert actions need no comment: the keyboard is hidden and the action is
            // confirmed at once with a null comment. Every other action first asks for a comment
            // and is confirmed later.
            when (actionOption.reportAction) {
                ReportAction.REVERT_MARKED_AS_COMPLETED,
                ReportAction.REVERT_MARKED_AS_DO_NOT_SEND -> {
                    view?.forceHideKeyboard()
                    confirmAction(null)
                }
                else -> view?.showCommentInput(actionOption)
            }
        } else if (actionOption.optionValue == -1) {
            showedComplectCard?.let {
                UrlUtils.formatUrl(it.link ?: "")?.let { link ->
                    if (link.isNotEmpty()) {
                        router.showDocumentLink(link)
                    }
                }
            }
        }
    }

    /**
     * Очищает подписку и разрушает презентер.
     */
    override fun onDestroy() {
        // Subscriptions are disposed for good here, unlike detachView, which only pauses and
        // disables them.
        listViewAttacher = null
        subscriptionManager.dispose()
        disposer.dispose()
        refreshCallbackSubscription = null
        dataUpdatedSubscription = null
    }

    override fun detachView() {
        // clear() cancels pending loads and UI runs but leaves the container usable for the next
        // attach.
        disposer.clear()
        subscriptionManager.pause()
        view = null
        refreshCallbackSubscription?.disable()
        dataUpdatedSubscription?.disable()
    }


    override fun onResume() {
        // Resumes the subscription manager paused in detachView.
        subscriptionManager.resume()
    }

    private fun loadData(isRefresh: Boolean) {
        // Both commands use the current filter, whose uuid loadUpdate may have replaced with a
        // complect id.
        val listCommand = if (isRefresh) {
            interactor.commandWrapper.listCommand.refresh(filter)
        } else {
            interactor.commandWrapper.listCommand.list(filter)
        }
        disposer += listCommand
                .subscribe(
                    { processLoadedData(it, isRefresh) },
                    {
                        // On failure the progress bar is hidden and the stub for the current
                        // connection state is shown.
                        Timber.e(it)
                        view?.progressBarVisibility(false)
                        view?.visibleError(emptyViewErrorId)
                    }
                )
    }

    private fun loadReport(uuid: UUID, onState: (ReportingCalendarEventState) -> Unit) {
        val readCommand = interactor.reportingEventStateCommandWrapper.readCommand
        // Errors are only logged, and onState is not called then.
        disposer += readCommand.read(uuid)
                .subscribe(
                    { onState.invoke(it) },
                    { Timber.e(it) }
                )
    }

    private val consumer = Consumer<EventData> {
        // Both channel names trigger the same refresh reload; other names are ignored.
        if (it.name == COMPLECT_CARD_UPDATE) loadUpdate(true)
        if (it.name == COMPLECT_EVENT_UPDATE) loadUpdate(true)
    }

    /**
     * Example: opened from an event with state id X in event mode. The state read for X returns
     * complect C, so isComplectCard becomes true, filter.uuid becomes C and the list loads;
     * processLoadedData then sets eventCardUUID to the card's eventId, so later updates read the
     * state again.
     */
    internal fun loadUpdate(isRefresh: Boolean) {
        val eventId = eventCardUUID
        if (eventId == null) {
            loadData(isRefresh)
        } else {
            loadReport(eventId) {
                eventCardUUID = it.id
                // Actions are fetched on every state read, and again in processLoadedData once the
                // card is shown.
                loadActions(it.id)
                // Runs on each successful state read, so the read event can be posted more than
                // once per screen.
                postReadEvent()

                if (!isComplectCard && it.complect == null) {
                    //произошло распроведение события
                    //необходимо отобразить отчет уже в другом виде
                    view?.progressBarVisibility(false)
                    // The arguments are rebuilt from the fresh state, with NIL_UUID as the
                    // fallback organisation and the current date as the fallback date.
                    view?.showEventCard(
                        EventCardArgs(
                            it.orgId ?: UUIDUtils.NIL_UUID,
                            it.eventCaption,
                            it.stateInspection?.caption,
                            it.stateInspection?.iconData?.caption,
                            it.stateInspection?.iconData?.color,
                            it.caption,
                            it.date ?: Date(),
                            it.id,
                            it.eventState
                        )
                    )
                } else if (!isComplectCard && it.complect != null) {
                        //произошло превращение события в комплект
                        //необходимо начать загружать комплекты
                        isComplectCard = true
                        filter.uuid = it.complect!!
                        // The first complect load after the switch is not a refresh, so an empty
                        // result keeps the progress bar instead of an error.
                        loadData(false)
                    } else if (isComplectCard && it.complect != null) {
                        filter.uuid = it.complect!!
                        // Keeps the caller's refresh flag, so only refreshes show an error on an
                        // empty result.
                        loadData(isRefresh)
                }
                else {
                    // In complect mode a state without a complect changes nothing on screen; it is
                    // only logged.
                    Timber.d("Complect card disappeared")
                }
            }
        }
    }

    private fun postReadEvent() {
        notificationUuid?.let {
            // Posts only when both the notification UUID and the dispatcher are present.
            notificationEventReadDispatcher?.postEvent(notificationUuid)
        }
    }

    private fun processLoadedData(result: PagedListResult<ReportingComplectCard>, isRefresh: Boolean) {
        // Only the first card of the page is used.
        if (result.dataList.isNotEmpty()) {
            view?.progressBarVisibility(false)
            view?.visibleError(null)
            showedComplectCard = result.dataList[0]
            // From here on loadUpdate goes through the state read, keyed by the card's event id.
            eventCardUUID = showedComplectCard?.eventId

            showedComplectCard?.let { complectCard ->
                if (complectCard.docflowSticker == null) {
                    // The due-date stage is inserted at position 0 of the card's own list before
                    // the card is shown.
                    complectCard.docflowSticker = ArrayList()
                }
                complectCard.docflowSticker!!.add(
                    0,
                    ReportingDocflowStage(
                        complectCard.eventDate,
                        resourceProvider.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_reporting_header_due_date)
                    )
                )
                view?.showComplectCard(complectCard)
                // Only a card with a last sending gives the attachment list its document
                // parameters.
                complectCard.lastSending?.let {s ->
                    listViewAttacher?.setCatalogParams(DocumentParams(s.docType, s.uuidId, CloudObject(s.cloudId.toString())))
                }
                complectCard.eventId?.let { loadActions(it) }
            }
            postReadEvent()
        } else if (isRefresh) {
            view?.progressBarVisibility(false)
            view?.visibleError(emptyViewErrorId)
        }
    }

    private fun runOnUiThread(function: () -> Unit) {
        // The function runs on the UI scheduler and errors are logged. Because the work sits in
        // disposer, runs still pending at detach are dropped.
        disposer.add(
            Completable.fromRunnable(function)
                .subscribeOn(TensorSchedulers.androidUiScheduler)
                .subscribe(
                    Functions.EMPTY_ACTION,
                    { Timber.e(it) }
                )
        )
    }

    private fun setDataUpdatedCallback() {
        disposer += interactor.commandWrapper.subscribeDataUpdated(
            object : DataUpdatedCallback() {
                override fun onEvent() {
                    try {
                        runOnUiThread {
                            Timber.d("DataUpdatedCallback")
                            loadUpdate(true)
                        }
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
            }
        )
        .subscribe({
            dataUpdatedSubscription = it
            it.enable()
        }, {
            Timber.w(it)
        })
    }

    private fun setDaysDataRefreshCallback() {
        disposer += interactor.commandWrapper.listCommand.subscribeDataRefreshedEvent(
            object : DataRefreshedComplectCardControllerCallback() {
                override fun onEvent(params: HashMap<String, String>) {
                    try {
                        runOnUiThread {
                            Timber.d("Complect card callback param: $params")
                            // Only events whose Ids value equals the string form of the current
                            // filter uuid are handled.
                            if (params["Ids"] == filter.uuid.toString()) {
                                val errorCode = params["HttpErrorCode"]
                                if (errorCode != null) {
                                    val errorMessage = params["ErrorUserMessage"]
                                    if (errorMessage != null) {
                                        // 403 and 404 show their stubs, and any other code
                                        // reloads. An error code without a message does nothing at
                                        // all.
                                        when (errorCode) {
                                            "403" -> view?.visibleError(getPermissionError(errorMessage))
                                            "404" -> view?.visibleError(getNotFoundError(errorMessage))
                                            else -> loadUpdate(true)
                                        }
                                        // The menu is hidden whenever both a code and a message
                                        // arrive, including the reload branch.
                                        view?.setMenuVisibility(false)
                                    }
                                } else {
                                    // A refresh event without an error code reloads the data.
                                    loadUpdate(true)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
            }).subscribe { subscription ->
            refreshCallbackSubscription = subscription.also { it.enable() }
        }
    }

    private fun subscribeCalendarEventUpdate() {
        disposer += interactor.reportingCalendarEventCommandWrapper.listCommand.subscribeDataRefreshedEvent(
            object : DataRefreshedCalendarEventControllerCallback() {
                override fun onEvent(params: HashMap<String, String>) {
                    try {
                        runOnUiThread {
                            // Every calendar event refresh triggers a reload, whatever the params
                            // hold.
                            loadUpdate(true)
                        }
                    } catch (e: Exception) {
                        Timber.w(e)
                    }
                }
            }
        )
        .subscribe({
            dataUpdatedSubscription = it
            it.enable()
        }, {
            Timber.w(it)
        })
    }

    /**
     * Вызывает метод получения доступных действий для указанного события комплекта.
     *
     * @param id Идентификатор события комплекта.
     */
    @VisibleForTesting
    @Suppress("SameParameterValue")
    fun loadActions(id: UUID) {
        disposer.add(
                interactor.getEventActions(id)
                        .subscribe({
                            // The whole list is replaced, and the menu is shown or hidden to
                            // match.
                            actions = it
                            updateMenuVisibility()
                        }, {
                            Timber.e(it)
                        }))
    }

    private fun updateMenuVisibility() {
        // Example: no actions in event mode hides the menu, while complect mode always shows it
        // for the open option.
        view?.setMenuVisibility(actions.isNotEmpty() || isComplectCard)
    }

    companion object {
        /**
         * Channel names that the consumer compares against EventData.name.
         */
        private const val COMPLECT_CARD_UPDATE = "ComplectCardUpdate"
        private const val COMPLECT_EVENT_UPDATE = "CalendarEventUpdate"
    }
}
