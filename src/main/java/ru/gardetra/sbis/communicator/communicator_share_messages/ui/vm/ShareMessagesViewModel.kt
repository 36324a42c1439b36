/*
 * Holds the state of a message-sharing screen (the chosen chat or recipients, the files and the
 * text to send) and exposes Rx streams the UI observes for the confirmation dialog, the end of
 * sharing, the send-button state and an attachment error. A target arrives through
 * handleThemeSelectionResult, through handleDirectShareArgs or, for contact arguments, through the
 * recipient-selection stream subscribed in init. When files must be attached, they are first added
 * to a draft in a coroutine while the send button is off, and that draft becomes the selected
 * theme. Each choice then emits the confirmation event. handleConfirmationResult builds the final
 * text, sends to the selected conversation or to a new dialog, pushes direct-share targets and
 * signals the end. The selection fields are mutable state written by these handlers and
 * coroutines, and confirmation reads whatever they hold at that moment.
 */
package ru.gardetra.sbis.communicator.communicator_share_messages.ui.vm

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.common.util.storeIn
import ru.gardetra.sbis.communication_decl.communicator.share.ChannelDirectShareArgs
import ru.gardetra.sbis.communication_decl.communicator.share.ContactDirectShareArgs
import ru.gardetra.sbis.communication_decl.communicator.share.ContactsArgs
import ru.gardetra.sbis.communication_decl.communicator.share.DirectShareArgs
import ru.gardetra.sbis.communication_decl.communicator.share.ShareMessagesArgs
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientPerson
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientSelectionData
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResult
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.common.util.share.direct_share.DirectShareHelper
import ru.gardetra.sbis.communicator.communicator_share_messages.R
import ru.gardetra.sbis.communicator.communicator_share_messages.ui.ShareConfirmationFragment
import ru.gardetra.sbis.communicator.communicator_share_messages.utils.GetContactsInfoUtil
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageManager
import ru.gardetra.sbis.communicator.declaration.send_message.SendMessageUseCase
import ru.gardetra.sbis.communicator.declaration.share.ThemeShareSelectionResult

/**
 *  ViewModel для шеринга сообщений
 *
 * @param sendMessageManager         {@link SendMessageManager}
 * @param sendMessageUseCase         {@link SendMessageUseCase}
 * @param recipientSelectionResultManager  {@link RecipientSelectionResultManager}
 * @param directShareHelper          {@link DirectShareHelper}
 * @param fileUriUtil                {@link FileUriUtil}
 * @param getContactsInfoUtil        {@link GetContactsInfoUtil}
 * @param args                       {@link ShareMessagesArgs}
 *
 */
