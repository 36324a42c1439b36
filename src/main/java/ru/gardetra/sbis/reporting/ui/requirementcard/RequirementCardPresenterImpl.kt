package ru.gardetra.sbis.reporting.ui.requirementcard

import io.reactivex.disposables.SerialDisposable

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.card.AttachmentCardListViewer
import ru.gardetra.sbis.business_tools_decl.reporting.event.RequirementStateChangeEvent
import ru.gardetra.sbis.common.exceptions.ErrorHandler
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.design.text_span.SimpleInformationView
import ru.gardetra.sbis.reporting.ReportingEventDispatcher
import ru.gardetra.sbis.reporting.data.command.DocumentState
import ru.gardetra.sbis.reporting.data.interactor.RequirementInteractor
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.viewmodel.RequirementButtonActionType
import ru.gardetra.sbis.reporting.data.viewmodel.RequirementCardViewModel
import ru.gardetra.sbis.reporting.ui.BaseReportingCardPresenter
import ru.gardetra.sbis.reporting.util.RequirementActionType

import timber.log.Timber

/**
 * Реализация api презентера детализации требования в "едином документе" в приложении
 * "Отчеты".
 *
 * @property markAsFinishedDisposable disposable для задачи изменения состояния документа на "Выполнено".
 *
 * @param params параметры документа, входящие в модель отчетов.
 * @param documentViewer просмотрщик ветки документа.
 * @param dataInteractor интерактор для работы с документом отчета.
 * @param errorHandler реализация обработчика возникающих ошибок.
 * @param eventDispatcher диспетчер событий.
 * @param toCheckState признак того, что требование изначально считается подтвержденным.
 */
