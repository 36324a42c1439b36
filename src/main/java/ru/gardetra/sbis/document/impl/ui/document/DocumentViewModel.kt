/*
 * Drives a document card screen. It merges three streams into LiveData for the view: document
 * updates from DocumentRepository, close requests from DocumentActionsRepository and item lists
 * from a DocumentItemsProvider. View actions arrive on a two-way action bus and become repository
 * calls, provider messages or new actions posted back to the view. The last received Task is
 * cached in document and read by the toolbar-title and phase-button handlers, so those do nothing
 * before the first update. The init block subscribes to provider items, wires provider callbacks
 * and decides when spfIsLoaded starts the update and action subscriptions; onCleared tears all of
 * it down.
 */
package ru.gardetra.sbis.document.impl.ui.document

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
import ru.gardetra.sbis.design.stubview.ResourceAttributeStubContent
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.document.decl.data.ExecuteButtonOperationType
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.faces.FaceType
import ru.gardetra.sbis.document.decl.repository.DocumentActionsRepository
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.faces.toolbar.DocumentToolbarTitleFactory
import ru.gardetra.sbis.document.faces.toolbar.ToolbarTitle
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.ui.document.DocumentViewModelAction.*
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItem
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProviderMessage
import ru.gardetra.sbis.document.impl.ui.document.items.SpfDocumentItemsProvider
import ru.gardetra.sbis.document.impl.utils.toStubViewCase
import ru.gardetra.sbis.edo.additional_fields.decl.model.AdditionalItemsModels
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.tasks.exception.TaskError
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.WithDocumentAsSubDoc
import ru.gardetra.sbis.tasks.shared.impl.vm.Fail
import ru.gardetra.sbis.tasks.shared.impl.vm.ObservableViewModelWrapper
import ru.gardetra.sbis.tasks.shared.impl.vm.Success
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionBus
import ru.gardetra.sbis.tasks.shared.impl.vm.TwoWayActionViewModelWrapper
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * ownerFaceUuid is sent as the owner or executor in delete, importance and additional-field
 * updates, and as the parent face for sub-documents. details, when non-null, lets the constructor
 * show items at once. cannotRemoveTaskString is the toast text when deletion is refused.
 */