internal class ShareMessagesViewModel(
    private val args: ShareMessagesArgs,
    private val sendMessageManager: SendMessageManager,
    private val sendMessageUseCase: SendMessageUseCase,
    recipientSelectionResultManager: RecipientSelectionResultManager,
    private val directShareHelper: DirectShareHelper,
    private val fileUriUtil: FileUriUtil,
    private val getContactsInfoUtil: GetContactsInfoUtil
) : ViewModel() {

    /**
     * Holds the recipient-selection subscription made in init; it is disposed in onCleared.
     */
    private val disposer = CompositeDisposable()

    // выбранный чат
    private var selectedTheme: ThemeShareSelectionResult? = null

    // выбранные персоны
    private var selectedPersonsUuids: List<UUID> = listOf()
    /**
     * Full person objects from recipient selection, used only to push contact direct-share
     * targets, while selectedPersonsUuids holds the ids the message is sent to.
     */
    private var selectedPersons: List<RecipientPerson> = listOf()

    /**
     * Emits the send-button state at the moment a target is chosen; as a PublishSubject it replays
     * nothing, so only current subscribers receive it.
     */
    private val _showConfirmationDialog: PublishSubject<Boolean> = PublishSubject.create()
    val showConfirmationDialog: Observable<Boolean> = _showConfirmationDialog

    private val _cancelSharing: PublishSubject<Unit> = PublishSubject.create()
    val cancelSharing: Observable<Unit> = _cancelSharing

    /**
     * Starts true and is false only while an attachment coroutine runs; a BehaviorSubject so
     * showConfirmationDialog can read its current value.
     */
    private val _isSendButtonEnabled: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(true)

    /**
     * -1, the same value as NO_RESOURCE, means no error; the last result is replayed to late
     * subscribers.
     */
    private val _errorMessageRes: BehaviorSubject<Int> = BehaviorSubject.createDefault(-1)
    val errorMessageRes: Observable<Int> = _errorMessageRes

    /**
     * Computed once on first read from isSharingContact as it stands then; true only when there
     * are files and they are not contacts. With contact files it is false, so nothing is attached
     * and the contact text from getTextContacts carries them.
     */
    private val isNeedAddAttachments: Boolean by lazy {
        args.shareFiles.isNotEmpty() && !isSharingContact
    }

    private var isSharingContact: Boolean = false

    init {
        // Only contact-sharing arguments listen for recipient picks; the key string equals
        // SHARE_CONTACTS_REQUEST_KEY.
        if (args is ContactsArgs) {
            recipientSelectionResultManager
                .getSelectionResultObservable("SHARE_CONTACTS_REQUEST_KEY")
                .subscribe {
                    handleRecipientSelectionResult(it)
                }.storeIn(disposer)
        }

        isSharingContact = GetContactsInfoUtil.isSharingWithContacts(args.shareFiles)
        // Launched at once, so errorMessageRes gets its real value shortly after creation.
        checkAttachmentsRestrictions(args.shareFiles)
    }

    fun isSendButtonEnabled(): Observable<Boolean> = _isSendButtonEnabled

    /**
     * A null result means the dialog was dismissed: any draft made while adding attachments is
     * cleared and its attachments cancelled, and no end event is emitted.
     */
    suspend fun handleConfirmationResult(result: ShareConfirmationFragment.Companion.ShareConfirmationResult?) {
        if (result == null) {
            cancelAddAttachments()
            return
        }

        // итоговый текст сообщения
        val messageText = getMessageText(
            args.shareText,
            result.userMessageText,
            getContactsInfoUtil.getTextContacts(args.shareFiles)
        )

        val personsUuids = selectedPersonsUuids
        // addNewDialogAttachments also sets a theme (the new dialog draft), so a new dialog with
        // files is sent here together with its recipients.
        selectedTheme?.let { theme ->
            sendMessageManager.sendConversationMessage(
                conversationUuid = theme.targetConversationUuid,
                pinnedDocumentUuid = theme.documentUuid,
                messageText = messageText,
                recipientsUuids = personsUuids
            )

            // Exactly one chosen person pushes a contact direct-share target; otherwise a target
            // is pushed only when the theme is a channel.
            if (selectedPersons.size == 1) {
                directShareHelper.pushContactDirectShare(selectedPersons)
            } else {
                if (theme.isChannel) {
                    directShareHelper.pushChannelDirectShareTargets(
                        conversationUuid = theme.conversationUuid,
                        channelName = theme.title,
                        avatarUrl = theme.photoUrl
                    )
                }
            }
        } ?: run {
            // With no theme and no recipients nothing is sent, but sharing still ends below.
            if (personsUuids.isNotEmpty()) {
                sendMessageManager.sendNewDialogMessage(
                    recipientsUuids = personsUuids,
                    messageText = messageText
                )
                if (selectedPersons.isNotEmpty()) {
                    directShareHelper.pushContactDirectShare(selectedPersons)
                }
            }
        }
        // Runs for every non-null result, whether or not a message was sent.
        cancelSharing()
    }

    /**
     * Without files the id is stored directly; with files it first goes through a draft, and the
     * dialog event then carries false because the button was just switched off.
     */
    fun handleDirectShareArgs(directShareArgs: DirectShareArgs) {
        when (directShareArgs) {
            is ChannelDirectShareArgs -> {
                if (isNeedAddAttachments) {
                    addConversationAttachments(directShareArgs.directShareUuid)
                } else {
                    // The channel id serves as the conversation, with no pinned document.
                    selectedTheme = ThemeShareSelectionResult(
                        conversationUuid = directShareArgs.directShareUuid,
                        documentUuid = null
                    )
                }
            }
            is ContactDirectShareArgs -> {
                if (isNeedAddAttachments) {
                    addNewDialogAttachments(listOf(directShareArgs.directShareUuid))
                } else {
                    selectedPersonsUuids = listOf(directShareArgs.directShareUuid)
                }
            }
        }

        showConfirmationDialog()
    }

    fun handleErrorConfirmationResult() {
        // An error in the confirmation dialog ends sharing without sending or clearing drafts.
        cancelSharing()
    }

    fun handleThemeSelectionResult(selection: ThemeShareSelectionResult) {
        // Same split as handleDirectShareArgs: with files the theme is stored only after its
        // attachments are added.
        if (!isNeedAddAttachments) {
            selectedTheme = selection
        } else {
            addConversationAttachments(selection)
        }
        showConfirmationDialog()
    }

    fun onBackPressed(): Boolean {
        // clearDraft runs before the end event, so the end waits for it; without a selected
        // conversation sharing ends at once.
        selectedTheme?.conversationUuid?.let {
            viewModelScope.launch {
                sendMessageUseCase.clearDraft(it)
                cancelSharing()
            }
        } ?: run {
            cancelSharing()
        }
        // Always true: back press is always handled here.
        return true
    }

    override fun onCleared() {
        super.onCleared()
        disposer.dispose()
    }

    private fun addConversationAttachments(uuid: UUID) {
        // Wraps a bare conversation id as a theme with no document.
        addConversationAttachments(ThemeShareSelectionResult(uuid, null))
    }

    /**
     * На время добавления вложений кнопка отправки отключается, после завершения включается
     *
     * [result] результат выбора чата
     */
    private fun addConversationAttachments(result: ThemeShareSelectionResult) {
        setSendButtonEnabled(false)
        viewModelScope.launch {
            sendMessageUseCase.addConversationAttachments(
                conversationUuid = result.targetAttachmentsDraftUuid,
                uris = args.shareFiles
            )
            // The theme is set only after the attachments are added, so a confirmation in between
            // still sees the earlier theme.
            selectedTheme = result
            setSendButtonEnabled(true)
        }
    }


    /**
     * На время добавления вложений кнопка отправки отключается, после завершения включается
     *
     * [recipients] идентификаторы выбранных получателей, для которых вложения добавляются в новый диалог
     */
    private fun addNewDialogAttachments(recipients: List<UUID>) {
        setSendButtonEnabled(false)
        viewModelScope.launch {
            // The returned id is the new dialog draft; stored as the theme, it routes confirmation
            // through sendConversationMessage with these recipients.
            val uuid = sendMessageUseCase.addNewDialogAttachments(
                recipientsUuids = recipients,
                files = args.shareFiles
            )
            selectedTheme = ThemeShareSelectionResult(uuid, null)
            selectedPersonsUuids = recipients
            setSendButtonEnabled(true)
        }
    }

    private fun cancelAddAttachments() {
        // Only when a theme exists; the draft is cleared before its attachments are cancelled.
        selectedTheme?.conversationUuid?.let { conversationUuid ->
            viewModelScope.launch {
                sendMessageUseCase.clearDraft(conversationUuid)
                sendMessageUseCase.cancelAddAttachments(conversationUuid)
            }
        }
    }

    /**
     * Функция для формирования итогового текста сообщения
     *  [shareText]  - исходный текст сообщения
     *  [userText]  - введённый пользователем текст
     *  [contactsText] - текст контактов из вложений
     *
     *
     *  @return отформатированный для отправки текст сообщения
     *
     */
    private fun getMessageText(shareText: String, userText: String, contactsText: String): String {
        // Checked in order: share "s" and user "u" give "u\ns"; no share text, user "u" and
        // contacts "c" give "u\nc"; "s" alone gives "s"; otherwise contacts "c" win over user
        // text, and user text is returned only when contacts are empty.
        return if (shareText.isNotEmpty() && userText.isNotEmpty()) {
            "$userText\n$shareText"
        } else if (userText.isNotEmpty() && contactsText.isNotEmpty()) {
            "$userText\n$contactsText"
        } else if (shareText.isNotEmpty()) {
            shareText
        } else {
            contactsText.ifEmpty { userText }
        }
    }

    private fun cancelSharing() = _cancelSharing.onNext(Unit)

    private fun showConfirmationDialog() {
        // The value is never null, because the subject was created with a default.
        _showConfirmationDialog.onNext(_isSendButtonEnabled.value!!)
    }

    private fun setSendButtonEnabled(isEnabled: Boolean) {
        _isSendButtonEnabled.onNext(isEnabled)
    }

    private fun handleRecipientSelectionResult(result: RecipientSelectionResult) {
        if (result.isCanceled) {
            cancelSharing()
            return
        }
        // Expects the selection data to be a RecipientSelectionData.
        val personsListHolder = result.data as RecipientSelectionData
        // Stored before the attachment split, so direct-share targets can be pushed on either
        // path.
        selectedPersons = personsListHolder.allPersons
        if (isNeedAddAttachments) {
            addNewDialogAttachments(personsListHolder.allPersonsUuids)
        } else {
            selectedPersonsUuids = personsListHolder.allPersonsUuids
        }
        showConfirmationDialog()
    }

    private fun checkAttachmentsRestrictions(attachments: List<Uri>) {
        viewModelScope.launch {
            // The count is checked first, so 26 files give the count message without reading any
            // file size.
            val weRe: Int = when {
                attachments.size > 25 ->
                    R.string.communicator_share_message_attachments_count_restriction

                // A file whose info comes back null counts as not too big; any stops at the first
                // oversized file.
                attachments.any { uri ->
                    fileUriUtil.getFileInfo(
                        uri = uri,
                        checkMimeType = false,
                        checkSize = true,
                        useCache = false
                    )?.let { isTooBig(it) } ?: false
                } -> R.string.communicator_share_message_attachment_big_size_restriction

                else -> -1
            }

            // Emits on the main dispatcher so observers receive the value on the main thread.
            withContext(Dispatchers.Main) {
                _errorMessageRes.onNext(weRe)
            }
        }
    }
}

/**
 * Limit in megabytes, converted to bytes in isTooBig; the comparison is strict, so a file of
 * exactly 1024 MB passes.
 */
private const val MAX_MESSAGE_ATTACHMENT_SIZE_MB = 1024

const val SHARE_CONTACTS_REQUEST_KEY = "SHARE_CONTACTS_REQUEST_KEY"

private const val MAX_ATTACHMENTS_COUNT = 25

/**
 * Идентификатор для невалидных ресурсов.
 */
const val NO_RESOURCE = -1

/**
 * Превышает ли файл допустимый размер вложения сообщения.
 */
private fun isTooBig(info: FileUriUtil.FileInfo): Boolean =
    info.size > FileUriUtil.convertMbToBytes(MAX_MESSAGE_ATTACHMENT_SIZE_MB)
