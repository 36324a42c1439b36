/*
 * Connects a document card to a message panel, switching between sending ordinary messages and
 * sending the document for approval. Document updates via onDocChanged publish a
 * DocCardMessagePanelConfig whose flows (conversation info, panel state, actions) the panel
 * observes, while its callbacks (onRecipientsChanged, onMessageSent) write back into the shared
 * state here. The approval menu item switches the mode and asks for recipients; recipient picks
 * come back through the selection result manager under the approval request key and are turned
 * into ChangeRecipient actions. Screen-level work (opening the picker, the phone-number error
 * dialog) is queued as events and performed only after bindUIHost supplies a host.
 */
package ru.gardetra.sbis.edo.doc.card.extension.message_panel

import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import io.reactivex.disposables.SerialDisposable
import java.util.UUID
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.model.ConversationLinkedEntity
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionUseCase
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.generated.SendMessageResult
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.AudioRecorderDelegateFactory
import ru.gardetra.sbis.design.message_panel.video_recorder.integration.contract.VideoRecorderDelegateFactory
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.Document
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.common.ui_host.coroutineScope
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.R
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuExtension
import ru.gardetra.sbis.edo.doc.card.extension.menu.DocCardMenuItem
import ru.gardetra.sbis.edo.doc.card.extension.menu.createMutableMenuItemsFlow
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency.DocCardMessagePanelMode
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency.MessagePanelInitializerDelegateDependencyProvider
import ru.gardetra.sbis.message_panel.contract.MessageCustomRecipientListener
import ru.gardetra.sbis.message_panel.delegate.MessagePanelInitializerDelegate
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.persons.IContactVM
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Реализация расширения карточки документа "панель ввода сообщений".
 *
 * @param Doc тип документа.
 *
 * @property messagePanelViewModel вью-модель панели сообщений.
 * @property addAttachmentsUseCase юзкейс добавления вложений в сообщении.
 * @property deleteAttachmentsUseCase юзкейс удаления вложений в сообщении.
 * @property iPassage доступ к сервису [IPassage] реестра вложений.
 * @property recipientSelectionProvider фабрика утилит для выбора адресатов.
 * @property myProfileIntentFactory фабрика интентов для открытия экрана "Мой профиль".
 * @property messagePanelInitializerDelegateDependencyProvider фабрика зависимостей для создания делегата инициализации панели ввода сообщений.
 * @property rpDocExtractor экстрактор [RpDocument] документа из типа [Doc].
 *
 * @constructor Создаёт реализацию расширения с заданной конфигурацией [initialConfig].
 */