class RequirementCardPresenterImpl(
    params: ReportingParams,
    documentViewer: AttachmentCardListViewer,
    dataInteractor: RequirementInteractor,
    errorHandler: ErrorHandler<SimpleInformationView.Content>,
    eventDispatcher: ReportingEventDispatcher,
    toCheckState: Boolean
) : BaseReportingCardPresenter<RequirementCardViewModel, RequirementCardContract.View, RequirementInteractor>(
    params,
    documentViewer,
    dataInteractor,
    errorHandler
), RequirementCardContract.Presenter {

    private var passageUuid: String? = null
    private var selectedComment: String = ""

    private val markAsFinishedDisposable: SerialDisposable = SerialDisposable()
    private val eventDispatcher: ReportingEventDispatcher = eventDispatcher

    private var isConfirmed: Boolean? = null
    private var isFinished = false

    /**
     * Флаг наличия показанного на экране диалога прогресс-диалога.
     */
    private var showProgressDialog = false

    /**
     * Признак ожидания передачи состояния показа прогресс-диалога.
     */
    private var waitingProgressMode = false

    init {
        // A requirement passed in as already confirmed skips deriving confirmed or rejected from
        // the loaded state.
        if (toCheckState) {
            isConfirmed = true
        }
    }

    private fun reassignActionSelected() {
        // A documentId that is not numeric shows an action error, and the reassign panel is not
        // opened.
        val documentId = try {
            documentParams.documentId.toLong()
        } catch (e: Exception) {
            mView?.showActionPerformingError()
            Timber.e(
                "Can't open passage panel by invalid mDocumentId %s",
                documentParams.documentId
            )
            return
        }
        mView?.showReassignPanel(documentId)
    }

    private fun markAsFinishedSelected() {
        // SerialDisposable disposes the previous subscription on set, so a repeated tap cancels an
        // earlier request that is still pending.
        markAsFinishedDisposable.set(
            interactor.markAsFinished(documentParams)
                .doOnSubscribe {
                    // waitingProgressMode stays true until the view calls
                    // onProgressWaitingFinished; until then checkProgressDialogState re-sends the
                    // last dialog state.
                    waitingProgressMode = true
                    showProgressDialog = true
                    mView?.showProgressDialog(showProgressDialog)
                }
                .doAfterTerminate {
                    // Runs after success or error, so the dialog is hidden in both cases.
                    showProgressDialog = false
                    mView?.showProgressDialog(showProgressDialog)
                }
                .subscribe(
                    { 
                        // Flags are set before the reload so that the reload's
                        // checkRequirementState stops at isFinished and does not post a second
                        // event.
                        isConfirmed = true
                        isFinished = true
                        updateRequirementStateIfNeed(true, true)
                        startLoading(false, false)
                    },
                    { mView?.showActionPerformingError() }
                )
        )
    }

    override fun onCommentRequested(passageUuid: String) {
        this.passageUuid = passageUuid
        // Маршрут отказа требует выбора причины
        if (passageUuid == "d6dfb1c7-e62e-4ac2-a1d8-586a08816fb2") {
            selectRefuseMessage()
        } else {
            selectedComment = ""
            setCommentAndPerformAction()
        }
    }

    override fun onRefuseMessageSelected(message: String) {
        // A reason that arrives with no pending passage is treated as a loading error.
        if (passageUuid != null) {
            selectedComment = message
            setCommentAndPerformAction()
        } else {
            onLoadingError(LoadDataException(LoadDataException.Type.INCORRECT_LOADING_PARAMS))
        }
    }

    override fun onNoRightsError() {
        onLoadingError(LoadDataException(LoadDataException.Type.NO_RIGHTS))
    }

    override fun onReassignSuccess(passageMessage: String?) {
        // Any other message is ignored, and the pending passageUuid and comment are kept.
        val state: RequirementActionType? = when (passageMessage) {
            RequirementActionType.ACCEPT.value -> RequirementActionType.ACCEPT
            RequirementActionType.REFUSE.value -> RequirementActionType.REFUSE
            else -> null
        }
        if (state != null) {
            updateRequirementAfterActionPerforming(state == RequirementActionType.ACCEPT)
            updateRequirementStateIfNeed(
                state == RequirementActionType.ACCEPT,
                false,
                if (selectedComment.isEmpty()) null else selectedComment
            )

            passageUuid = null
            selectedComment = ""

            mView?.closeCardAfterActionPerforming(state == RequirementActionType.ACCEPT)
        }
    }

    override fun processButtonAction() {
        when (viewModel?.buttonModel?.params) {
            RequirementButtonActionType.CONFIRMATION -> reassignActionSelected()
            RequirementButtonActionType.MARK_AS_FINISHED -> markAsFinishedSelected()
            else -> {
            }
        }
    }

    override fun onProgressWaitingFinished() {
        waitingProgressMode = false
    }

    override fun checkProgressDialogState() {
        if (waitingProgressMode) {
            mView?.showProgressDialog(showProgressDialog)
        }
    }

    override fun displayData(view: RequirementCardContract.View, viewModel: RequirementCardViewModel) {
        super.displayData(view, viewModel)
        checkRequirementState(
            viewModel.contentModel.currentState, viewModel.contentModel.stageComment,
            viewModel.contentModel.currentState != null && viewModel.buttonModel == null
        )
    }

    private fun selectRefuseMessage() {
        mView?.showRejectionReasonDialog()
    }

    private fun setCommentAndPerformAction() {
        passageUuid?.let { mView?.performActionWithComment(it, selectedComment) }
    }

    private fun updateRequirementAfterActionPerforming(isAccept: Boolean) {
        interactor.updateAfterActionPerforming(
            documentParams,
            isAccept,
            selectedComment
        ).subscribe(
            { },
            { Timber.e(it) }
        )
    }

    private fun checkRequirementState(
        currentState: DocumentState?,
        comment: String?,
        isNeedCheckFromState: Boolean
    ) {
        // Controls are shown for ACTIVE, or for CONFIRMED when the button still carries an action.
        val isActiveButtonVisible = currentState == DocumentState.ACTIVE
                || (currentState == DocumentState.CONFIRMED && viewModel?.buttonModel?.params != null)
        if (isActiveButtonVisible) {
            mView?.onShowControls()
        } else {
            mView?.onHideControls()
        }

        // After the finished state has been posted, later loads only toggle the controls, so no
        // further state events are sent.
        if (isFinished) {
            return
        }

        // Once confirmation is known, the loaded state is no longer read. Only a confirmed
        // requirement whose load has a state and no button is promoted to finished. Either way the
        // method returns here.
        isConfirmed?.let {
            if (it && isNeedCheckFromState) {
                isFinished = true
                updateRequirementStateIfNeed(it, isFinished)
            }
            return
        }

        // ACTIVE or a null state leaves isConfirmed null, so no event is posted for it.
        if (currentState == DocumentState.CONFIRMED) {
            isConfirmed = true
            isFinished = isNeedCheckFromState
        } else if (currentState == DocumentState.REJECTED) {
            isConfirmed = false
        }

        isConfirmed?.let {
            updateRequirementStateIfNeed(it, isFinished, comment)
        }
    }

    private fun updateRequirementStateIfNeed(
        isConfirmed: Boolean,
        isFinished: Boolean, comment: String? = null
    ) {
        // Without a notificationUuid no state event is posted.
        documentParams.notificationUuid?.let {
            eventDispatcher.postEvent(
                RequirementStateChangeEvent(
                    it,
                    if (isConfirmed) {
                        if (isFinished) {
                            RequirementStateChangeEvent.RequirementState.FINISHED
                        } else {
                            RequirementStateChangeEvent.RequirementState.CONFIRMED
                        }
                    } else {
                        RequirementStateChangeEvent.RequirementState.REJECTED
                    },
                    comment
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancels a mark-as-finished request that is still in flight.
        markAsFinishedDisposable.dispose()
    }
}
