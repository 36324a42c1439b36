/*
 * Drives the meeting card screen. It loads a meeting through the base card presenter, keeps it
 * current through meeting-changed and meeting-error callbacks, and turns user actions into
 * interactor calls. Each action follows one path: an Observable of MeetingBase from the interactor
 * is mapped to a MeetingCardModel, passed to onViewModelLoaded, and shown by displayData. The
 * mutable contentUuid is shared by all handlers, and it can be replaced once a meeting opened by
 * short name is resolved. Every subscription ends up in compositeDisposable, which onDestroy
 * disposes; button actions and result edits share one SerialDisposable.
 */
package ru.gardetra.sbis.meeting.cards.meeting_card

import android.view.View
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import java.util.EnumSet
import java.util.UUID
import ru.gardetra.sbis.android_ext_decl.AndroidComponent
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.profile_decl.person.GroupData
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationImage
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.meeting.MeetingPlugin
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.attachments.AttachmentsDelegate
import ru.gardetra.sbis.meeting.cards.base.attachments.EventAttachmentsDelegate
import ru.gardetra.sbis.meeting.cards.base.attachments.attachmentsAllowedActions
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.base.errors.EventCardErrorHandler
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.contract.MeetingDependency
import ru.gardetra.sbis.meeting.data.CollapseSectionState
import ru.gardetra.sbis.meeting.data.interactor.meetingcard.MeetingCardInteractor
import ru.gardetra.sbis.meeting.data.mapper.meeting_card.SectionStateStorage
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.meetingcard.AgendaResultData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardModel
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardResultEditData
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingCardVM
import ru.gardetra.sbis.meeting.data.vm.meetingcard.MeetingToolbarAction
import ru.gardetra.sbis.meeting.data.vm.meetingcard.ResultIconState
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardAgendaResultItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardResultItem
import ru.gardetra.sbis.meeting.data.vm.meetingcard.cell.MeetingCardTaskItem
import ru.gardetra.sbis.meeting.participant.ParticipantOpenData
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings.generated.MeetingType
import ru.gardetra.sbis.meetings.generated.OnMeetingChangedCallback
import ru.gardetra.sbis.meetings.generated.OnMeetingErrorCallback
import ru.gardetra.sbis.meetings.generated.MeetingErrorType
import ru.gardetra.sbis.meetings_common.dialogs.DialogModel
import ru.gardetra.sbis.meetings_common.domain.IntervieweeOpenTarget
import ru.gardetra.sbis.meetings_common.domain.IntervieweeOpenTargetResolver
import ru.gardetra.sbis.meetings_common.menu.InformedMenuAction
import ru.gardetra.sbis.meetings_common.menu.MeetingButtonAction
import ru.gardetra.sbis.meetings_common.menu.ParticipateMenuAction
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractLoadContentPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

/**
 * Реализация презентера карточки встречи.
 */
