/*
 * Drives a MessagePanel for one conversation. It wires the panel's send button and input, and
 * keeps the draft id, recipients and reply and edit targets in fields. setConversationInfo is the
 * entry point: it re-enables a panel switched off by disable() and loads the draft. send chooses
 * between editing and sending a new message. Service calls run on the io scheduler and deliver
 * results on the main thread. Every subscription except saveDraft's sits in disposables, which the
 * fragment's ON_DESTROY clears, while ON_STOP saves the draft.
 */
package ru.gardetra.sbis.message_panel.contract

import android.content.Context
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.SerialDisposable
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientDepartmentItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientItem
import ru.gardetra.sbis.design.message_panel.decl.recipients.data.RecipientPersonItem
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.message_panel.R
import ru.gardetra.sbis.message_panel.decl.DraftArguments
import ru.gardetra.sbis.message_panel.decl.EditArguments
import ru.gardetra.sbis.message_panel.decl.SendArguments
import ru.gardetra.sbis.message_panel.interactor.attachments.MessagePanelAttachmentsInteractor
import ru.gardetra.sbis.message_panel.interactor.recipients.MessagePanelRecipientsInteractor
import ru.gardetra.sbis.message_panel.model.ClearOption
import ru.gardetra.sbis.message_panel.model.CoreConversationInfo
import ru.gardetra.sbis.toolbox_decl.share.ShareContent
import ru.gardetra.sbis.message_panel.view.MessagePanel
import ru.gardetra.sbis.message_panel.viewModel.MessagePanelViewModel
import ru.gardetra.sbis.message_panel.viewModel.livedata.hint.MessagePanelHintConfig
import ru.gardetra.sbis.persons.IContactVM
import timber.log.Timber

/**
 * Контроллер панели сообщений: черновик переписки, получатели, вложения, отправка и редактирование
 * через сервис [dependency].
 *
 * @param fragment экран панели; по его уничтожению подписки отменяются, по остановке сохраняется черновик.
 * @param context контекст для ресурсов.
 * @param dependency сервис сообщений и помощники разбора его результатов.
 * @param recipientsInteractor загрузка моделей получателей, null - без моделей.
 * @param attachmentsInteractor вложения черновика, null - без вложений.
 */
