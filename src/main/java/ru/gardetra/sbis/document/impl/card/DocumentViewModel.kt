/*
 * Runs the document card screen: it turns repository task updates, repository actions,
 * item-provider results and UI actions into LiveData values and outgoing actions for the view.
 * Task updates arrive through a wrapper keyed by read arguments and set the title, menu, operation
 * button label and item model. Section lists from the items provider become Success or Fail states
 * of the items LiveData. Actions from the view and actions sent to it share one two-way bus. The
 * init block can show a preview from main details, then wires the provider and message events, and
 * starts the repository streams in spfIsLoaded. With a simple printing form preview, that start
 * waits until the form page finishes.
 */
package ru.gardetra.sbis.document.impl.card

import android.annotation.SuppressLint

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.UUID

import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.stubview.ImageStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.docflow.generated.DocState
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.document.decl.TaskError
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.card.factory.ToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.document.impl.card.items.DocumentItem
import ru.gardetra.sbis.document.impl.card.items.DocumentItemsProvider
import ru.gardetra.sbis.document.impl.card.items.DocumentItemsProviderMessage
import ru.gardetra.sbis.document.impl.card.items.DocumentItemsProviderResult
import ru.gardetra.sbis.document.impl.card.items.SpfDocumentItemsProvider
import ru.gardetra.sbis.document.impl.card.toolbar.DocumentToolbarTitleFactory
import ru.gardetra.sbis.document.impl.card.toolbar.ToolbarTitle
import ru.gardetra.sbis.document.impl.utils.toStubViewCase
import ru.gardetra.sbis.document.impl.vm.Fail
import ru.gardetra.sbis.document.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.document.impl.vm.Success
import ru.gardetra.sbis.document.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.document.impl.vm.TwoWayActionViewModelWrapper
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.config.defaultPassageAttachmentAllowedActions
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.review.decl.ReviewFeature

/**
 * Основная логика экрана карточки документа.
 *
 * @param repository репозиторий данных документа.
 * @param toolbarTitleFactory фабрика для создания тайтла шапки экрана.
 * @param toolbarMenuFactory фабрика для создания меню шапки экрана.
 * @param clipboardManager менеджер для работы с буфером обмена.
 * @param recipientSelectionManager менеджер для получения результатов из экрана выбора получателей.
 * @param messagesEventsWrapper обертка для получении и отправки событий/сообщений по документу.
 * @param readArgs данные для открытия карточки документа.
 * @param ownerFaceUuid [UUID] владельца документа.
 * @param mainDetails вспомогательные данные для предварительной отрисовки карточки документа.
 * @param defaultDeleteDocumentFailString нижнее сообщение, если документ невозможно удалить.
 * @param itemsProvider провайдер элементов основной части карточки - предпросмотра документа.
 * @param reviewFeature фича оценки приложения
 */