class MeetingCardPresenterImpl(
    contentUuid: UUID,
    meetingShortName: String?,
    notificationUuid: UUID?,
    interactor: MeetingCardInteractor,
    subscriptionManager: SubscriptionManager,
    errorHandler: ErrorHandlerContract,
    attachmentsViewer: AttachmentCardListViewer,
    recordsViewer: AttachmentCardListViewer,
    meetingDependency: MeetingDependency,
    intervieweeOpenTargetResolver: IntervieweeOpenTargetResolver,
    cardFilter: SectionStateStorage
) : BaseCardPresenter<MeetingCardContract.View, MeetingCardModel, EventStubs>(
    interactor.command as ReadObservableCommand<MeetingCardModel>,
    subscriptionManager,
    errorHandler
),
    MeetingCardContract.Presenter,
    AttachmentsDelegate {

    /**
     * Owns the attachment and record viewers; the attachment overrides at the end of the class
     * forward to it, and attachView binds it to the view.
     */
    private val attachmentsDelegate: EventAttachmentsDelegate = EventAttachmentsDelegate(
        attachmentsViewer,
        recordsViewer
    )

    /**
     * Mutable because it can start as a nil UUID and be filled in by short-name lookup or a change
     * event. The JVM getter is renamed so it does not clash with the explicit getContentUuid()
     * override below.
     */
    @get:JvmName("currentContentUuid") var contentUuid: UUID = contentUuid

    private val meetingShortName: String? = meetingShortName
    private val notificationUuid: UUID? = notificationUuid
    private val interactor: MeetingCardInteractor = interactor
    private val meetingDependency: MeetingDependency = meetingDependency
    private val intervieweeOpenTargetResolver: IntervieweeOpenTargetResolver = intervieweeOpenTargetResolver
    private val cardFilter: SectionStateStorage = cardFilter

    private val compositeDisposable: CompositeDisposable = CompositeDisposable()

    /**
     * Created through createSerialDisposable so it is also registered in compositeDisposable. It
     * must be declared after compositeDisposable, because property initializers run in order and
     * the helper adds to that set.
     */
    private var buttonActionDisposable: SerialDisposable = createSerialDisposable()

    /**
     * Runs after the property initializers, so attachmentsDelegate already exists when the allowed
     * actions are passed to it.
     */
    init {
        initAllowedActions(attachmentsAllowedActions)
    }

    /**
     * Maps the meeting returned by a server action into a card model. On success it either closes
     * the card, when backpressOnSucceedAction is true (as for accept and reject), or re-renders
     * the model. Errors go to onLoadingError; a throwable that is not a LoadDataException is
     * passed as null.
     */
    private fun performMeetingButtonAction(
        buttonAction: Observable<MeetingBase>,
        backpressOnSucceedAction: Boolean = false
    ) {
        val disposable = buttonAction
            .flatMap { meeting -> interactor.map(meeting) }
            .subscribe({ meetingCardModel ->
                if (backpressOnSucceedAction) {
                    mView?.dismiss()
                } else {
                    onViewModelLoaded(meetingCardModel)
                }
            }, { throwable ->
                onLoadingError(throwable as? LoadDataException)
            })

        // SerialDisposable.set disposes the previous subscription, so a second tap cancels the
        // first action if it is still in flight.
        buttonActionDisposable.set(disposable)
    }

    /**
     * Builds the toolbar title. A non-blank group name gives a title with the group name, the
     * meeting type as subtitle and the group photo (empty string when there is none). Otherwise
     * the title is the type name alone; a null vm leaves the title unchanged.
     */
    private fun updateTitle(vm: MeetingCardVM?) {
        if (vm == null) return
        val meetingInfoVM = vm.commonInfo.meetingInfoVM

        val groupName = vm.groupName
        val title: SbisTopNavigationContent.SmallTitle = if (groupName != null && !groupName.isBlank()) {
            SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Value(groupName),
                PlatformSbisString.Value(meetingInfoVM.typeName),
                SbisTopNavigationImage.Photos(
                    listOf(GroupData(null, vm.groupPhoto ?: ""))
                )
            )
        } else {
            SbisTopNavigationContent.SmallTitle(
                PlatformSbisString.Value(meetingInfoVM.typeName)
            )
        }
        // Requires an attached view; here it is reached from displayData, which runs with a view.
        mView!!.setToolbarTitle(title)
    }

    /**
     * Создает подписку на событие изменения состояния встречи.
     */
    private fun createOnMeetingChangedCallbackSubscription(): Observable<Subscription> {
        // The callback may fire off the main thread, so its body is posted to the UI thread before
        // it touches presenter state.
        return interactor.setMeetingChangedCallback(object : OnMeetingChangedCallback() {
            override fun onEvent(meeting: MeetingBase) {
                runOnUiThread {
                    // An event is accepted if its id matches, or, when the card was opened by
                    // short name, if its short name matches. Example: the card is opened with a
                    // nil contentUuid and a short name, and an event with that short name arrives;
                    // contentUuid becomes the event's id, so later events match by id.
                    if (contentUuid != meeting.id
                        && (meetingShortName == null || meeting.shortName != meetingShortName)
                    ) {
                        return@runOnUiThread
                    } else {
                        contentUuid = meeting.id
                    }
                    // Uses the command's mapper; the button path uses interactor.map instead.
                    val disposable = interactor.command
                        .map(meeting)
                        .subscribe(this@MeetingCardPresenterImpl::onViewModelLoaded)
                    disposable.storeIn(compositeDisposable)
                }
            }
        })
    }

    /**
     * Создает подписку на событие возникновения ошибки при работе со встречей.
     *
     * @return Подписка на события ошибок.
     */
    private fun createOnMeetingErrorCallbackSubscription(): Observable<Subscription> {
        // Matches events the same way as the change callback but never updates contentUuid. The
        // error type is translated only when errorHandler is an EventCardErrorHandler; otherwise
        // updateEmptyView receives null.
        return interactor.setMeetingErrorCallback(object : OnMeetingErrorCallback() {
            override fun onEvent(meetingId: UUID?, shortName: String?, errorType: MeetingErrorType) {
                runOnUiThread {
                    if (contentUuid == meetingId
                        || meetingShortName != null && shortName == meetingShortName
                    ) {
                        val view = mView
                        if (view != null) {
                            val handler = errorHandler as? EventCardErrorHandler
                            view.updateEmptyView(handler?.getOutputType(errorType))
                        }
                    }
                }
            }
        })
    }

    /**
     * Registers the new serial holder in compositeDisposable so onDestroy also disposes whatever
     * it holds.
     */
    private fun createSerialDisposable(): SerialDisposable {
        val disposable = SerialDisposable()
        this.compositeDisposable.add(disposable)
        return disposable
    }

    /**
     * Both callback subscriptions are handed to the base presenter's batch, which then manages
     * their lifetime.
     */
    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        batch.manage(null, createOnMeetingChangedCallbackSubscription(), true)
        batch.manage(null, createOnMeetingErrorCallbackSubscription(), true)
    }

    /**
     * The resolver decides, from the link and the person id, whether the candidate opens in a web
     * view or as a person card.
     */
    override fun onClickCandidate(link: String?, personId: UUID) {
        val target = intervieweeOpenTargetResolver.invoke(link, personId)

        when (target) {
            is IntervieweeOpenTarget.WebView -> mView?.showCandidateInfo(target.url)
            is IntervieweeOpenTarget.PersonCard -> mView?.showPersonCard(target.personId)
        }
    }

    /**
     * Null until a model with a view model has been loaded.
     */
    override fun getMeetingToolbarActions(): List<MeetingToolbarAction>? {
        return viewModel?.viewModel?.editMeetingDialogActions
    }

    override fun handleMeetingAction(action: MeetingToolbarAction) {
        when (action) {
            MeetingToolbarAction.Edit -> {
                // Falls back to CONFERENCE when no model is loaded yet.
                val type = viewModel?.viewModel?.commonInfo?.meetingInfoVM?.type ?: MeetingType.CONFERENCE
                mView?.switchToEditScreen(contentUuid, type)
            }
            MeetingToolbarAction.Cancel -> {
                // Does nothing when no source meeting is loaded.
                val meeting = viewModel?.sourceItem
                if (meeting != null) {
                    performMeetingButtonAction(interactor.cancel(meeting))
                }
            }
            MeetingToolbarAction.Finish -> {
                val meeting = viewModel?.sourceItem
                if (meeting != null) {
                    performMeetingButtonAction(interactor.finish(meeting))
                }
            }
            MeetingToolbarAction.Delete -> {
                // Deletion is not started directly; the dialog calls onDeleteEvent on
                // confirmation.
                mView?.showAlertDialog(
                    DialogModel(
                        0, 0, ru.gardetra.sbis.meetings_common.R.string.meetings_common_dialog_delete_event_title,
                        false, ::onDeleteEvent
                    )
                )
            }
            is MeetingToolbarAction.ShareLink -> {
                val webLink = action.webLink
                mView?.shareLink(webLink)
            }
        }
    }

    /**
     * Deletes by the current contentUuid and closes the card on success. Failures are only logged,
     * so the card stays open.
     */
    private fun onDeleteEvent() {
        val disposable = interactor.delete(contentUuid)
            .subscribe({ mView?.dismiss() }, Timber::e)
        disposable.storeIn(buttonActionDisposable)
    }

    /**
     * Marking as informed reloads the card, while declining closes it. Both need a loaded model,
     * because viewModel is dereferenced with !!.
     */
    override fun handleInformedMenuAction(action: InformedMenuAction) {
        when (action) {
            InformedMenuAction.Informed ->
                performMeetingButtonAction(interactor.informed(viewModel!!.sourceItem))
            InformedMenuAction.NotParticipate ->
                performMeetingButtonAction(interactor.reject(viewModel!!.sourceItem), true)
        }
    }

    /**
     * Both choices close the card once the server call succeeds; a loaded model is required.
     */
    override fun handleParticipateMenuAction(action: ParticipateMenuAction) {
        when (action) {
            ParticipateMenuAction.Accept ->
                performMeetingButtonAction(interactor.accept(viewModel!!.sourceItem), true)
            ParticipateMenuAction.Reject ->
                performMeetingButtonAction(interactor.reject(viewModel!!.sourceItem), true)
        }
    }

    override fun onAddResultClick(resultData: MeetingCardResultEditData) {
        showEditResultScreen(resultData)
    }

    private fun showEditResultScreen(resultData: MeetingCardResultEditData) {
        // The debounce keeps a double tap from opening the result editor twice.
        DebounceActionHandler.INSTANCE.handle {
            mView?.showEditMeetingResult(resultData)
        }
    }

    override fun onAgendaAttachmentClick(attachmentId: UUID, title: String) {
        DebounceActionHandler.INSTANCE.handle {
            mView?.openAgendaAttachment(attachmentId, title)
        }
    }

    /**
     * Stores the collapse state of the GENERAL section and also writes it into the current view
     * model. The shown model then agrees with storage without a reload; with no model loaded, only
     * storage changes.
     */
    override fun onChangeState(newState: CollapseSectionState) {
        cardFilter.setSectionExpandedState(CardSectionType.GENERAL, newState)
        val cardModel = viewModel
        if (cardModel != null) {
            val viewModel = cardModel.viewModel
            if (viewModel != null) {
                viewModel.commonInfo?.collapseState = newState
            }
        }
    }

    /**
     * Disposes callbacks, mappings and button actions before the base teardown.
     */
    override fun onDestroy() {
        compositeDisposable.dispose()
        super.onDestroy()
    }

    /**
     * Dispatches by cell type; other cell types are ignored. Example: a result cell with a null
     * result opens the editor with "". An agenda result cell gets AgendaResultData only when its
     * id is non-null; otherwise it is edited like a plain result.
     */
    override fun onItemClick(item: BaseCardCell) {
        if (item is MeetingCardTaskItem) {
            onTaskItemClick(item)
        } else if (item is MeetingCardResultItem) {
            val result = item.result

            showEditResultScreen(MeetingCardResultEditData(result ?: ""))
        } else if (item is MeetingCardAgendaResultItem) {
            val resultItem = item
            val id = resultItem.id
            val data: AgendaResultData?
            if (id != null) {
                data = AgendaResultData(
                    id,
                    resultItem.indexNumb,
                    resultItem.agendaName ?: ""
                )
            } else {
                data = null
            }
            showEditResultScreen(
                MeetingCardResultEditData(
                    resultItem.result ?: "",
                    data
                )
            )
        }
    }

    /**
     * A nil task id opens nothing. Otherwise an intent for another module is built from a document
     * model with the task id and document type.
     */
    private fun onTaskItemClick(taskItem: MeetingCardTaskItem) {
        val taskId = taskItem.taskId
        if (!UUIDUtils.isNilUuid(taskId)) {
            val intent = meetingDependency.createOpenIntent(
                MeetingPlugin.application,
                OpenDocByModelRequest(
                    DefaultDocModel(taskId, taskItem.docType, null, "")
                )
            )
            DebounceActionHandler.INSTANCE.handle {
                mView?.startOtherModuleActivity(intent)
            }
        }
    }

    /**
     * After each successful load, the attachment catalog is set up from the source meeting. If the
     * card was opened from a notification, that notification is marked read again on every
     * completed load; failures are only logged.
     */
    override fun onLoadingCompleted() {
        super.onLoadingCompleted()
        val sourceItem = viewModel!!.sourceItem
        initCatalogParams(sourceItem)
        if (notificationUuid != null) {
            interactor.markAsRead(notificationUuid).subscribe(
                {},
                { throwable ->
                    Timber.e(throwable)
                }
            ).storeIn(compositeDisposable)
        }
    }

    override fun onParticipantClick(openedData: ParticipantOpenData) {
        DebounceActionHandler.INSTANCE.handle {
            mView?.showParticipantCard(openedData)
        }
    }

    /**
     * A null id is ignored inside the debounced block.
     */
    override fun onPersonClick(id: UUID?) {
        DebounceActionHandler.INSTANCE.handle {
            val view = mView
            if (view != null && id != null) {
                view.showPersonCard(id)
            }
        }
    }

    /**
     * After the base refresh, the attachments are reloaded too.
     */
    override fun onRefresh() {
        super.onRefresh()
        refresh()
    }

    /**
     * The result icon state decides the action. ADD_RESULT opens the editor pre-filled with any
     * existing result, SCROLL_TO_RESULT scrolls to the results section, and null or any other
     * state does nothing.
     */
    override fun onResultIconClick() {
        val cardVM = viewModel?.viewModel ?: return

        val buttonVM = cardVM.buttonVM ?: return

        val state = buttonVM.resultModel?.state

        when (state) {
            ResultIconState.ADD_RESULT -> {
                val result = cardVM.getResultItem()?.result
                showEditResultScreen(
                    MeetingCardResultEditData(result ?: "")
                )
            }
            ResultIconState.SCROLL_TO_RESULT -> scrollToFirstItemInSection(CardSectionType.RESULTS)
            else -> Unit
        }
    }

    /**
     * Does nothing without a call-state provider or a loaded model. If a call is already running,
     * only a toast is shown. Otherwise the call screen opens, but only when the meeting has a
     * video link.
     */
    override fun onVideoMeetingCallClick() {
        val callStateProvider = meetingDependency.callStateProvider ?: return
        val discussionIsNotTalkingOf = !callStateProvider.isCallRunning()

        val cardModel = viewModel ?: return

        val cardViewModel = cardModel.viewModel ?: return

        val meetingInfo = cardViewModel.commonInfo.meetingInfoVM

        if (discussionIsNotTalkingOf) {
            val link = cardViewModel.videoCallLink
            if (link != null) {
                mView?.showMeetingVideoCallScreen(
                    contentUuid.toString(),
                    meetingInfo.name,
                    link,
                    cardViewModel.participantIds
                )
            }
        } else {
            mView?.showToast(R.string.meeting_video_call_already_talking)
        }
    }

    /**
     * Saves an agenda item's result, re-renders and scrolls to the results. It shares
     * buttonActionDisposable with the button actions, so starting one cancels a pending other.
     * Without a loaded eventUuid, nothing is sent.
     */
    override fun processAgendaResult(agendaId: UUID, result: String?) {
        val eventUuid = viewModel?.eventUuid ?: return

        val disposable = interactor.updateAgendaResult(eventUuid, agendaId, result)
            .flatMap { meeting -> interactor.command.map(meeting) }
            .subscribe(
                { meetingCardModel ->
                    onViewModelLoaded(meetingCardModel)
                    scrollToFirstItemInSection(CardSectionType.RESULTS)
                },
                { throwable -> onLoadingError(throwable as? LoadDataException) }
            )
        buttonActionDisposable.set(disposable)
    }

    /**
     * Same flow as processAgendaResult, but for the meeting-level result.
     */
    override fun processResult(result: String?) {
        val eventUuid = viewModel?.eventUuid ?: return

        val disposable = interactor.updateMeetingResult(eventUuid, result)
            .flatMap { meeting -> interactor.command.map(meeting) }
            .subscribe(
                { meetingCardModel ->
                    onViewModelLoaded(meetingCardModel)
                    scrollToFirstItemInSection(CardSectionType.RESULTS)
                },
                { throwable -> onLoadingError(throwable as? LoadDataException) }
            )
        buttonActionDisposable.set(disposable)
    }

    /**
     * Silently returns when there is no model, the section is missing or the section is empty.
     */
    override fun scrollToFirstItemInSection(sectionType: CardSectionType) {
        val cardVM = viewModel?.viewModel ?: return
        val section = cardVM.getSection(sectionType) ?: return

        val firstItem = section.getItemsList().firstOrNull() ?: return

        mView?.scrollToItem(firstItem)
    }

    /**
     * Shows the network warning but still tries to load. A real contentUuid, or a nil one without
     * a short name, goes through the base loader. A nil id with a short name fetches the
     * conference by short name, records its id and renders it, showing progress only when nothing
     * has been loaded yet.
     */
    public override fun startLoading(force: Boolean, showProcess: Boolean) {
        if (!MeetingPlugin.meetingSingletonComponent.networkUtils.isConnected()) {
            mView?.showNetworkUnavailable()
        }
        if (!UUIDUtils.isNilUuid(contentUuid)) {
            super.startLoading(force, showProcess)
        } else {
            if (loadingStatus == AbstractLoadContentPresenter.LoadingStatus.NOT_LOADED) {
                mView?.showLoadingProcess(true)
            }
            if (meetingShortName != null) {
                val conference: Observable<MeetingBase> = interactor.getMeetingByShortName(
                    meetingShortName,
                    MeetingType.CONFERENCE
                )
                val disposable = conference.subscribe(
                    { meeting ->
                        if (meeting != null) {
                            contentUuid = meeting.id
                            interactor.command.map(meeting)
                                .subscribe(this@MeetingCardPresenterImpl::onViewModelLoaded)
                                .storeIn(compositeDisposable)
                        }
                    },
                    { throwable -> onLoadingError(throwable as? LoadDataException) }
                )
                disposable.storeIn(compositeDisposable)
            } else {
                super.startLoading(force, showProcess)
            }
        }
    }

    /**
     * Forces a reload without a progress indicator.
     */
    override fun updateMeeting() {
        startLoading(true, false)
    }

    /**
     * After the base display, updates the toolbar title and the video call button from the new
     * model.
     */
    public override fun displayData(view: MeetingCardContract.View, viewModel: MeetingCardModel) {
        super.displayData(view, viewModel)
        updateTitle(viewModel.viewModel)

        view.setVideoMeetingCallButtonVisibility(viewModel.viewModel.needToShowMeetingVideoCallButton())
    }

    /**
     * Dispatches invitation buttons; the menu actions only open option menus, whose choices come
     * back through the menu handlers above. A null action is ignored.
     */
    override fun onClickInvitationButton(view: View, eventId: UUID, action: MeetingButtonAction?) {
        when (action) {
            MeetingButtonAction.Informed ->
                performMeetingButtonAction(interactor.informed(viewModel!!.sourceItem))

            MeetingButtonAction.ToInform ->
                performMeetingButtonAction(interactor.inform(viewModel!!.sourceItem))

            MeetingButtonAction.ShowParticipateOptions ->
                mView?.showParticipateMenuOptions()

            MeetingButtonAction.ShowInformedOptions ->
                mView?.showInformedMenuOptions()

            MeetingButtonAction.Finish ->
                performMeetingButtonAction(interactor.finish(viewModel!!.sourceItem))

            null -> Unit
        }
    }

    /**
     * The view also serves as the AndroidComponent to which the attachments delegate is bound.
     */
    override fun attachView(view: MeetingCardContract.View) {
        super.attachView(view)
        attachToAndroidComponent(view)
    }

    override fun attachToAndroidComponent(androidComponent: AndroidComponent) {
        attachmentsDelegate.attachToAndroidComponent(androidComponent)
    }

    override val attachmentsViewer: AttachmentCardListViewer
        get() = attachmentsDelegate.attachmentsViewer

    override val recordsViewer: AttachmentCardListViewer
        get() = attachmentsDelegate.recordsViewer

    /**
     * Returns the current id, which changes after a short-name lookup or a matched change event.
     */
    override fun getContentUuid(): UUID = contentUuid

    /**
     * No sync event name is provided for this card.
     */
    override fun getSyncEventName(): String? {
        return null
    }

    override fun refresh() {
        attachmentsDelegate.refresh()
    }

    /**
     * Called from onLoadingCompleted with the loaded source meeting.
     */
    override fun initCatalogParams(model: MeetingBase) {
        attachmentsDelegate.initCatalogParams(model)
    }

    override fun initAllowedActions(actions: EnumSet<AttachmentActionType>) {
        attachmentsDelegate.initAllowedActions(actions)
    }
}