class DefDocCardMessagePanelExtension<Doc : Any> internal constructor(
    private val messagePanelViewModel: MessagePanelViewModel,
    private val messagesEventsWrapper: MessagesEventsWrapper,
    private val addAttachmentsUseCase: AddAttachmentsUseCase,
    private val deleteAttachmentsUseCase: DeleteAttachmentsUseCase,
    private val iPassage: Lazy<IPassage>,
    private val recipientSelectionProvider: RecipientSelectionProvider,
    private val myProfileIntentFactory: MyProfileIntentFactory?,
    private val audioRecorderDelegateFactory: AudioRecorderDelegateFactory?,
    private val videoRecorderDelegateFactory: VideoRecorderDelegateFactory?,
    private val messagePanelInitializerDelegateDependencyProvider: MessagePanelInitializerDelegateDependencyProvider,
    private val rpDocExtractor: (doc: Doc) -> RpDocument?,
    initialConfig: Config<Doc>
) : DocCardMessagePanelExtension<Doc, DefDocCardMessagePanelExtension.Config<Doc>>(initialConfig), DocCardMenuExtension {

    /**
     * UUID of the current document, set in onDocChanged before the panel config is rebuilt; null
     * until the first document with a non-empty extId arrives, so conversation info built earlier
     * carries a null linked id.
     */
    private var docUuid: UUID? = null
    /**
     * Collector of config.setRecipientsAction; kept so a relaunch can cancel the previous
     * collector and only one stays active.
     */
    private var setRecipientsActionJob: Job? = null
    /**
     * Collector of config.writeMessageAction, kept for the same cancel-before-relaunch rule as the
     * recipients job.
     */
    private var writeMessageActionJob: Job? = null
    /**
     * Deleted flag of the last accepted document; when true, updateMenuItems hides the approval
     * item.
     */
    private var isDocDeleted: Boolean = false

    /**
     * One-shot commands that need a UIHost; with no replay or buffer, an emit while no host
     * collects is dropped.
     */
    private val uiEvents = MutableSharedFlow<UiEvent>()

    /** Текущий идентификатор каталога. */
    internal var catalogId: UUID = UUID.randomUUID()

    /**
     * Текущий режим панели ввода.
     * При смене режима создаётся новый идентификатор каталога и пересоздаётся информация о переписке.
     */
    internal var messagePanelMode: DocCardMessagePanelMode = DocCardMessagePanelMode.SEND_MESSAGE
        set(value) {
            // Compare before assigning so that setting the same mode again keeps the catalog id
            // and conversation info.
            val hasChange = field != value
            field = value

            if (hasChange) {
                // A new catalog id per mode switch keeps attachments from one mode apart from the
                // other; the delegate reads it lazily through a lambda.
                catalogId = UUID.randomUUID()
                // createConversationInfo reads the field just assigned, so this must run after the
                // assignment.
                conversationInfoState.value = createConversationInfo()
            }
        }

    /**
     * Shared store of recipient picks; preselect feeds it and the write-message check reads the
     * last result from it.
     */
    internal val recipientSelectionResultManager: RecipientSelectionResultManager
        get() = recipientSelectionProvider.recipientSelectionResultManager

    /**
     * Open/closed state shared with the panel; whenever it becomes CLOSED, listenMessagePanelState
     * puts the mode back to SEND_MESSAGE.
     */
    internal val messagePanelState: MutableStateFlow<DocCardMessagePanelState> =
        MutableStateFlow(DocCardMessagePanelState.CLOSED)

    /**
     * Commands for the panel (change recipients, request selection, write message), always emitted
     * through safeEmit.
     */
    internal val messagePanelAction = MutableSharedFlow<DocCardMessagePanelAction>()

    /**
     * Built from the default SEND_MESSAGE mode and a null docUuid at construction; replaced on
     * mode changes and document changes, and copied with new recipients in onRecipientsChanged.
     */
    internal val conversationInfoState = MutableStateFlow(createConversationInfo())

    /**
     * Holds the subscription to approval selection results; disposed in onCleared.
     */
    private val disposable = SerialDisposable()

    /**
     * Built once on first use, so updateMenuItems reuses the same item instance.
     */
    private val approvalItem by lazy {
        // On click: open the panel, clear its recipients, switch to SEND_APPROVAL (new catalog id
        // and approval conversation info), then request a recipient pick; each emit runs in its
        // own coroutine.
        DocCardMenuItem(
            title = PlatformSbisString.Res(R.string.edodoccardext_for_approval),
            icon = SabyIcon.Icon.badToGood,
            click = {
                messagePanelState.value = DocCardMessagePanelState.OPENED
                safeEmit(messagePanelAction, DocCardMessagePanelAction.ChangeRecipient(emptyList(), false))

                messagePanelMode = DocCardMessagePanelMode.SEND_APPROVAL
                safeEmit(messagePanelAction, DocCardMessagePanelAction.RequestRecipientsSelection())
            }
        )
    }

    /**
     * Null hides the panel; onDocChanged sets it to null for a missing document or an empty extId.
     */
    override val messagePanelConfig = MutableStateFlow<DocCardMessagePanelConfig?>(null)

    /**
     * Уникальное значение идентификатора отображаемого элемента меню расширений.
     */
    override val idInMenu: String = "sendToAgreement"

    override val orderInMenu: Int
        get() = 300

    /**
     * Either empty or holding only the approval item; replaced as a whole by updateMenuItems.
     */
    override val menuItems = createMutableMenuItemsFlow()

    /**
     * Set up the result subscription and the flow collectors before the first menu calculation, so
     * that the approval flow and config actions are already being handled.
     */
    init {
        // Uses the same key that showRecipientSelectionScreen passes to the picker, so only
        // approval picks arrive here.
        recipientSelectionResultManager
            .getSelectionResultObservable("APPROVE_FACES_SELECTION_REQUEST_KEY")
            .subscribe {
                // On success, every picked person's UUID becomes the panel's recipient list, with
                // the flag passed as true, unlike the clearing call from the menu item.
                if (it.isSuccess()) {
                    safeEmit(
                        messagePanelAction,
                        DocCardMessagePanelAction.ChangeRecipient(
                            (it.data as RecipientSelectionData).allPersonsUuids,
                            true
                        )
                    )
                } else {
                    // A cancelled or failed pick closes the panel, which through the state
                    // collector also returns the mode to SEND_MESSAGE.
                    clearRecipientResult()
                }
            }.storeIn(disposable)

        listenMessagePanelState()
        listenWriteMessageAction()
        listenSetRecipientsAction()

        // Menu depends on config.isForApprovalEnabled and isDocDeleted; isDocDeleted is still
        // false at this point.
        updateMenuItems()
    }

    /**
     * Closing the panel and clearing the stored pick together keep a stale selection from steering
     * the next write-message check.
     */
    private fun clearRecipientResult() {
        messagePanelState.value = DocCardMessagePanelState.CLOSED
        recipientSelectionResultManager.clear()
    }

    /**
     * Returns a factory rather than a delegate, so the panel can create the delegate for whatever
     * fragment hosts it; mode and catalog id are passed as lambdas, so the delegate reads their
     * current values instead of those at creation time.
     */
    private fun createMessagePanelDelegateFactory(docExtId: String): (Fragment) -> MessagePanelInitializerDelegate<*, *, *> = { fragment: Fragment ->
        val dependency = messagePanelInitializerDelegateDependencyProvider.create(
            iPassage.value,
            docExtId,
            { messagePanelMode },
            { catalogId },
            addAttachmentsUseCase,
            deleteAttachmentsUseCase
        )

        MessagePanelInitializerDelegate(
            context = fragment.requireContext(),
            fragment = fragment,
            messageServiceDependency = dependency.messageServiceDependency,
            messagePanelRecipientsInteractor = dependency.messagePanelRecipientsInteractor,
            messagePanelAttachmentsInteractor = dependency.messagePanelAttachmentsInteractor,
        )
    }

    /**
     * При закрытии панели возвращает её в режим отправки сообщения.
     */
    private fun listenMessagePanelState() {
        // Runs for the whole viewModelScope lifetime; StateFlow delivers the current value first,
        // so the initial CLOSED sets SEND_MESSAGE, which is already the value and therefore
        // changes nothing.
        viewModelScope.launch {
            messagePanelState.collect { state ->
                when (state) {
                    DocCardMessagePanelState.CLOSED -> messagePanelMode = DocCardMessagePanelMode.SEND_MESSAGE
                    DocCardMessagePanelState.OPENED -> {
                        // no op
                    }
                }
            }
        }
    }

    /**
     * Turns each externally supplied recipient list into a ChangeRecipient action for the panel.
     */
    private fun listenSetRecipientsAction() {
        // Cancel first so that a config change does not leave two collectors emitting duplicate
        // actions.
        setRecipientsActionJob?.cancel()
        setRecipientsActionJob = viewModelScope.launch {
            config.setRecipientsAction
                .collect { recipients ->
                    safeEmit(messagePanelAction, DocCardMessagePanelAction.ChangeRecipient(recipients, true))
                }
        }
    }

    /**
     * Decides on each external write request whether the user must pick recipients first or can
     * start writing.
     */
    private fun listenWriteMessageAction() {
        writeMessageActionJob?.cancel()
        writeMessageActionJob = viewModelScope.launch {
            config.writeMessageAction
                .collect {
                    // Reads the last stored pick; the data is read as RecipientSelectionData.
                    val selectionResult = recipientSelectionResultManager.getSelectionResult()
                    val data = selectionResult.data as RecipientSelectionData

                    val recipients = data.uuids
                    // Asks for recipients only when the conversation has none and the stored pick
                    // cannot stand in for them. Example: no recipients, key "EMPTY_REQUEST_KEY",
                    // uuids [a] → WriteMessage; no recipients and the approval key →
                    // RequestRecipientsSelection.
                    if (conversationInfoState.value.recipients.isEmpty() &&
                        (selectionResult.requestKey != "EMPTY_REQUEST_KEY" || recipients.isEmpty())
                    ) {
                        // Адресаты в переписке не заданы, поэтому запрашиваем их выбор
                        safeEmit(messagePanelAction, DocCardMessagePanelAction.RequestRecipientsSelection())
                    } else {
                        safeEmit(messagePanelAction, DocCardMessagePanelAction.WriteMessage())
                    }
                }
        }
    }

    /**
     * Обработать событие "Сообщение отправлено".
     *
     * @param msg доменная или общая сущность отправленного сообщения.
     */
    internal fun onMessageSent(msg: Any?) {
        // The effect of a sent message depends on the mode that was active when it was sent.
        when (messagePanelMode) {
            DocCardMessagePanelMode.SEND_MESSAGE -> {
                // Stores the sent message's UUID (null when msg is null) as the one the events
                // wrapper should expect.
                val messageExchangeVM = msg as SendMessageResult?
                messagesEventsWrapper.expectedMessageUuid = messageExchangeVM?.messageUuid
            }

            // Approval is a single send: closing the panel lets the state collector switch back to
            // SEND_MESSAGE with a fresh catalog id.
            DocCardMessagePanelMode.SEND_APPROVAL -> {
                messagePanelState.value = DocCardMessagePanelState.CLOSED
            }
        }
    }

    /**
     * Обработать событие "Адресаты изменены".
     *
     * @param recipients список выбранных адресатов.
     */
    internal fun onRecipientsChanged(recipients: List<IContactVM>) {
        // Only UUIDs are kept; the conversation info is copied so its other settings survive.
        val recipientUuids = recipients.map { it.uuid }
        conversationInfoState.value = conversationInfoState.value.copy(
            recipients = recipientUuids
        )

        // Preselecting makes the next picker open with the current recipients already chosen.
        recipientSelectionResultManager.preselect(recipientUuids)
    }

    /**
     * Асинхронно отправить значение в поток.
     */
    internal fun <T> safeEmit(action: MutableSharedFlow<T>, value: T) {
        // Lets callers outside coroutines emit; each call starts its own coroutine, so the order
        // of emits from separate calls is left to the scheduler.
        viewModelScope.launch {
            action.emit(value)
        }
    }

    /**
     * Открыть экран выбора адресатов.
     */
    internal fun showFaceSelectionScreen(uiHost: UIHost, config: RecipientSelectionConfig) {
        // Launches the picker from the host's screen context using an intent built from the given
        // config.
        uiHost.screenContext.startActivity(recipientSelectionProvider.getRecipientSelectionIntent(uiHost.screenContext, config))
    }

    /** Сформировать информацию о переписке для текущего режима панели ввода. */
    private fun createConversationInfo(): CoreConversationInfo {
        // Both modes link the conversation to the current document by docUuid; only SEND_MESSAGE
        // enables transcription, and only SEND_APPROVAL sets requestApproval and coreService = 1.
        return when (messagePanelMode) {
            DocCardMessagePanelMode.SEND_MESSAGE -> {
                CoreConversationInfo(
                    linkedEntity = ConversationLinkedEntity.DOCUMENT,
                    linkedEntityId = docUuid,
                    canMarkAsRead = true,
                    canSetDueDate = true,
                    canUseTranscription = true,
                    isTranscriptionEnabled = true
                )
            }
            DocCardMessagePanelMode.SEND_APPROVAL -> {
                CoreConversationInfo(
                    linkedEntity = ConversationLinkedEntity.DOCUMENT,
                    linkedEntityId = docUuid,
                    requestApproval = true,
                    coreService = 1,
                    canMarkAsRead = true,
                    canSetDueDate = true
                )
            }
        }
    }

    /**
     * Открыть экран выбора адресатов на согласовании.
     */
    private fun showRecipientSelectionScreen(docUuid: UUID) {
        // TaskApproval is tied to this document, and its request key matches the subscription made
        // in init.
        val showFaceSelectionScreenConfig = RecipientSelectionConfig(
            useCase = RecipientSelectionUseCase.TaskApproval(docUuid),
            requestKey = "APPROVE_FACES_SELECTION_REQUEST_KEY"
        )

        // Routed through uiEvents because opening a screen needs the UIHost, which only bindUIHost
        // provides.
        safeEmit(uiEvents, UiEvent.ShowFaceSelectionScreen(showFaceSelectionScreenConfig))
    }

    /**
     * Показать диалог с просьбой проверить введённый телефонный номер в "Моём профиле".
     */
    internal fun showUnattachedPhoneNumberErrorDialog(
        uiHost: UIHost,
        myProfileIntentFactory: MyProfileIntentFactory?
    ) {
        // With a profile intent factory, shows a dialog that can open "My profile"; the dialog
        // class's simple name is used as the fragment tag.
        if (myProfileIntentFactory != null) {
            val intent = myProfileIntentFactory.createMyProfileIntent(uiHost.screenContext)

            NotAttachedPhoneErrorDialog.show(
                uiHost.screenContext,
                uiHost.fragmentManager,
                NotAttachedPhoneErrorDialog::class.java.simpleName,
                intent
            )
        } else {
            // Without a factory, falls back to a short toast shown through the application
            // context.
            Toast.makeText(
                uiHost.screenContext.applicationContext,
                R.string.edodoccardext_unattached_phone_number_error_message,
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun updateMenuItems() {
        // Approval is offered only when the config enables it and the document is not deleted.
        menuItems.value = when {
            !config.isForApprovalEnabled -> emptyList()
            isDocDeleted -> emptyList()
            else -> listOf(approvalItem)
        }
    }

    /**
     * Rebuilds the panel config for a new document; the caller must set docUuid before this runs.
     */
    private fun updateMessagePanelConfig(doc: Document) {
        // Refreshes the conversation info so it links to the new docUuid.
        conversationInfoState.value = createConversationInfo()

        // Exposes conversation info and actions read-only, but passes messagePanelState as a
        // mutable flow so the panel can open and close itself.
        messagePanelConfig.value = DocCardMessagePanelConfig(
            delegateFactory = createMessagePanelDelegateFactory(doc.extId),
            customRecipientListener = object : MessageCustomRecipientListener {
                // Called by the panel to drop a pick: it closes the panel and clears the stored
                // result.
                override fun clearRecipientSelectionResult() {
                    clearRecipientResult()
                }

                // Opens the approval picker for the document captured when this config was built.
                override fun showRecipientSelectionDialog() {
                    showRecipientSelectionScreen(doc.uuid)
                }
            },
            conversationInfo = conversationInfoState.asStateFlow(),
            state = messagePanelState,
            action = messagePanelAction.asSharedFlow(),
            onRecipientsChanged = ::onRecipientsChanged,
            onMessageSent = ::onMessageSent,
            audioRecorderDelegateFactory = audioRecorderDelegateFactory,
            videoRecorderDelegateFactory = videoRecorderDelegateFactory
        )
    }

    //region extension interface and lifecycle

    override fun bindUIHost(uiHost: UIHost) {
        // Both collectors live in the host's scope, so queued UI events and error dialogs are
        // handled only while that host is alive.
        uiHost.coroutineScope.launch {
            uiEvents.collect { event ->
                when (event) {
                    is UiEvent.ShowFaceSelectionScreen -> {
                        showFaceSelectionScreen(uiHost, event.config)
                    }
                }
            }
        }

        // Each emission of the view model's unattached-phone error shows the dialog or the toast.
        uiHost.coroutineScope.launch {
            messagePanelViewModel.unattachedPhoneNumberError.asFlow().collect {
                showUnattachedPhoneNumberErrorDialog(uiHost, myProfileIntentFactory)
            }
        }
    }

    /**
     * Disposes the subscription made in init.
     */
    override fun onCleared() {
        disposable.dispose()
    }

    /**
     * A document change can hide the panel, rebuild its config, or just refresh the menu.
     */
    override fun onDocChanged(oldDoc: Doc?, newDoc: Doc) {
        val oldRpDoc = if (oldDoc != null) rpDocExtractor(oldDoc) else null
        val newRpDoc = rpDocExtractor(newDoc)

        // Without an extractable RpDocument or with an empty extId there is no panel; the early
        // return keeps docUuid, the deleted flag and the menu unchanged.
        if (newRpDoc == null || newRpDoc.doc.extId.isEmpty()) {
            messagePanelConfig.value = null
            return
        }

        // Set before updateMessagePanelConfig so the rebuilt conversation info links to this
        // document.
        docUuid = newRpDoc.doc.uuid

        // Rebuilds only when extId or uuid differs; with no old document it always rebuilds.
        // Example: the same document reloaded with deleted = true keeps its config and only loses
        // the menu item.
        if (newRpDoc.doc.extId != oldRpDoc?.doc?.extId || newRpDoc.doc.uuid != oldRpDoc.doc.uuid) {
            updateMessagePanelConfig(newRpDoc.doc)
        }

        // Refreshed on every accepted update, even when the config is not rebuilt.
        isDocDeleted = newRpDoc.doc.deleted
        updateMenuItems()
    }

    /**
     * Only the parts that changed are reapplied.
     */
    override fun onConfigChanged(oldConfig: Config<Doc>, newConfig: Config<Doc>) {
        // Flows are compared by reference, so a new flow instance restarts collection even if it
        // emits the same values.
        if (oldConfig.writeMessageAction !== newConfig.writeMessageAction) {
            listenWriteMessageAction()
        }

        if (oldConfig.setRecipientsAction !== newConfig.setRecipientsAction) {
            listenSetRecipientsAction()
        }

        // Only this flag changes the menu here; the deleted state is updated in onDocChanged.
        if (oldConfig.isForApprovalEnabled != newConfig.isForApprovalEnabled) {
            updateMenuItems()
        }
    }

    /**
     * Extension state changes do not affect the panel.
     */
    override fun onStateChanged(
        oldState: DocCardExtensionState<Doc>,
        newState: DocCardExtensionState<Doc>
    ) {
        // no op
    }

    //endregion extension interface and lifecycle

    /**
     * Данные динамической конфигурации расширения.
     */
    class Config<Doc : Any>(
        /** Поток событий, приходящих снаружи, который передает действие написать сообщения. */
        val writeMessageAction: Flow<Unit>,
        /** Поток событий, приходящих снаружи, который передает действие установки адресатов. */
        val setRecipientsAction: Flow<List<UUID>>,
        /** Доступно ли согласование документа: истина, если доступно согласование */
        val isForApprovalEnabled: Boolean = false
    )

    /**
     * Commands that need a UIHost; bindUIHost performs them with the host's screen context.
     */
    sealed class UiEvent {
        /**
         * Открыть экран выбора адресатов с заданной конфигурацией.
         */
        class ShowFaceSelectionScreen(val config: RecipientSelectionConfig) : UiEvent()
    }
}
