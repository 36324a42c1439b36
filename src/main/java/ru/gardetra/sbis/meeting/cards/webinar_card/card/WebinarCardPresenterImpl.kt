/*
 * Presents a webinar card, loading it through the base card presenter. If the card id is still
 * nil, it first asks the interactor for the id by short name. The refresh-callback subscription
 * from configureSubscriptions then receives an "IdByShortName" event, stores the id and reloads.
 * Accept and reject results arrive through one serial disposable, so a new button action replaces
 * a pending one. All subscriptions belong to a composite that is disposed in onDestroy. Clicks on
 * cells, people and options become view navigation or dialogs.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.card

import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.internal.functions.Functions
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.design.utils.DebounceActionHandler
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.base.attachments.attachmentsAllowedActions
import ru.gardetra.sbis.meeting.cards.base.attachments.createDocumentParams
import ru.gardetra.sbis.meeting.cards.base.errors.ErrorHandlerContract
import ru.gardetra.sbis.meeting.cards.base.errors.stubs.EventStubs
import ru.gardetra.sbis.meeting.data.interactor.webinar.WebinarCardInteractor
import ru.gardetra.sbis.meeting.data.vm.base.BaseCardCell
import ru.gardetra.sbis.meeting.data.vm.base.CardSectionType
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarVM
import ru.gardetra.sbis.meeting.data.vm.webinar.cell.WebinarCardOrganizerItem
import ru.gardetra.sbis.meetings.generated.DataRefreshedIMeetingControllerCallback
import ru.gardetra.sbis.meetings.generated.MeetingBase
import ru.gardetra.sbis.meetings_common.action.MeetingAction
import ru.gardetra.sbis.meetings_common.action.MeetingActionType
import ru.gardetra.sbis.meetings_common.action.OpenDialogAction
import ru.gardetra.sbis.meetings_common.action.OpenMenuOptionsAction
import ru.gardetra.sbis.meetings_common.action.SingleButtonAction
import ru.gardetra.sbis.meetings_common.bottomsheet.model.MeetingBottomSheetOption
import ru.gardetra.sbis.meetings_common.dialogs.DialogModel
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.subscribing.SubscriptionManager
import ru.gardetra.sbis.mvp.presenter.loadcontent.AbstractLoadContentPresenter
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardPresenter
import ru.gardetra.sbis.platform.generated.Subscription
import timber.log.Timber

internal class WebinarCardPresenterImpl(
    contentUuid: UUID,
    private var webinarShortName: String?,
    private val notificationUuid: UUID?,
    private var showTranslation: Boolean,
    private val interactor: WebinarCardInteractor,
    manager: SubscriptionManager,
    private val errorHandler: ErrorHandlerContract,
    private val clipboardManager: ClipboardManager,
    private val attachmentsViewer: AttachmentCardListViewer,
) : BaseCardPresenter<WebinarCardContract.View, WebinarCardModel<WebinarVM>, EventStubs>(
    interactor.command as ReadObservableCommand<WebinarCardModel<WebinarVM>>, manager, errorHandler),
    WebinarCardContract.Presenter {

    override val syncEventName: String?
        get() = null

    private val compositeDisposable = CompositeDisposable()
    /**
     * Declared after compositeDisposable on purpose. Property initializers run in order, and
     * createSerialDisposable adds the new disposable to that composite, so it must already exist.
     */
    private var buttonActionDisposable: SerialDisposable = createSerialDisposable()

    init {
        attachmentsViewer.setAllowedActions(attachmentsAllowedActions)
    }

    /**
     * Mutable because an "IdByShortName" refresh event replaces a nil id with the resolved one.
     */
    override var contentUuid: UUID = contentUuid

    private fun createRefreshCallbackSubscription(): Observable<Subscription> {
        return interactor.setDataRefreshCallback(object : DataRefreshedIMeetingControllerCallback() {
            // Runs on the UI thread. Event types other than the three handled below are ignored.
            override fun onEvent(paramMap: HashMap<String, String>) = runOnUiThread {
                val eventUuid = UUIDUtils.fromString(paramMap["Id"])
                // "Update" reloads only when the event's Id matches this card. For example, an
                // event for another webinar leaves the screen untouched.
                when (paramMap["EventType"]) {
                    "Update" -> if (contentUuid == eventUuid) loadContent(false)
                    "Error" -> {
                        val messageResId = paramMap["ErrorType"].let(errorHandler::getErrorData)
                        mView?.updateEmptyView(messageResId)
                    }
                    "IdByShortName" -> {
                        // Accepted only while the id is still nil and the short name matches.
                        // After the first resolution, repeated events for the same name do not
                        // trigger another reload.
                        if (UUIDUtils.isNilUuid(contentUuid) && !webinarShortName.isNullOrEmpty()
                            && paramMap["ShortName"] == webinarShortName) {
                            // Assigned before loadContent(true) so the load uses the resolved id.
                            // startLoading also stops taking the short-name path from then on.
                            contentUuid = eventUuid
                            loadContent(true)
                        }
                    }
                }
            }
        })
    }

    /**
     * Registering it in the composite means onDestroy also cancels whatever button action is still
     * pending.
     */
    private fun createSerialDisposable(): SerialDisposable {
        val disposable = SerialDisposable()
        compositeDisposable.add(disposable)
        return disposable
    }

    private fun onCopyLinkClicked(action: MeetingBottomSheetOption) {
        if (!action.docUrl.isNullOrBlank()) {
            clipboardManager.copyToClipboard(action.docUrl!!)
            mView?.showToast(R.string.meeting_card_link_copied)
        }
    }

    private fun onDeleteEvent() {
        // On success the card closes; failures are only logged.
        interactor.delete(contentUuid).subscribe(
            { mView?.dismiss() },
            { exception -> Timber.e(exception) }
        ).storeIn(buttonActionDisposable)
    }

    private fun openOrganizerCard(webUrl: String) {
        // Открываем веб страницу организатора
        if (webUrl.isNotEmpty()) {
            DebounceActionHandler.INSTANCE.handle {
                mView?.openLinkBrowserOrganizer(R.string.meeting_webinar_card_organizer_title_text, webUrl)
            }
        }
    }

    private fun openParticipantsListScreen(contentUuid: UUID) {
        DebounceActionHandler.INSTANCE.handle {
            mView?.openParticipantsListScreen(contentUuid)
        }
    }


    /**
     * SerialDisposable.set disposes the previous subscription, so only the latest accept or reject
     * result is applied. The returned MeetingBase is turned into a card model by the interactor's
     * command. The view reacts only when buttonState differs from the current one, so accepting an
     * already accepted webinar changes nothing. With backPressOnSucceedAction the card is
     * dismissed instead of redrawn.
     */
    private fun performMeetingButtonAction(action: Observable<MeetingBase>, backPressOnSucceedAction: Boolean = false) {
        buttonActionDisposable.set(action.flatMap { interactor.command.map(it) }.subscribe({ result ->
            if (result.sourceItem.buttonState != viewModel?.sourceItem?.buttonState) {
                if (backPressOnSucceedAction) {
                    mView?.dismiss()
                } else {
                    onViewModelLoaded(result)
                }
            }
        }) { throwable ->
            onLoadingError(throwable as? LoadDataException)
        })
    }

    private fun showTranslationIfNeed(data: WebinarCardModel<WebinarVM>) {
        val viewModel = data.viewModel
        // The flag is cleared after the first opening. Later displayData calls from refreshes or
        // "Update" events therefore do not reopen the media screen.
        if (showTranslation && viewModel.canOpenTranslationCard) {
            mView?.openWebinarMediaActivity(contentUuid)
            showTranslation = false
        }
    }

    override fun configureSubscriptions(batch: SubscriptionManager.Batch) {
        batch.manage(null, createRefreshCallbackSubscription(), false)
    }

    override fun onClickInvitationButton(action: MeetingAction?) {
        // A null action, or any type other than the three checked, does nothing. A
        // SingleButtonAction reacts only to TO_WEBINAR.
        if (action != null) {
            if (action is OpenDialogAction) {
                mView?.showAlertDialog(action.dialogModel)
            } else if (action is OpenMenuOptionsAction) {
                mView?.showOptionSelection(action.optionData)
            } else if (action is SingleButtonAction) {
                if (action.type == MeetingActionType.TO_WEBINAR) {
                    mView?.openWebinarMediaActivity(contentUuid)
                }
            }
        }
    }

    override fun onDestroy() {
        // Disposed before the base teardown, which stops the refresh callback, button actions and
        // mark-as-read calls from reaching the view.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onItemClick(cell: BaseCardCell) {
        when (cell.sectionType) {
            // Cells in this section must be WebinarCardOrganizerItem, otherwise the cast throws. A
            // null or empty web URL is ignored.
            CardSectionType.ORGANIZERS -> {
                // При клике на организатора открываем его веб страницу
                val item = cell as WebinarCardOrganizerItem
                val webDocUrl = item.webUrl
                if (webDocUrl != null && webDocUrl.isNotEmpty()) {
                    openOrganizerCard(webDocUrl)
                }
            }
            CardSectionType.PARTICIPANTS -> {
                // При клике на список участников переходим на экран общего списка
                openParticipantsListScreen(contentUuid)
            }
            else -> {}
        }
    }

    override fun onLoadingCompleted() {
        super.onLoadingCompleted()
        // Assumes a loaded model exists when loading completes. Attachment catalog parameters are
        // built from the webinar source item.
        attachmentsViewer.setCatalogParams(viewModel!!.sourceItem.createDocumentParams())

        // Runs on every completed load while a notification id was given. Errors are only logged.
        notificationUuid?.let {
            interactor.markAsRead(it).subscribe(Functions.EMPTY_ACTION) { exception -> Timber.e(exception) }
                .storeIn(compositeDisposable)
        }
    }

    override fun onOptionSelected(option: MeetingBottomSheetOption, meetingUuid: UUID?) {
        // Copy-link and delete need no loaded model; every other action uses the current source
        // item.
        val actionEnumType: MeetingActionType = MeetingActionType.fromValue(option.optionValue)

        when (actionEnumType) {
            MeetingActionType.COPY_LINK -> onCopyLinkClicked(option)
            // Deletion only opens a confirmation dialog, and onDeleteEvent runs as its callback.
            MeetingActionType.DELETE -> mView?.showAlertDialog(DialogModel(
                title = R.string.meeting_alert_dialog_delete_event_title,
                callback = ::onDeleteEvent
            ))
            else -> {
                // Without a loaded model the option is silently dropped. Action types other than
                // the three handled here throw IllegalStateException.
                val webn = viewModel?.sourceItem ?: return
                when (actionEnumType) {
                    MeetingActionType.ACCEPT -> performMeetingButtonAction(interactor.accept(webn))
                    MeetingActionType.REJECT_WITH_CLOSE ->
                        performMeetingButtonAction(interactor.reject(webn), true)
                    MeetingActionType.REJECT -> performMeetingButtonAction(interactor.reject(webn))
                    else -> throw IllegalStateException("Unsupported action")
                }
            }
        }
    }

    override fun onParticipantsHeaderClick(contentUuid: UUID) {
        // При клике на список участников переходим на экран общего списка участников
        openParticipantsListScreen(contentUuid)
    }

    override fun onPersonClick(personUuid: UUID?) {
        DebounceActionHandler.INSTANCE.handle {
            mView?.openPersonCard(personUuid)
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        attachmentsViewer.refresh(false)
    }

    override fun onToolbarRightMenuClick() {
        // Nothing is shown if the model, its toolbar action or the option data is missing.
        viewModel?.viewModel?.toolbarDialogAction?.optionData?.let { optionData ->
            mView?.showOptionSelection(optionData)
        }
    }

    /**
     * Если идентификатор вебинара не задан, сначала запрашиваем его по короткому имени
     */
    override fun startLoading(forceReload: Boolean, usePullToRefresh: Boolean) {
        if (UUIDUtils.isNilUuid(contentUuid)) {
            // The loading indicator is shown only before anything has been loaded. A
            // pull-to-refresh on an already shown card keeps its current state.
            if (loadingStatus === AbstractLoadContentPresenter.LoadingStatus.NOT_LOADED) {
                mView?.showLoadingProcess(true)
            }
            // The id request is fire-and-forget. The actual load starts when the matching
            // "IdByShortName" event arrives through the refresh callback. Without a short name,
            // loading proceeds with the nil id.
            if (webinarShortName != null) {
                interactor.getIdByShortName(webinarShortName!!)
                        .subscribe(Functions.emptyConsumer()) { throwable ->
                            Timber.e(throwable)
                        }.storeIn(compositeDisposable)
            } else {
                super.startLoading(forceReload, usePullToRefresh)
            }
        } else {
            super.startLoading(forceReload, usePullToRefresh)
        }
    }

    override fun displayData(view: WebinarCardContract.View, viewModel: WebinarCardModel<WebinarVM>) {
        super.displayData(view, viewModel)

        // Runs after the base display, so the card is drawn before the translation screen may
        // open.
        showTranslationIfNeed(viewModel)
    }

    override fun attachView(view: WebinarCardContract.View) {
        super.attachView(view)
        // The attachments viewer is bound to the same view once the base presenter has attached
        // it.
        attachmentsViewer.attachToAndroidComponent(view)
    }
}
