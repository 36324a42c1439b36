/*
 * A ViewModel that feeds the document card's message panel: it builds the panel config for a
 * loaded document, exposes the state, action and conversation-info flows the panel consumes, and
 * adds a "for approval" menu item. Panel state, mode and conversation info are linked: a CLOSED
 * state resets the mode to SEND_MESSAGE, and each real mode change makes a new catalogId and
 * conversation info. Actions from the config flows, the menu and recipient selection results all
 * go into messagePanelAction through safeEmit. In the approval path, the menu opens the panel in
 * SEND_APPROVAL mode, the selection screen is shown through uiEvents, and its result comes back
 * under APPROVE_FACES_SELECTION_REQUEST_KEY.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import io.reactivex.Observable
import io.reactivex.disposables.SerialDisposable

import java.util.UUID

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.model.ConversationType
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuDataSource
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency.DocCardMessagePanelAttachmentsInteractor
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency.DocCardMessagePanelMode
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency.MessagePanelInitializerDelegateDependencyProvider
import ru.gardetra.sbis.edo.doc.card.util.LocalizedText
import ru.gardetra.sbis.message_panel.contract.MessageCustomRecipientListener
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.mobile.docflow.generated.IPassage

/**
 * The same key is set in the selection config built by showRecipientSelectionScreen and used to
 * subscribe to results in init, so the two must stay equal or results are never received.
 */
private const val APPROVE_FACES_SELECTION_REQUEST_KEY = "APPROVE_FACES_SELECTION_REQUEST_KEY"