internal class DocumentViewModel(
    private val repository: DocumentRepository,
    private val passageDI: PassageDI,
    private val toolbarTitleFactory: DocumentToolbarTitleFactory,
    private val toolbarMenuFactory: ToolbarMenuFactory,
    internal val clipboardManager: ClipboardManager,
    private val recipientSelectionManager: RecipientSelectionResultManager,
    private val readArgs: DocumentRepository.ReadArgs,
    private val ownerFaceUuid: UUID,
    mainDetails: DocumentMainDetails?,
    internal val defaultDeleteDocumentFailString: String,
    private val sendBtnString: String,
    private val itemsProvider: DocumentItemsProvider<*>,
    private val reviewFeature: ReviewFeature?,
    private val messagesEventsWrapper: MessagesEventsWrapper,
) : ViewModel() {

    /**
     * Last task received from the repository updates stream; null until the first update, so title
     * clicks and phase button clicks do nothing before then.
     */
    private var document: Task? = null

    /**
     * Collects the one-shot subscriptions (link requests, deletion, CloseCard delivery, item
     * stream, phone-number errors) so onCleared can drop them together.
     */
    private val disposable = CompositeDisposable()
    /**
     * Subscribes to repository updates only when resubscribe is called, from spfIsLoaded or
     * Swipe2Refresh. Each task replaces the cached document, feeds the items provider and posts
     * SetDocExtId without replacing the current bus action. It also recomputes the operation
     * button label, title and menu. The title is posted only when it differs from the current
     * value, so observers do not redraw an unchanged title.
     */
    private val repositoryDelegate = ObservableViewModelWrapper(
        observable = repository::updates,
        handleResult = { _: DocumentRepository.ReadArgs, task: Task ->
            document = task
            itemsProvider.post(DocumentItemsProviderMessage.Model(document = task))
            action.post(DocumentViewModelAction.SetDocExtId(docExtId = task.document.document.extId), isUpdateCurrent = false)
            mutableOperationButton.postValue(
                if (task.document.canExecutePassage) {
                    // Label priority: an executable passage shows the active event's description,
                    // or an empty string if there is no active event. Otherwise a document being
                    // sent to a contractor shows sendBtnString. For example, canExecutePassage
                    // false and isSendingToContractor true give sendBtnString. An empty string
                    // means no operation.
                    task.activeEvent?.localizedDescription.orEmpty()
                } else if (task.document.isSendingToContractor) {
                    sendBtnString
                } else {
                    ""
                }
            )

            val title = toolbarTitleFactory.create(data = task)
            if (title != mutableToolbarTitle.value) mutableToolbarTitle.postValue(title)
            mutableToolbarMenu.postValue(toolbarMenuFactory.create(data = task))
            Success()
        },
        handleError = { _: DocumentRepository.ReadArgs, e: Throwable ->
            if (e is TaskError) {
                // A TaskError brings its own stub through toStubViewCase, so the card shows an
                // error screen that matches the error.
                mutableItems.postValue(DocumentUpdate.Fail(stubContent = e.toStubViewCase()))
            } else {
                // Any other error falls back to the generic error stub, with the exception message
                // attached as details.
                val stubViewCase = StubViewCase.SBIS_ERROR
                mutableItems.postValue(
                    DocumentUpdate.Fail(
                        stubContent = ImageStubContent(
                            imageType = stubViewCase.imageType,
                            messageRes = stubViewCase.messageRes,
                            details = e.message,
                        )
                    )
                )
            }
            Fail()
        }
    )

    /**
     * Listens to repository actions for this document UUID; CloseCard is the only action handled.
     */
    private val actionsDelegate = ObservableViewModelWrapper(
        observable = repository::actions,
        handleResult = { _: UUID, action: DocumentRepository.Action ->
            when (action) {
                is DocumentRepository.Action.CloseCard -> {
                    // Wrapping the action in Single.just and observing on the main thread makes
                    // the bus post run on the main thread, whatever thread the repository action
                    // came from.
                    Single.just(DocumentViewModelAction.CloseCard)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { card, _ -> this.action.post(card) }
                        .also { disposable.add(it) }
                }
            }
            Success()
        }
    )

    /**
     * Dispatches actions posted on the bus. Inside the lambda the parameter named action shadows
     * the bus property, so outgoing actions go through this.action. Action types not matched here
     * are ignored.
     */
    private val actionWrapper = TwoWayActionViewModelWrapper<DocumentViewModelAction> { action ->
        when (action) {
            is DocumentViewModelAction.AcceptButtonClicked -> {
                // Accept does nothing unless the button is visible, which happens after an
                // additional field value changes. The field models are then fetched and saved, and
                // a failure shows a toast with the TaskError message, or an empty message for
                // other errors.
                if (mutableIsAcceptVisible.value == true) {
                    itemsProvider.getAdditionalFieldsModels(
                        successHandler = { updateAdditionalFields(it) },
                        errorHandler = {
                            this.action.post(
                                DocumentViewModelAction.ShowToast(
                                    (it as? TaskError)?.message ?: ""
                                )
                            )
                        }
                    )
                }
            }
            is DocumentViewModelAction.MenuItemClicked -> {
                // Menu items without a branch here fall into the empty else branch and do nothing.
                when (action.item) {
                    ToolbarMenuItem.REMOVE_IMPORTANCE -> setImportance(isImportant = false)
                    ToolbarMenuItem.MAKE_IMPORTANT -> setImportance(isImportant = true)
                    ToolbarMenuItem.FOR_APPROVAL -> this.action.post(DocumentViewModelAction.StartApproval)
                    ToolbarMenuItem.OPEN_AS_DRAFT -> {
                        // Drafts are opened with the ids and type this card was opened with, not
                        // the ones from the loaded task.
                        this.action.post(
                            DocumentViewModelAction.OpenEditDocument(
                                docId = readArgs.documentUuid,
                                docExtId = readArgs.documentExtId,
                                docType = readArgs.docType,
                            )
                        )
                    }
                    ToolbarMenuItem.OPEN_IN_BROWSER -> {
                        // The link is requested on the io scheduler and handled on the main
                        // thread. With the two-argument subscribe, a failed request arrives as a
                        // null link, so both failure and a missing link end without an action.
                        repository.getLink(
                            uuid = readArgs.documentUuid,
                            type = readArgs.docType,
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { link, _ ->
                                if (link != null) {
                                    this.action.post(DocumentViewModelAction.ShowInBrowser(link))
                                }
                            }
                            .also { disposable.add(it) }
                    }
                    ToolbarMenuItem.UPLOAD_DB -> {}
                    // Uses the same link request as OPEN_IN_BROWSER, but puts the result on the
                    // clipboard with a notification instead of opening it.
                    ToolbarMenuItem.GET_LINK -> {
                        repository.getLink(
                            uuid = readArgs.documentUuid,
                            type = readArgs.docType,
                        )
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe { link, _ ->
                                if (link != null) {
                                    clipboardManager.copyToClipboard(
                                        text = link,
                                        notificationMessageStringRes = R.string.document_impl_message_link_copied_to_clipboard,
                                    )
                                }
                            }
                            .also { disposable.add(it) }
                    }
                    ToolbarMenuItem.ATTACH -> {
                        // Attaching is handled by the items provider, which owns the attachment
                        // section.
                        itemsProvider.post(DocumentItemsProviderMessage.StartAddAttachmentProcess)
                    }
                    ToolbarMenuItem.DELETE -> {
                        // Only asks the view for confirmation; the actual removal happens when
                        // DeleteDocument comes back.
                        this.action.post(DocumentViewModelAction.RequestDocumentDeletion)
                    }
                    else -> {}
                }
            }
            is DocumentViewModelAction.MessagePanelRecipientsChanged -> {
                // Stores the recipients for MessagesButtonClicked. The panel opens only for a
                // non-empty selection made by the user, so showKeyboard is always true in this
                // branch.
                messagePanelRecipients = action.recipients
                if (action.recipients.isNotEmpty() && action.selectedByUser) {
                    this.action.post(DocumentViewModelAction.ShowMessagePanel(showKeyboard = action.recipients.isNotEmpty()))
                }
            }
            is DocumentViewModelAction.MessagesButtonClicked -> {
                // With no stored recipients, the user picks recipients first; otherwise the panel
                // opens straight away with the keyboard.
                this.action.post(
                    if (messagePanelRecipients.isEmpty())
                        DocumentViewModelAction.OpenSelectMessagePanelRecipients
                    else
                        DocumentViewModelAction.ShowMessagePanel(showKeyboard = true)
                )
            }
            is DocumentViewModelAction.Swipe2Refresh -> {
                // A pull to refresh reloads the timeline but not the attachments, then restarts
                // the updates stream so a fresh task rebuilds the title, menu and model.
                itemsProvider.post(
                    message = DocumentItemsProviderMessage.Refresh(
                        attachments = false,
                        timeline = true,
                    )
                )
                repositoryDelegate.resubscribe(args = readArgs)
            }
            is DocumentViewModelAction.ViewStateIsNotEmpty -> {
                this.action.post(DocumentViewModelAction.InitMessagePanel(documentUuid = readArgs.documentUuid))
            }
            is DocumentViewModelAction.ToolbarTitleClicked -> {
                // Title clicks are ignored for mobile print forms and before the first task
                // arrives.
                document?.let { document ->
                    if (document.isMobileViewPrintForm) return@let

                    val headerFaces = document.headerFaces
                    // The number of header faces picks the target: none does nothing, one face may
                    // open a profile, and two or more open the executor list. For example, three
                    // faces post OpenExecutorListScreen with the document's extId.
                    when (headerFaces.size) {
                        0 -> { return@let }
                        // run makes the face the receiver, so type and uuid below are the face's
                        // own, and the bus must be reached through this@DocumentViewModel.
                        1 -> headerFaces.first().run {
                            when (type) {
                                FaceType.PRIVATE_FACE, FaceType.DEAL_FACE -> {
                                    // A face without a uuid exits the whole let through the elvis
                                    // return, so no profile action is posted.
                                    this@DocumentViewModel.action.post(
                                        DocumentViewModelAction.OpenPersonProfile(profileUuid = uuid ?: return@let)
                                    )
                                }
                                // Department and contractor faces have no profile screen to open
                                // from here.
                                FaceType.DEPARTMENT, FaceType.CONTRACTOR -> {}
                            }
                            return@let
                        }
                        else -> {
                            this.action.post(
                                DocumentViewModelAction.OpenExecutorListScreen(documentExtId = document.document.document.extId)
                            )
                        }
                    }
                }
            }
            is DocumentViewModelAction.DeleteDocument -> {
                // Deletes with the card's ids and the owner face. Outcomes: an error shows a toast
                // with the TaskError message, or an empty one for other errors; true closes the
                // card; false shows defaultDeleteDocumentFailString.
                repository.delete(
                    args = DocumentRepository.DeleteArgs(
                        docUuid = readArgs.documentUuid,
                        docExtId = readArgs.documentExtId,
                        docType = readArgs.docType,
                        ownerFaceUuid = ownerFaceUuid,
                    )
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { isSuccess, err ->
                        if (err != null) {
                            this.action.post(
                                DocumentViewModelAction.ShowToast(message = (err as? TaskError)?.message ?: "")
                            )
                        } else if (isSuccess) {
                            this.action.post(DocumentViewModelAction.CloseCard)
                        } else {
                            this.action.post(
                                DocumentViewModelAction.ShowToast(message = defaultDeleteDocumentFailString)
                            )
                        }
                    }
                    .also { disposable.add(it) }
            }
            is DocumentViewModelAction.ClearFaceSelectionResult -> {
                // Hides the panel before dropping the stored selection result, so the panel is not
                // left showing the cleared recipients.
                this.action.post(DocumentViewModelAction.HideMessagePanel)
                recipientSelectionManager.clear()
            }
            is DocumentViewModelAction.PhaseButtonClicked -> {
                // Phase actions need a loaded task; with document still null nothing happens.
                document?.let { doc: Task ->
                    val activeEventUuid = doc.activeEvent?.uuid
                    // Builds the passage panel config from the card id, the task type and the
                    // active event; the cloud id is turned into a string and the state is fixed to
                    // IN_PROCESSING.
                    val showPassagePanel: () -> Unit = {
                        val passageDocumentIds = PassageDocumentIds(
                            id = readArgs.documentUuid,
                            type = doc.document.document.type,
                            activeEventId = activeEventUuid,
                            activeEventCloudId = doc.activeEvent?.cloudId?.toString(),
                        )

                        this.action.post(
                            DocumentViewModelAction.ShowEdoPassagePanel(
                                config = PassageConfig(
                                    passageDI = PassageDI.IPassageFactory(passageDI),
                                    documentIds = passageDocumentIds,
                                    dataProvider = PassageDataProvider.Default,
                                    attachmentAllowedActions = defaultPassageAttachmentAllowedActions,
                                    executionData = PassageExecutionData(
                                        docId = passageDocumentIds.id,
                                        docType = passageDocumentIds.type,
                                        activeEventId = passageDocumentIds.activeEventId,
                                        activeEventCloudId = passageDocumentIds.activeEventCloudId,
                                        docExtId = doc.document.document.extId,
                                        docState = DocState.IN_PROCESSING,
                                        phaseTitle = doc.activeEvent?.localizedDescription,
                                        regulationId = doc.document.document.regulation,
                                        isSendingToContractor = doc.document.isSendingToContractor,
                                        canExecutePassage = doc.document.canExecutePassage,
                                    )
                                )
                            )
                        )
                    }

                    // The panel opens only when there is an active event or the document is being
                    // sent to a contractor; otherwise the click does nothing.
                    if (activeEventUuid != null || doc.document.isSendingToContractor) {
                        // Unsaved additional field edits are saved first, and the panel opens only
                        // after that save succeeds. A failed save shows a toast and leaves the
                        // panel closed.
                        if (mutableIsAcceptVisible.value == true) {
                            itemsProvider.getAdditionalFieldsModels(
                                successHandler = { updateAdditionalFields(it, showPassagePanel) },
                                errorHandler = {
                                    this.action.post(
                                        DocumentViewModelAction.ShowToast(
                                            message = (it as? TaskError)?.message ?: ""
                                        )
                                    )
                                }
                            )
                        } else {
                            // With no pending edits, the panel opens at once.
                            showPassagePanel()
                        }
                    }
                }
            }
            is DocumentViewModelAction.Attach ->
                itemsProvider.post(
                    message = DocumentItemsProviderMessage.AttachmentsToAndroidComponent(
                        androidComponent = action.fragment,
                    )
                )
            is DocumentViewModelAction.PostDocumentReviewEvent ->
                reviewFeature?.onEvent(action.event)
            is DocumentViewModelAction.MessageSent -> {
                // The sent message's uuid is recorded in the events wrapper before the provider is
                // asked to scroll to the last item.
                messagesEventsWrapper.expectedMessageUuid = action.uuid
                itemsProvider.post(message = DocumentItemsProviderMessage.MessageSent(isScrollToLastItem = true))
            }
            else -> {}
        }
    }

    /**
     * Getter reads the wrapper's bus, so all incoming and outgoing actions pass through one
     * TwoWayActionBus.
     */
    val action: TwoWayActionBus<DocumentViewModelAction>
        get() = actionWrapper.action

    /**
     * Declared after the delegates that write them. That order still works because the delegate
     * callbacks first run after resubscribe, which the init block calls once every property
     * initializer has run.
     */
    private val mutableToolbarTitle = MutableLiveData<ToolbarTitle>()
    private val mutableToolbarMenu = MutableLiveData<List<ToolbarMenuItem>>()
    /**
     * Starts false, turns true on the first additional field change, and goes back to false after
     * a successful save.
     */
    private val mutableIsAcceptVisible = MutableLiveData(false)
    /**
     * Holds either the current sections or a stub describing why loading failed.
     */
    private val mutableItems = MutableLiveData<DocumentUpdate>()

    /**
     * Элементы карточки документа.
     */
    val items: LiveData<DocumentUpdate>
        get() = mutableItems

    /**
     * Operation button label; an empty string stands for no available operation.
     */
    private val mutableOperationButton = MutableLiveData<String>()
    /**
     * Fed from the total counter of timeline events.
     */
    private val mutableMessagesCount = MutableLiveData<Int>()

    val operationButton: LiveData<String>
        get() = mutableOperationButton
    val messagesCount: LiveData<Int>
        get() = mutableMessagesCount
    val toolbarMenu: LiveData<List<ToolbarMenuItem>>
        get() = mutableToolbarMenu
    val toolbarTitle: LiveData<ToolbarTitle>
        get() = mutableToolbarTitle
    val isAcceptVisible: LiveData<Boolean>
        get() = mutableIsAcceptVisible

    /**
     * Starts false and is set true in init only when no preview is shown; the first item emission
     * clears it.
     */
    private val mutableIsInitialLoading = MutableLiveData(false)
    val isInitialLoading: LiveData<Boolean>
        get() = mutableIsInitialLoading

    /**
     * Empty until MessagePanelRecipientsChanged arrives, which makes MessagesButtonClicked open
     * recipient selection first.
     */
    private var messagePanelRecipients: List<IContactVM> = emptyList()

    /**
     * Sends the importance flag with the owner face as author. On success only the menu is rebuilt
     * from the returned task, so MAKE_IMPORTANT and REMOVE_IMPORTANCE swap; a failure shows a
     * toast.
     */
    @SuppressLint("CheckResult")
    private fun setImportance(isImportant: Boolean) {
        repository.update(
            args = DocumentRepository.UpdateArgs.Importance(
                docUuid = readArgs.documentUuid,
                docType = readArgs.docType,
                authorFaceUuid = ownerFaceUuid,
                isImportant = isImportant,
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { task ->
                    mutableToolbarMenu.postValue(toolbarMenuFactory.create(data = task))
                },
                { err ->
                    action.post(
                        DocumentViewModelAction.ShowToast(
                            message = (err as? TaskError)?.message ?: ""
                        )
                    )
                }
            )
    }

    /**
     * Order matters: an optional preview, the item stream, the provider start, field and timeline
     * events, message events, and finally the repository streams through spfIsLoaded.
     */
    init {
        // A simple printing form provider decides whether starting the repository streams must
        // wait for the form page to load.
        val isSpf = itemsProvider is SpfDocumentItemsProvider

        // With main details, the provider is primed and the first sections are read synchronously
        // with blockingFirst, so the card shows a preview before any subscription exists; the
        // scroll position is 0.
        val hasPreview = if (mainDetails != null) {
            itemsProvider.post(DocumentItemsProviderMessage.MainDetails(mainDetails = mainDetails))
            mutableItems.value = DocumentUpdate.Success(
                items = itemsProvider.items.blockingFirst().sections,
                messagePositionToScroll = 0,
            )
            true
        } else {
            false
        }

        // Before each result leaves for the main thread, callbacks are wired into the items of the
        // first section only; getOrNull makes an empty section list a no-op.
        itemsProvider.items
            .doOnNext { documentItemsProviderResult: DocumentItemsProviderResult ->
                documentItemsProviderResult.sections.data.getOrNull(0)
                    ?.items
                    ?.forEach { item: Item<*, *> ->
                        when (val data = item.data) {
                            is DocumentItem.SimplePrintingForm -> {
                                // The form calls spfIsLoaded when its page finishes or fails,
                                // which releases the repository streams that init held back.
                                data.initialOnPageFinishedOrError = {
                                    spfIsLoaded()
                                }
                            }
                            is DocumentItem.Comment -> {
                                // The raw comment is captured into a local, so the long-click
                                // copies that value even if the item data changes later.
                                val rawComment = data.rawComment
                                data.longClickAction = {
                                    clipboardManager.copyToClipboard(
                                        text = rawComment,
                                        notificationMessageStringRes = R.string.document_impl_message_link_copied_to_clipboard
                                    )
                                }
                            }
                        }
                    }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { it: DocumentItemsProviderResult ->
                    mutableIsInitialLoading.value = false
                    // Each emission replaces the whole items state and keeps the provider's scroll
                    // position.
                    mutableItems.value =
                        DocumentUpdate.Success(
                            items = it.sections,
                            messagePositionToScroll = it.messagePositionToScroll,
                        )
                    // Every emission posts InitMessagePanel without replacing the current bus
                    // action.
                    action.post(
                        DocumentViewModelAction.InitMessagePanel(documentUuid = readArgs.documentUuid),
                        isUpdateCurrent = false
                    )
                },
                {
                    // Same mapping as the updates error handler, but the generic stub uses
                    // localizedMessage as details.
                    mutableItems.value = DocumentUpdate.Fail(
                        stubContent = if (it is TaskError) {
                            it.toStubViewCase()
                        } else {
                            val stubViewCase = StubViewCase.SBIS_ERROR
                            ImageStubContent(
                                imageType = stubViewCase.imageType,
                                messageRes = stubViewCase.messageRes,
                                details = it.localizedMessage,
                            )
                        }
                    )
                }
            )
            .also { disposable.add(it) }

        // The provider starts only after the item subscription above is in place.
        itemsProvider.start()

        // Field changes reveal the accept button, and a failed auto-validation scrolls to the
        // index of the failing field.
        itemsProvider.additionalFieldsEvent(
            fieldsValueChangedHandler = {
                if (mutableIsAcceptVisible.value != true) {
                    // The check skips redundant writes once the button is already visible.
                    mutableIsAcceptVisible.value = true
                }
            },
            autoValidationFailsHandler = {
                action.post(DocumentViewModelAction.ScrollToAdditionalField(index = it))
            },
        )

        // Only the all counter is shown on the messages button.
        itemsProvider.timelineEvent { counters ->
            mutableMessagesCount.value = counters.all
        }

        // Phone-number errors from message events open a dialog on the main thread.
        messagesEventsWrapper.unattachedPhoneNumberError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                action.post(DocumentViewModelAction.ShowUnattachedPhoneNumberDialog)
            }
            .also { disposable.add(it) }

        messagesEventsWrapper.start()

        // With a preview of a simple printing form, loading continues once the form is loaded
        if (!hasPreview || !isSpf) {
            // No preview sets loading to true; a preview that is not a simple printing form leaves
            // it false because items are already shown.
            mutableIsInitialLoading.value = !hasPreview
            // Starts the repository streams now, unless a simple printing form preview exists; in
            // that case the form callback starts them later.
            spfIsLoaded()
        }
    }

    /**
     * Can run from init and from the form callback. It restarts the actions stream keyed by UUID
     * and the updates stream keyed by read args, then asks the provider to reset its attachment
     * configuration.
     */
    internal fun spfIsLoaded() {
        actionsDelegate.resubscribe(args = readArgs.documentUuid)
        repositoryDelegate.resubscribe(args = readArgs)
        itemsProvider.post(DocumentItemsProviderMessage.TryToResetAttachmentsIsConfigured)
    }

    /**
     * Null models are sent as null fields. On success the accept button hides and postAction runs;
     * the default does nothing, and phase clicks pass the panel opener. A failure shows a toast
     * and skips postAction.
     */
    @SuppressLint("CheckResult")
    internal fun updateAdditionalFields(models: AdditionalItemsModels?, postAction: () -> Unit = {}) {
        repository
            .update(
                args = DocumentRepository.UpdateArgs.AdditionalFieldsOnly(
                    docUuid = readArgs.documentUuid,
                    docType = readArgs.docType,
                    authorFaceUuid = ownerFaceUuid,
                    additionalFields = models?.let { repository.additionalFieldsHelper.mapToAdditionalFields(models) },
                )
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { _ ->
                    mutableIsAcceptVisible.value = false
                    postAction()
                },
                { err ->
                    action.post(
                        DocumentViewModelAction.ShowToast(
                            message = (err as? TaskError)?.message ?: ""
                        )
                    )
                })
    }

    /**
     * Stops bus handling first so no new work is posted, then drops the one-shot subscriptions,
     * the repository streams, message events and the provider.
     */
    override fun onCleared() {
        actionWrapper.dispose()
        disposable.clear()
        actionsDelegate.dispose()
        repositoryDelegate.dispose()
        messagesEventsWrapper.stop()
        itemsProvider.stop()
        super.onCleared()
    }
}