internal class DocumentViewModel(
    private val repository: DocumentRepository,
    private val actionsRepository: DocumentActionsRepository,
    private val loginInterface: LoginInterface,
    private val toolbarTitleFactory: DocumentToolbarTitleFactory,
    private val toolbarMenuFactory: ToolbarMenuFactory,
    internal val clipboardManager: ClipboardManager,
    private val recipientSelectionManager: RecipientSelectionResultManager,
    private val readArgs: DocumentRepository.ReadArgs,
    private val editArgs: TasksCreateFeature.EditArgs,
    private val ownerFaceUuid: UUID,
    details: DocumentMainDetails?,
    internal val cannotRemoveTaskString: String,

    private val itemsProvider: DocumentItemsProvider<*>,

    private val reviewFeature: ReviewFeature?,

    private val messagesEventsWrapper: MessagesEventsWrapper
) : ViewModel() {
    /**
     * Handles each emission of repository.updates. It keeps the previous sub-task count (-1 before
     * the first update), caches the new Task and hands both to the items provider. It then
     * refreshes the operation button, toolbar title and menu. The menu's permission check blocks
     * inside this callback, and any error there counts as no permission.
     */
    private val repositoryDelegate = ObservableViewModelWrapper(
        provider = repository::updates,
        onSubscribeSuccess = { _, result ->
            val data = result.data
            val l = document?.subTasksCount ?: -1
            document = data
            itemsProvider.post(DocumentItemsProviderMessage.Model(data, l))
            action.post(SetDocExtId(data.document.document.extId), false)
            mutableOperationButton.postValue(
                Pair(
                    when {
                        // Button text rule: a CRYPTO execute operation uses its own title;
                        // otherwise a document that can execute passage shows the active event's
                        // description; else the text is empty. The same split decides which panel
                        // PhaseButtonClicked opens.
                        data.executeButtonInfo?.operationType == ExecuteButtonOperationType.CRYPTO -> data.executeButtonInfo?.title ?: ""
                        data.document.canExecutePassage -> data.activeEvent?.localizedDescription ?: ""
                        else -> ""
                    },
                    data.subTasksCount.toInt()
                )
            )
            val title = toolbarTitleFactory.create(data)
            if (title != mutableToolbarTitle.value) mutableToolbarTitle.postValue(title)
            mutableToolbarMenu.postValue(
                toolbarMenuFactory.create(data, runCatching { repository.checkPermissionToCreateTasks().blockingGet() }.getOrDefault(false))
            )
            Success<Unit, Unit>()
        },
        onSubscribeError = { _, e ->
            if (e is TaskError) {
                // A TaskError supplies its own stub content through toStubViewCase, and the items
                // LiveData switches to a failure state.
                mutableItems.postValue(DocumentUpdate.Fail(e.toStubViewCase()))
            } else {
                // Any other exception gets the generic SBIS_ERROR icon and message, with the
                // exception's message, possibly null, as detail text.
                val default = StubViewCase.SBIS_ERROR
                mutableItems.postValue(DocumentUpdate.Fail(ResourceAttributeStubContent(default.iconAttr, default.messageRes, e.message)))
            }
            Fail<Unit, Unit>()
        }
    )

    /**
     * Listens to document actions and acts only on CloseCard, re-posting it to the view as the
     * CloseCard action; every emission reports Success.
     */
    private val actionsDelegate = ObservableViewModelWrapper(
        provider = actionsRepository::actions,
        onSubscribeSuccess = { _, action ->
            if (action is DocumentActionsRepository.Action.CloseCard) {
                // Single.just with observeOn moves the post onto the main thread, and the
                // subscription is kept in disposable so onCleared can cancel a pending one.
                disposable.add((Single.just(CloseCard as DocumentViewModelAction)
                    .observeOn(AndroidSchedulers.mainThread()))
                    .subscribe { card, _ -> this.action.post(card) })
            }
            Success<Unit, Unit>()
        }
    )

    /**
     * Last Task from the updates stream; null until the first successful update.
     */
    private var document: Task? = null

    /**
     * Holds the link lookups, deletion, close-card hops, items stream and phone-number error
     * subscriptions so onCleared can cancel them.
     */
    private val disposable = CompositeDisposable()

    /**
     * Dispatches each action the view sends through the bus; any action not matched here falls
     * through to Unit.
     */
    private val actionWrapper = TwoWayActionViewModelWrapper<DocumentViewModelAction> { actionDoc ->
        when (actionDoc) {
            is MenuItemClicked -> when (actionDoc.item) {
                // Attachment picking is run by the items provider, not by this view model.
                ToolbarMenuItem.ATTACH -> {
                    itemsProvider.post(DocumentItemsProviderMessage.StartAddAttachmentProcess)
                }
                // Deletion is only requested here; the repository call runs in the DeleteDocument
                // branch below.
                ToolbarMenuItem.DELETE -> {
                    action.post(RequestDocumentDeletion)
                }
                ToolbarMenuItem.SUBTASK -> {
                    // Needs a logged-in account with a person id, else nothing is posted;
                    // UUID.fromString throws if the id is not in UUID form.
                    loginInterface.currentAccount?.personId?.let { id ->
                        action.post(OpenCreateSubDocument(UUID.fromString(id), readArgs.documentUuid))
                    }
                }
                ToolbarMenuItem.MAKE_IMPORTANT -> setImportance(true)
                ToolbarMenuItem.REMOVE_IMPORTANCE -> setImportance(false)
                ToolbarMenuItem.FOR_APPROVAL -> {
                    action.post(StartApproval)
                }
                ToolbarMenuItem.OPEN_IN_BROWSER -> {
                    // The subscribe(BiConsumer) form receives a null link on error, so a failed
                    // lookup posts nothing and shows no message.
                    val disp = repository.getLink(readArgs.documentUuid, readArgs.docType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { link, _ ->
                            link?.let {
                                action.post(ShowInBrowser(it))
                            }
                        }
                    disposable.add(disp)
                }
                ToolbarMenuItem.GET_LINK -> {
                    // Same lookup as OPEN_IN_BROWSER, but the link goes to the clipboard with a
                    // confirmation string; errors are dropped.
                    val disp = repository.getLink(readArgs.documentUuid, readArgs.docType)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { link, _ ->
                            link ?: return@subscribe
                            clipboardManager.copyToClipboard(link, R.string.document_impl_link_copied_to_clipboard)
                        }
                    disposable.add(disp)
                }
                ToolbarMenuItem.OPEN_AS_DRAFT -> {
                    // Opens the edit screen with the editArgs given at construction, not with the
                    // latest loaded Task.
                    action.post(OpenEditDocument(editArgs))
                }
                else -> Unit
            }
            is AcceptButtonClicked -> {
                // Acts only while the accept button is visible. Fields are collected by the
                // provider and saved by updateAdditionalFields; a collection error becomes a toast
                // with the TaskError message or empty text.
                if (mutableIsAcceptVisible.value ?: false) {
                    itemsProvider.getAdditionalFieldsModels(
                        ::updateAdditionalFields,
                        { this.action.post(ShowToast((it as? TaskError)?.message.orEmpty())) }
                    )
                }
            }
            is MessagePanelRecipientsChanged -> {
                // Recipients are stored even when empty, so MessagesButtonClicked and the timeline
                // callback always see the latest list.
                messagePanelRecipients = actionDoc.recipients
                // The panel opens automatically only for a non-empty, user-made selection, so the
                // argument passed here is always true.
                if (actionDoc.recipients.isNotEmpty() && actionDoc.selectedByUser) {
                    action.post(ShowMessagePanel(actionDoc.recipients.isNotEmpty()))
                }
            }
            MessagesButtonClicked -> {
                // With no stored recipients the user is first asked to pick some; otherwise the
                // panel is shown directly.
                val newAction: DocumentViewModelAction =
                    if (messagePanelRecipients.isEmpty()) OpenSelectMessagePanelRecipients
                    else ShowMessagePanel(true)
                action.post(newAction)
            }
            ViewStateIsNotEmpty -> {
                action.post(InitMessagePanel(readArgs.documentUuid))
            }
            is ToolbarTitleClicked -> {
                // Ignored until the first update has arrived, and for documents shown as a mobile
                // print form.
                val document = this.document ?: return@TwoWayActionViewModelWrapper
                if (document.isMobileViewPrintForm) return@TwoWayActionViewModelWrapper

                val faces = document.headerFaces
                // Header faces pick the target. None does nothing. A single private or deal face
                // with a uuid opens that profile, and any other single face does nothing. Two or
                // more open the executor list by the document's extId.
                when (faces.size) {
                    0 -> return@TwoWayActionViewModelWrapper
                    1 -> {
                        val face = faces.first()
                        val uuid = face.uuid
                        when (face.type) {
                            FaceType.PRIVATE_FACE,
                            FaceType.DEAL_FACE -> if (uuid != null) {
                                action.post(OpenPersonProfile(uuid))
                            }
                            else -> Unit
                        }
                    }
                    else -> action.post(OpenExecutorListScreen(document.document.document.extId))
                }
            }
            Swipe2Refresh -> {
                // Refreshes items without forcing a reload or showing loading, and resets
                // messages. It then restarts the updates stream with args built from readArgs
                // alone, without the anyFieldConditional flag that spfIsLoaded passes.
                itemsProvider.post(DocumentItemsProviderMessage.Refresh(force = false, skipLoading = true, resetMessages = true))
                repositoryDelegate.resubscribe(DocumentRepository.UpdatesArgs.create(readArgs))
            }
            is DeleteDocument -> {
                // The Single's Boolean says whether the task could be removed: true closes the
                // card, false shows cannotRemoveTaskString, and an error shows the TaskError
                // message or empty text.
                repository.delete(
                    DocumentRepository.DeleteArgs(readArgs.documentUuid, readArgs.docType, ownerFaceUuid)
                )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ canRemoveTask ->
                        if (canRemoveTask) action.post(CloseCard)
                        else action.post(ShowToast(cannotRemoveTaskString))
                    }, {
                        action.post(ShowToast((it as? TaskError)?.message.orEmpty()))
                    })
                    .also { disposable.add(it) }
            }
            ClearFaceSelectionResult -> {
                // Hides the panel and clears the shared selection result; messagePanelRecipients
                // in this class keeps its value.
                action.post(HideMessagePanel)
                recipientSelectionManager.clear()
            }
            PhaseButtonClicked -> {
                val document = this.document ?: return@TwoWayActionViewModelWrapper
                val executeButtonInfo = document.executeButtonInfo
                // CRYPTO opens the crypto panel with the button's actions. Otherwise an active
                // event with a uuid opens the EDO passage panel, typed by the loaded document;
                // with no event, nothing happens.
                if (executeButtonInfo?.operationType == ExecuteButtonOperationType.CRYPTO) {
                    action.post(ShowCryptoPassagePanel(executeButtonInfo.actions))
                } else {
                    document.activeEvent?.uuid?.let { event ->
                        action.post(
                            ShowEdoPassagePanel(
                                PassageDocumentIds(
                                    readArgs.documentUuid,
                                    document.document.document.type,
                                    event
                                )
                            )
                        )
                    }
                }
            }
            is Attach -> itemsProvider.post(
                DocumentItemsProviderMessage.AttachmentsToAndroidComponent(actionDoc.fragment)
            )
            is PostDocumentReviewEvent -> reviewFeature?.onEvent(actionDoc.event)
            is MessageSent -> {
                // Stores the sent message's uuid in the events wrapper before telling the provider
                // that a message was sent.
                messagesEventsWrapper.expectedMessageUuid = actionDoc.uuid
                itemsProvider.post(DocumentItemsProviderMessage.MessageSent(true))
            }
            else -> Unit
        }
    }
    /**
     * View and view model exchange actions through this bus. post takes an optional sticky flag,
     * passed as false for one-time actions such as SetDocExtId and InitMessagePanel.
     */
    val action: TwoWayActionBus<DocumentViewModelAction>
        get() = actionWrapper.action

    private val mutableToolbarTitle = MutableLiveData<ToolbarTitle>()
    val toolbarTitle: LiveData<ToolbarTitle>
        get() = mutableToolbarTitle

    private val mutableToolbarMenu = MutableLiveData<List<ToolbarMenuItem>>()
    val toolbarMenu: LiveData<List<ToolbarMenuItem>>
        get() = mutableToolbarMenu

    /**
     * Starts false. The provider's additional-fields callback sets it true, and a successful
     * additional-fields save sets it back to false.
     */
    private val mutableIsAcceptVisible = MutableLiveData<Boolean>(false)
    val isAcceptVisible: LiveData<Boolean>
        get() = mutableIsAcceptVisible

    private val mutableItems = MutableLiveData<DocumentUpdate>()
    val items: LiveData<DocumentUpdate>
        get() = mutableItems

    /**
     * First is the operation button text, empty when no operation applies; second is the sub-task
     * count from the latest update.
     */
    private val mutableOperationButton = MutableLiveData<Pair<String, Int>>()
    val operationButton: LiveData<Pair<String, Int>>
        get() = mutableOperationButton

    private val mutableMessagesCount = MutableLiveData<Int>()
    val messagesCount: LiveData<Int>
        get() = mutableMessagesCount

    /**
     * True only while waiting for the first items when no details were preloaded; the first items
     * emission clears it.
     */
    private val mutableIsInitialLoading = MutableLiveData(false)
    val isInitialLoading: LiveData<Boolean>
        get() = mutableIsInitialLoading

    /**
     * Last list from MessagePanelRecipientsChanged; empty until then.
     */
    private var messagePanelRecipients: List<IContactVM> = emptyList()

    /**
     * Disposes the action bus first, then the one-shot subscriptions and both stream delegates,
     * then stops the message events and the items provider.
     */
    public override fun onCleared() {
        actionWrapper.dispose()
        disposable.clear()
        actionsDelegate.dispose()
        repositoryDelegate.dispose()
        messagesEventsWrapper.stop()

        itemsProvider.stop()

        super.onCleared()
    }

    @SuppressLint("CheckResult")
    private fun setImportance(isImportant: Boolean) {
        // The importance update and the permission check run together. A failed permission check
        // counts as false, but a failed update fails the whole zip and shows a toast.
        val updateDocumentSingle = repository.update(
            DocumentRepository.UpdateArgs.Importance(readArgs.documentUuid, readArgs.docType, isImportant, ownerFaceUuid)
        )

        val permissionToCreateSingle = repository.checkPermissionToCreateTasks()
            .onErrorReturnItem(false)

        // On success the toolbar menu is rebuilt from the Task returned by the update and the
        // permission flag.
        Single.zip(updateDocumentSingle, permissionToCreateSingle) { document, permission ->
            document to permission
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                mutableToolbarMenu.postValue(
                    toolbarMenuFactory.create(it.first, it.second)
                )
            }, {
                action.post(ShowToast((it as? TaskError)?.message.orEmpty()))
            })
    }

    @SuppressLint("CheckResult")
    private fun updateAdditionalFields(models: AdditionalItemsModels?) {
        // Null models send null additional fields; otherwise the repository's
        // additionalFieldsHelper converts them.
        repository.update(
            DocumentRepository.UpdateArgs.AdditionalFieldsOnly(
                documentUuid = readArgs.documentUuid,
                docType = readArgs.docType,
                executorUuid = ownerFaceUuid,
                additionalFields = models?.let { repository.additionalFieldsHelper.mapToAdditionalFields(it) }
            )
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // setValue is used directly because observeOn puts this callback on the main
                // thread.
                mutableIsAcceptVisible.value = false
            }, {
                action.post(ShowToast((it as? TaskError)?.message.orEmpty()))
            })
    }

    /**
     * Starts or restarts the close-card and document-update subscriptions, with
     * anyFieldConditional going into the update args. It then asks the provider to try resetting
     * its attachments configuration.
     */
    private fun spfIsLoaded(anyFieldConditional: Boolean) {
        actionsDelegate.resubscribe(DocumentActionsRepository.ActionsArgs(readArgs.documentUuid))
        repositoryDelegate.resubscribe(DocumentRepository.UpdatesArgs.create(readArgs = readArgs, anyFieldConditional = anyFieldConditional))
        itemsProvider.post(DocumentItemsProviderMessage.TryToResetAttachmentsIsConfigured)
    }

    init {
        // Preloaded details and an SPF provider together decide, at the end of init, whether the
        // subscriptions start now or wait for the print form.
        val isSpf = itemsProvider is SpfDocumentItemsProvider
        var isInitialLoadingFinished = false
        var anyFieldConditional = false
        // With preloaded details, items are shown at once. blockingFirst waits on the calling
        // thread for the provider's first items after MainDetails, and both scroll positions are
        // 0.
        details?.let {
            anyFieldConditional = it.isAnyFieldConditional
            itemsProvider.post(DocumentItemsProviderMessage.MainDetails(it))
            mutableItems.value = DocumentUpdate.Success(itemsProvider.items.blockingFirst().sections, 0, 0)
            isInitialLoadingFinished = true
        }
        disposable.add(
            itemsProvider.items.doOnNext {
                it.sections.data.getOrNull(0)?.items.orEmpty().forEach { item ->
                    val data = item.data
                    if (data is DocumentItem.SimplePrintingForm) {
                        // For a simple printing form, the first page-finished or page-error
                        // callback is what starts the update and action subscriptions, with
                        // anyFieldConditional taken from the preloaded details.
                        data.setInitialOnPageFinishedOrError { spfIsLoaded(anyFieldConditional) }
                    } else if (data is DocumentItem.Comment) {
                        // The comment text is captured here, so a long click copies the text from
                        // this emission.
                        val text = data.comment.toString()
                        data.setLongClickAction {
                            // The confirmation reuses the link-copied string resource.
                            clipboardManager.copyToClipboard(text, R.string.document_impl_link_copied_to_clipboard)
                        }
                    }
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // Each emission clears initial loading, publishes the sections with their
                    // message and sub-document scroll positions, and posts a non-sticky
                    // InitMessagePanel.
                    mutableIsInitialLoading.value = false
                    mutableItems.value = DocumentUpdate.Success(it.sections, it.messagePositionToScroll, it.subdocsPositionToScroll)
                    action.post(InitMessagePanel(readArgs.documentUuid), sticky = false)
                }, {
                    val default = StubViewCase.SBIS_ERROR
                    // Same error mapping as the updates stream, but with localizedMessage as the
                    // detail text.
                    val vc = if(it is TaskError) it.toStubViewCase() else ResourceAttributeStubContent(default.iconAttr, default.messageRes, it.localizedMessage)
                    mutableItems.value = DocumentUpdate.Fail(vc)
                })
        )
        // start is called only after the items subscription above is in place.
        itemsProvider.start()
        itemsProvider.additionalFieldsEvent(
            {
                // Only switches false to true, so repeated events don't re-set an unchanged value.
                if (!(mutableIsAcceptVisible.value ?: false)) {
                    mutableIsAcceptVisible.value = true
                }
            },
            { position ->
                action.post(ScrollToAdditionalField(position))
            }
        )
        // Sub-document clicks open the sub-document with this document and owner face as parent;
        // person clicks open a profile.
        itemsProvider.subdocsEvent(
            { subdocDetails ->
                action.post(
                    OpenSubdoc(
                        WithDocumentAsSubDoc(
                            details = subdocDetails,
                            parentDocUuid = readArgs.documentUuid,
                            parentTaskFaceUuid = ownerFaceUuid
                        )
                    )
                )
            },
            { uuid ->
                action.post(OpenPersonProfile(uuid))
            }
        )
        itemsProvider.timelineEvent(
            { uuid ->
                var found = false
                // Keeps the stored recipients in order and appends the clicked uuid if absent.
                // With stored A,B, clicking C gives A,B,C, while clicking B gives A,B.
                val participantsUuids = mutableListOf<UUID>()
                messagePanelRecipients.forEach {
                    if (it.uuid == uuid) found = true
                    participantsUuids.add(it.uuid)
                }
                if (!found) participantsUuids.add(uuid)
                action.post(
                    SetMessagePanelRecipients(participantsUuids)
                )
            },
            { messages ->
                mutableMessagesCount.value = messages.all
            }
        )
        // Errors about an unattached phone number become a dialog request on the main thread.
        disposable.add(messagesEventsWrapper.unattachedPhoneNumberError
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                action.post(ShowUnattachedPhoneNumberDialog)
            })
        // Started after all of its event subscriptions are set up.
        messagesEventsWrapper.start()
        // Для SPF с предзагруженными деталями подписка на обновления начнётся после загрузки печатной формы
        if (!isInitialLoadingFinished || !isSpf) {
            // Loading shows only when nothing was preloaded. Without details, an SPF document
            // still registers the page callback above, which can later call spfIsLoaded a second
            // time.
            mutableIsInitialLoading.value = !isInitialLoadingFinished
            spfIsLoaded(anyFieldConditional)
        }
    }
}