open class MessagePanelControllerImpl<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>(
    protected val fragment: Fragment,
    protected val context: Context,
    protected val dependency: MessageServiceDependency<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>,
    protected val recipientsInteractor: MessagePanelRecipientsInteractor?,
    protected val attachmentsInteractor: MessagePanelAttachmentsInteractor?
) : MessagePanelController<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT> {

    override var onTextChanged: ((String) -> Unit)? = null
    override var onAttachmentListChanged: (() -> Unit)? = null

    /** Показывать ли выбор получателей. */
    internal var recipientsFeatureEnabled: Boolean = true

    /** Только один получатель: новый заменяет прежнего. */
    internal var isSingleRecipient: Boolean = false

    /**
     * Cleared rather than disposed on ON_DESTROY, so the container keeps accepting and tracking
     * later subscriptions.
     */
    private val disposables = CompositeDisposable()
    /** Подписка на сообщения, отправленные моделью: одна, сколько бы раз панель ни привязывалась. */
    private val messageSentSubscription = SerialDisposable().also(disposables::add)
    private var panel: MessagePanel? = null
    private var conversationInfo: CoreConversationInfo? = null
    /**
     * setRecipients keeps this list distinct when appending, and trims it to the last uuid when
     * isSingleRecipient is set.
     */
    private var recipients: List<UUID> = emptyList()
    /**
     * Comes from loadDraft or is generated by addAttachments. saveDraft does nothing while it is
     * null.
     */
    private var draftUuid: UUID? = null
    private var answeredMessageUuid: UUID? = null
    /**
     * While this is set, send edits this message instead of sending a new one, and saveDraft is
     * skipped.
     */
    private var editingMessageUuid: UUID? = null
    private var hintConfig: MessagePanelHintConfig? = null
    private var onRecipientsChanged: ((List<IContactVM>, Boolean) -> Unit)? = null
    private var customRecipientListener: MessageCustomRecipientListener? = null
    private var onMessageSending: (() -> Unit)? = null
    /** Панель выключена через [disable] и ждёт [setConversationInfo]. */
    private var isDisabledUntilConversation = false
    private var onMessageSent: ((MESSAGE_SENT_RESULT) -> Unit)? = null
    private var onMessageEdit: ((MESSAGE_RESULT) -> Unit)? = null

    /** Модель представления панели; null - панель управляется этим контроллером напрямую. */
    internal open val viewModel: MessagePanelViewModel<MESSAGE_RESULT, MESSAGE_SENT_RESULT, DRAFT_RESULT>? get() = null

    /**
     * ON_STOP persists the current text through saveDraft. ON_DESTROY drops every subscription in
     * disposables.
     */
    init {
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            when (event) {
                Lifecycle.Event.ON_STOP -> saveDraft()
                Lifecycle.Event.ON_DESTROY -> disposables.clear()
                else -> Unit
            }
        })
    }

    /**
     * Привязать панель [panel]: её ввод и кнопки управляются этим контроллером.
     */
    internal fun attach(panel: MessagePanel) {
        this.panel = panel
        // send() ignores blank text, so an empty tap does nothing.
        panel.onSendClick = ::send
        panel.onInputChanged = { text -> onTextChanged?.invoke(text) }
        // The hint needs both the panel and hintConfig, so it is reapplied here in case the config
        // arrived first.
        applyHint()
        viewModel?.let { model ->
            panel.bindingDelegate?.bind(model, this)
            // Сообщения, отправленные моделью (например, с решением), слушатель отправки получает так же.
            messageSentSubscription.set(model.messageSent.subscribe { onMessageSent?.invoke(it) })
        }
    }

    override fun setConversationInfo(conversationInfo: CoreConversationInfo) {
        this.conversationInfo = conversationInfo
        viewModel?.setConversationInfo(conversationInfo)
        // Only a panel switched off through disable() is turned back on here.
        if (isDisabledUntilConversation) {
            isDisabledUntilConversation = false
            panel?.isEnabled = true
            applyHint()
        }
        // An empty recipient list keeps the current recipients instead of clearing them.
        // Recipients set here are reported as user-selected.
        if (conversationInfo.recipients.isNotEmpty()) setRecipients(conversationInfo.recipients, true)
        // Reads the stored draft without clearing it. After a successful send, loadDraft runs with
        // true instead.
        loadDraft(clearDraft = false)
    }

    override fun setRecipients(recipients: List<UUID>, replace: Boolean) {
        // Example: current [A, B] plus [B, C] gives [A, B, C]. With replace, the new list is used
        // exactly as given.
        val all = if (replace) recipients else (this.recipients + recipients).distinct()
        // With isSingleRecipient, [A, B, C] becomes [C], so the latest recipient wins.
        this.recipients = if (isSingleRecipient) all.takeLast(1) else all
        notifyRecipients(isUserSelected = true)
    }

    override fun setOnRecipientsChanged(listener: ((List<IContactVM>, Boolean) -> Unit)?) {
        onRecipientsChanged = listener
    }

    override fun setCustomRecipientListener(listener: MessageCustomRecipientListener?) {
        customRecipientListener = listener
    }

    override fun requestRecipientsSelection() {
        // Without a custom listener nothing is shown; the controller has no selector of its own.
        if (recipientsFeatureEnabled) customRecipientListener?.showRecipientSelectionDialog()
    }

    /**
     * Панель не ждёт разрешений: запись аудио и съёмка в ней не выполняются.
     */
    override fun onPermissionsGranted(permissions: List<String>) = Unit

    override fun disable() {
        isDisabledUntilConversation = true
        // The panel is disabled before applyHint runs, so applyHint sees isEnabled as false and
        // shows the disabled hint.
        panel?.isEnabled = false
        applyHint()
    }

    override fun setOnMessageSending(listener: (() -> Unit)?) {
        onMessageSending = listener
    }

    override fun setOnMessageSent(listener: ((MESSAGE_SENT_RESULT) -> Unit)?) {
        onMessageSent = listener
    }

    override fun setOnMessageEdit(listener: ((MESSAGE_RESULT) -> Unit)?) {
        onMessageEdit = listener
    }

    override fun updateHintConfig(config: MessagePanelHintConfig) {
        hintConfig = config
        applyHint()
    }

    override fun replyComment(themeUuid: UUID, messageUuid: UUID, counterUuid: UUID, showKeyboard: Boolean) {
        // Starting a reply cancels any edit in progress, so the next send sends a new message
        // answering messageUuid.
        editingMessageUuid = null
        answeredMessageUuid = messageUuid
        if (showKeyboard) panel?.showKeyboard()
    }

    override fun editMessage(messageUuid: UUID) {
        // Without a conversation uuid the request is dropped silently.
        val conversationUuid = conversationInfo?.conversationUuid ?: return
        disposables.add(
            dependency.serviceWrapper.readText(messageUuid, conversationUuid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ message ->
                    editingMessageUuid = messageUuid
                    // Edit state is set only after the text arrives, so a failed read leaves the
                    // previous reply or edit untouched.
                    answeredMessageUuid = null
                    panel?.setText(message.text)
                    panel?.showKeyboard()
                }, { error -> onError(error, R.string.message_panel_error_data_receive) })
        )
    }

    override fun cancelEdit(messageUuid: UUID) {
        // A cancel for a message other than the one being edited is ignored, so the current text
        // survives.
        if (editingMessageUuid != messageUuid) return
        editingMessageUuid = null
        panel?.setText(null)
    }

    override fun shareMessage(shareContent: ShareContent) {
        when (shareContent) {
            is ShareContent.Text -> panel?.setText(shareContent.content)
            is ShareContent.Files -> {
                panel?.setText(shareContent.description)
                // Files are attached without disk documents. If there are no files either,
                // addAttachments returns early.
                addAttachments(shareContent.content, emptyList())
            }
        }
    }

    /**
     * Прикрепить к черновику файлы [uris] и документы диска [diskDocuments].
     */
    internal fun addAttachments(uris: List<String>, diskDocuments: List<DiskDocumentParams>) {
        val interactor = attachmentsInteractor ?: return
        if (uris.isEmpty() && diskDocuments.isEmpty()) return
        // Attaching needs a draft id. If none has been loaded, a random one is created and kept
        // for the later saveDraft and send.
        val uuid = draftUuid ?: UUID.randomUUID().also { draftUuid = it }
        disposables.add(
            interactor.addAttachments(uuid, uris, diskDocuments, false)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { onAttachmentListChanged?.invoke() },
                    { error -> onError(error, R.string.message_panel_attachment_upload_error) }
                )
        )
    }

    private fun send() {
        // Surrounding whitespace is trimmed. Empty text or a missing panel sends nothing and does
        // not call onMessageSending.
        val text = panel?.currentText?.trim().orEmpty()
        if (text.isEmpty()) return
        onMessageSending?.invoke()
        val editingUuid = editingMessageUuid
        // Editing takes priority over replying: while editingMessageUuid is set, the text goes to
        // edit().
        if (editingUuid != null) edit(editingUuid, text) else sendNew(text)
    }

    private fun sendNew(text: String) {
        val info = conversationInfo
        // With the recipients feature off, an empty recipient list is sent even if recipients were
        // set.
        val arguments = SendArguments(
            text = text,
            recipientUuidList = if (recipientsFeatureEnabled) recipients else emptyList(),
            conversationUuid = info?.conversationUuid,
            documentUuid = info?.documentUuid,
            draftUuid = draftUuid,
            answeredMessageUuid = answeredMessageUuid
        )
        // defer builds the request at subscribe time, which means on the io thread rather than the
        // caller's.
        disposables.add(
            Single.defer { dependency.serviceWrapper.send(arguments) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val helper = dependency.messageResultHelper
                    // A result can report failure without an exception. In that case the input and
                    // draft are left as they are.
                    if (helper.isSentResultError(result)) {
                        Timber.w("Send message failure %s", helper.getSentResultError(result))
                        showToast(R.string.message_panel_error_send_message)
                    } else {
                        // Input is cleared before the listener runs. The draft is then reloaded
                        // with clearDraft = true, which replaces draftUuid and
                        // answeredMessageUuid.
                        clearInput()
                        onMessageSent?.invoke(result)
                        loadDraft(clearDraft = true)
                    }
                }, { error -> onError(error, R.string.message_panel_error_send_message) })
        )
    }

    private fun edit(messageUuid: UUID, text: String) {
        disposables.add(
            Single.defer { dependency.serviceWrapper.edit(EditArguments(messageUuid, text)) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ result ->
                    val helper = dependency.messageResultHelper
                    // Same error handling as sendNew, except that a successful edit does not
                    // reload the draft.
                    if (helper.isResultError(result)) {
                        Timber.w("Edit message failure %s", helper.getResultError(result))
                        showToast(R.string.message_panel_error_send_message)
                    } else {
                        clearInput()
                        onMessageEdit?.invoke(result)
                    }
                }, { error -> onError(error, R.string.message_panel_error_send_message) })
        )
    }

    private fun loadDraft(clearDraft: Boolean) {
        val info = conversationInfo ?: return
        // Both the conversation info and its conversation uuid are needed; without either, no
        // draft is loaded.
        val conversationUuid = info.conversationUuid ?: return
        disposables.add(
            Single.defer { dependency.serviceWrapper.loadDraft(conversationUuid, info.documentUuid, clearDraft) }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ draft ->
                    val helper = dependency.draftResultHelper
                    // The id and answered message are taken even from an empty draft. Text and
                    // recipients are taken only from a non-empty one.
                    draftUuid = helper.getId(draft)
                    answeredMessageUuid = helper.getAnsweredMessageId(draft)
                    if (!helper.isEmpty(draft)) {
                        panel?.setText(helper.getText(draft))
                        val draftRecipients = helper.getRecipients(draft)
                        if (draftRecipients.isNotEmpty()) {
                            recipients = draftRecipients
                            notifyRecipients(isUserSelected = false)
                        }
                    }
                }, { error -> onError(error, R.string.message_panel_error_data_receive) })
        )
    }

    internal fun saveDraft() {
        val conversationUuid = conversationInfo?.conversationUuid ?: return
        val uuid = draftUuid ?: return
        // Nothing is saved while editing, so edited text never ends up in the draft.
        if (editingMessageUuid != null) return
        val arguments = DraftArguments(
            conversationUuid,
            uuid,
            panel?.currentText,
            recipients,
            answeredMessageUuid
        )
        // Not added to disposables, so the ON_DESTROY clear does not cancel a save started at
        // ON_STOP. Failures are only logged.
        Completable.defer { dependency.serviceWrapper.saveDraft(arguments) }
            .subscribeOn(Schedulers.io())
            .subscribe({}, { error -> Timber.w(error, "Save draft failure") })
    }

    private fun notifyRecipients(isUserSelected: Boolean) {
        val listener = onRecipientsChanged ?: return
        val interactor = recipientsInteractor
        // Without an interactor or any recipients, the listener gets an empty list immediately.
        if (interactor == null || recipients.isEmpty()) {
            listener(emptyList(), isUserSelected)
            return
        }
        // Only the result is moved to the main thread. The listener is read again at that point,
        // so one removed in the meantime is not called.
        disposables.add(
            interactor.loadRecipientModels(recipients)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { items -> onRecipientsChanged?.invoke(items.toContacts(), isUserSelected) },
                    { error -> onError(error, R.string.message_panel_error_data_receive) }
                )
        )
    }

    /**
     * Example: [person P, department with Q and R] becomes [P, Q, R]. Any other item type
     * contributes nothing.
     */
    private fun List<RecipientItem>.toContacts(): List<IContactVM> = flatMap { item ->
        when (item) {
            is RecipientPersonItem -> listOf(item.personModel)
            is RecipientDepartmentItem -> item.personModels
            else -> emptyList()
        }
    }

    private fun clearInput() {
        editingMessageUuid = null
        answeredMessageUuid = null
        panel?.setText(null)
        // Both clear options come from conversationInfo; without it, neither applies.
        if (conversationInfo?.options?.contains(ClearOption.CLEAR_RECIPIENTS) == true) {
            recipients = emptyList()
            notifyRecipients(isUserSelected = false)
        }
        if (conversationInfo?.options?.contains(ClearOption.HIDE_KEYBOARD) == true) {
            panel?.hideKeyboard()
        }
    }

    private fun applyHint() {
        val config = hintConfig ?: return
        val panel = panel ?: return
        // The hint follows the panel's current enabled state, whatever switched it.
        panel.setHint(context.getString(if (panel.isEnabled) config.enabledHint else config.disabledHint))
    }

    /**
     * message is a string resource id, shown as a short toast after the error is logged.
     */
    private fun onError(error: Throwable, message: Int) {
        Timber.w(error)
        showToast(message)
    }

    private fun showToast(message: Int) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