/** Хранилище, которое хранит все данные, необходимые для работы панели сообщений */
internal class DefDocCardMessagePanelDataSource<Doc>(
    private val config: DefDocCardMessagePanelExtension.Config<Doc>,
    private val messagesEventsWrapper: MessagesEventsWrapper,
    private val iPassage: Lazy<IPassage>,
    private val recipientSelectionProvider: RecipientSelectionProvider,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    private val messagePanelInitializerDelegateDependencyProvider: MessagePanelInitializerDelegateDependencyProvider
) : ViewModel(), DocCardMessagePanelDataSource<Doc>, DocCardMenuDataSource<Doc> {

    /**
     * Read from the provider on every access rather than cached in a field.
     */
    private val recipientSelectionResultManager: RecipientSelectionResultManager
        get() = recipientSelectionProvider.recipientSelectionResultManager

    /**
     * Created with no replay and no buffer, so an event emitted while nothing collects uiEvents is
     * lost rather than delivered later.
     */
    private val _uiEvents = MutableSharedFlow<UiEvent>()

    val uiEvents: Flow<UiEvent> = _uiEvents

    /** @SelfDocumented */
    internal var catalogId: UUID = UUID.randomUUID()

    /** @SelfDocumented */
    internal var messagePanelMode: DocCardMessagePanelMode = DocCardMessagePanelMode.SEND_MESSAGE
        set(value) {
            // Проверяем текущее состояние
            val currentState = field
            // The new mode is stored before the comparison so that createConversationInfo below
            // reads the new mode, not the old one.
            field = value
            if (currentState != value) {
                // Генерируем новый идентификатор при смене режима
                catalogId = UUID.randomUUID()
                // Runs only on a real change, so setting SEND_MESSAGE while already in
                // SEND_MESSAGE keeps the current catalogId and conversation info.
                conversationInfoState.value = createConversationInfo()
            }
        }

    /**
     * This mutable flow is handed to the panel config as is, so the panel can also write it, and
     * each CLOSED value it writes resets the mode through the init collector.
     */
    private val messagePanelState: MutableStateFlow<DocCardMessagePanelState> =
        MutableStateFlow(DocCardMessagePanelState.CLOSED)

    /** @SelfDocumented */
    internal val messagePanelAction: MutableSharedFlow<DocCardMessagePanelAction> =
        MutableSharedFlow()

    /**
     * At construction docUuid is still null, so this first conversation info has no document until
     * loadMessagePanelConfig rebuilds it.
     */
    private val conversationInfoState = MutableStateFlow(createConversationInfo())

    private var docUuid: UUID? = null
    /**
     * Replaced each time the delegate factory runs; it becomes null when the created interactor is
     * not a DocCardMessagePanelAttachmentsInteractor.
     */
    private var attachmentsInteractor: DocCardMessagePanelAttachmentsInteractor? = null
    /**
     * Holds the recipient selection result subscription made in init so that onCleared can dispose
     * of it.
     */
    private val disposable = SerialDisposable()

    init {
        viewModelScope.launch {
            // StateFlow emits its initial CLOSED at once and skips repeated equal values, so the
            // reset below runs at start and again only when the state changes back to CLOSED.
            messagePanelState.collect { state ->
                when (state) {
                    DocCardMessagePanelState.CLOSED -> messagePanelMode =
                        DocCardMessagePanelMode.SEND_MESSAGE
                    DocCardMessagePanelState.OPENED -> Unit // DO NOTHING
                }
            }
        }
        viewModelScope.launch {
            // Each signal from the config becomes a fresh WriteMessage action for the panel.
            config.writeMessageAction.collect {
                safeEmit(
                    messagePanelAction, DocCardMessagePanelAction.WriteMessage()
                )
            }
        }
        viewModelScope.launch {
            // Recipients from the config are forwarded unchanged, and focus is always requested.
            config.setRecipientsAction.collect {
                safeEmit(
                    messagePanelAction, DocCardMessagePanelAction.ChangeRecipient(
                        recipients = it, requestFocus = true
                    )
                )
            }
        }
        // A successful result becomes a ChangeRecipient action with all chosen persons; a failed
        // one closes the panel, which also returns the mode to SEND_MESSAGE.
        recipientSelectionResultManager.getSelectionResultObservable(APPROVE_FACES_SELECTION_REQUEST_KEY)
            .subscribe { result ->
                if (result.isSuccess) {
                    // safeEmit is needed here because the Rx callback cannot call the suspending
                    // emit directly.
                    safeEmit(
                        messagePanelAction,
                        DocCardMessagePanelAction.ChangeRecipient(
                            recipients = (result.data as RecipientSelectionData).allPersonsUuids,
                            requestFocus = true,
                        )
                    )
                } else {
                    clearRecipientResult()
                }
            }.storeIn(disposable)
    }

    /** Очистить результат выбора получателей */
    private fun clearRecipientResult() {
        // Setting CLOSED makes the init collector switch the mode to SEND_MESSAGE, which creates a
        // new catalogId if the mode was SEND_APPROVAL.
        messagePanelState.value = DocCardMessagePanelState.CLOSED
        recipientSelectionResultManager.clear()
    }

    /** Создать конфигурацию панели сообщений на основании текущего режима */
    private fun createConversationInfo(): CoreConversationInfo {
        // docUuid is read at call time. SEND_MESSAGE shows options and needs no recipients;
        // SEND_APPROVAL marks the message private, hides the options flag and requires at least
        // one recipient.
        return when (messagePanelMode) {
            DocCardMessagePanelMode.SEND_MESSAGE -> CoreConversationInfo(conversationType = ConversationType.DOCUMENT_CONVERSATION,
                isSelectedRequestReceivingMessageMetaData = true,
                fillDocumentUuid = docUuid,
                shouldShowDocument = true,
                shouldShowOptions = true)
            DocCardMessagePanelMode.SEND_APPROVAL -> CoreConversationInfo(conversationType = ConversationType.DOCUMENT_CONVERSATION,
                isSelectedRequestReceivingMessageMetaData = true,
                isSelectedMakeMessagePrivate = true,
                fillDocumentUuid = docUuid,
                shouldShowDocument = true,
                minRecipientsCount = 1)
        }
    }

    /**
     * The dependency is not built here: the returned lambda builds it when the panel calls it with
     * a fragment, and only then is iPassage first resolved. Mode and catalogId are passed as
     * lambdas, so the dependency always reads their current values, not the ones at creation.
     */
    private fun createMessagePanelDelegateFactory(docExtId: String): (Fragment) -> MessagePanelInitializerDelegate<*, *, *> {
        return {
            val messagePanelInitializerDelegateDependency =
                messagePanelInitializerDelegateDependencyProvider.create(
                    passageService = iPassage.value,
                    docExtId = docExtId,
                    getMessagePanelMode = { messagePanelMode },
                    getCatalogId = { catalogId },
                    addAttachmentsUseCase = addAttachmentsUseCase,
                    deleteAttachmentsUseCase = deleteAttachmentsUseCase,
                )

            // Records, as a side effect of each factory call, the interactor of the latest
            // delegate.
            attachmentsInteractor =
                messagePanelInitializerDelegateDependency.messagePanelAttachmentsInteractor as? DocCardMessagePanelAttachmentsInteractor

            MessagePanelInitializerDelegate(
                context = it.requireContext(),
                fragment = it,
                null,
                true,
                messageServiceDependency = messagePanelInitializerDelegateDependency.messageServiceDependency,
                recipientsInteractor = messagePanelInitializerDelegateDependency.messagePanelRecipientsInteractor,
                attachmentsInteractor = messagePanelInitializerDelegateDependency.messagePanelAttachmentsInteractor,
            )
        }
    }

    /** @SelfDocumented */
    internal fun onMessageSent(result: Any?) {
        // The mode at the moment of sending decides the handling. A message stores its uuid in the
        // events wrapper, or null when the result is null. An approval closes the panel, which in
        // turn resets the mode.
        when (messagePanelMode) {
            DocCardMessagePanelMode.SEND_MESSAGE -> {
                val sendMessageResult = result as SendMessageResult?
                messagesEventsWrapper.expectedMessageUuid = sendMessageResult?.messageUuid
            }
            DocCardMessagePanelMode.SEND_APPROVAL -> {
                messagePanelState.value = DocCardMessagePanelState.CLOSED
            }
        }
    }

    /** @SelfDocumented */
    internal fun <T> safeEmit(flow: MutableSharedFlow<T>, action: T) {
        // Launches a coroutine so that non-suspending callers can emit; once viewModelScope is
        // cancelled in onCleared, the launch does not run and the value is dropped.
        viewModelScope.launch { flow.emit(action) }
    }

    /**
     * Asks for approval task recipients of the given document, under the key that the init
     * subscription listens on.
     */
    private fun showRecipientSelectionScreen(docUuid: UUID) {
        val selectionConfig = RecipientSelectionConfig(
            useCase = RecipientSelectionUseCase.TaskApproval(
                documentUuid = docUuid
            ),
            resultRequestKey = APPROVE_FACES_SELECTION_REQUEST_KEY
        )
        safeEmit(
            _uiEvents, UiEvent.ShowFaceSelectionScreen(selectionConfig)
        )
    }

    /**
     * With no document, the result is a one-item Observable holding a lazy null; otherwise docUuid
     * is stored and the conversation info is rebuilt so that fillDocumentUuid matches the new
     * document.
     */
    override fun loadMessagePanelConfig(doc: Doc): Observable<Lazy<DocCardMessagePanelConfig?>> {
        val rpDocument = config.rpDocExtractor(doc)
        val document = rpDocument?.doc
        if (rpDocument !== null && document !== null) {
            docUuid = document.uuid
            conversationInfoState.value = createConversationInfo()

            val docCardMessagePanelConfig = DocCardMessagePanelConfig(
                createMessagePanelDelegateFactory = createMessagePanelDelegateFactory(document.extId),
                messageCustomRecipientListener = object : MessageCustomRecipientListener {
                    override fun clearRecipientSelectionResult() {
                        this@DefDocCardMessagePanelDataSource.clearRecipientResult()
                    }

                    override fun showRecipientSelectionDialog() {
                        // Uses the uuid captured from this load, not the docUuid field, which a
                        // later load may change.
                        this@DefDocCardMessagePanelDataSource.showRecipientSelectionScreen(document.uuid)
                    }
                },
                conversationInfoState = conversationInfoState.asStateFlow(),
                messagePanelState = messagePanelState,
                messagePanelAction = messagePanelAction.asSharedFlow(),
                onMessageSent = ::onMessageSent,
            )
            return Observable.just(lazy { docCardMessagePanelConfig })
        }

        return Observable.just(lazy { null })
    }

    /**
     * The single menu item exists only when approval is enabled in the config; the list is built
     * once per call and emitted as a one-item Observable.
     */
    override fun loadMenuItems(doc: Doc): Observable<List<DocCardMenuItem>> {
        return Observable.just(
            if (config.isForApprovalEnabled) {
                listOf(
                    DocCardMenuItem(
                        title = LocalizedText(R.string.edodoccardext_for_approval),
                        icon = SbisMobileIcon.Icon.smi_approval,
                        onClick = { _, _ ->
                            messagePanelState.value = DocCardMessagePanelState.OPENED
                            safeEmit(
                                messagePanelAction,
                                DocCardMessagePanelAction.ChangeRecipient(
                                    recipients = emptyList(), requestFocus = false
                                )
                            )
                            messagePanelMode = DocCardMessagePanelMode.SEND_APPROVAL
                            safeEmit(
                                messagePanelAction,
                                DocCardMessagePanelAction.RequestRecipientsSelection()
                            )
                        },
                    ),
                )
            } else {
                // With approval disabled the menu gets no items from this source.
                emptyList()
            }
        )
    }

    override fun onCleared() {
        // Only the Rx subscription needs manual disposal; the collectors started in init stop with
        // viewModelScope.
        disposable.dispose()
    }

    /**
     * One-time UI commands that the screen collects from uiEvents.
     */
    sealed class UiEvent {
        class ShowFaceSelectionScreen(
            val config: RecipientSelectionConfig
        ) : UiEvent()
    }

    companion object {
        fun <Doc> from(
            owner: ViewModelStoreOwner,
            config: DefDocCardMessagePanelExtension.Config<Doc>,
            messagesEventsWrapper: MessagesEventsWrapper,
            iPassage: Lazy<IPassage>,
            recipientSelectionProvider: RecipientSelectionProvider,
            addAttachmentsUseCase: AddAttachmentsUseCase,
            deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
            messagePanelInitializerDelegateDependencyProvider: MessagePanelInitializerDelegateDependencyProvider,
        ): DefDocCardMessagePanelDataSource<Doc> {
            // ViewModelProvider calls the factory only when the owner has no instance of this
            // class yet. Later calls with the same owner return that instance and ignore every
            // argument. The init collectors run in viewModelScope, so they outlive each owner's
            // lifecycle.
            return ViewModelProvider(owner, object : ViewModelProvider.Factory {
                // Builds this class whatever modelClass is asked for, with an unchecked cast to T.
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return DefDocCardMessagePanelDataSource(
                        config = config,
                        messagesEventsWrapper = messagesEventsWrapper,
                        iPassage = iPassage,
                        recipientSelectionProvider = recipientSelectionProvider,
                        addAttachmentsUseCase = addAttachmentsUseCase,
                        deleteAttachmentsUseCase = deleteAttachmentsUseCase,
                        messagePanelInitializerDelegateDependencyProvider = messagePanelInitializerDelegateDependencyProvider
                    ) as T
                }
            }).get(DefDocCardMessagePanelDataSource::class.java) as DefDocCardMessagePanelDataSource<Doc>
        }
    }
}
