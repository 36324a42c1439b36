/*
 * Holds the state of a message compose screen (text, recipient and attachments) and exposes it to
 * the view through observable fields and LiveData. Every attachment add or delete goes through the
 * AttachmentsDiffBuilder, and the rebuilt view list is then pushed to attachmentList. The
 * attachment helper is wired up in init, and it drives the picker menu. Files, photos and disk
 * documents picked by the user come back through the helper along with the current attachment
 * count. A draft keyed by saveKeys is restored on the lifecycle ON_CREATE event and saved in
 * onCleared, so setSaveKeys must be called before ON_CREATE for the restore to happen.
 */
package ru.gardetra.sbis.tasks.ui.message_fragment

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ViewModel

import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments_helper.AttachmentPresenter
import ru.gardetra.sbis.common.util.SingleLiveEvent
import ru.gardetra.sbis.common_attachments.Attachment
import ru.gardetra.sbis.common_attachments.AttachmentPresenterHelper
import ru.gardetra.sbis.common_attachments.AttachmentsContainerAdapter
import ru.gardetra.sbis.disk.decl.attach_helper.MediaAttachmentsParams
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams
import ru.gardetra.sbis.disk.decl.select.SelectedDiskDocuments
import ru.gardetra.sbis.tasks.repository.mapper.FileInfoFactory
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentItem
import ru.gardetra.sbis.tasks.ui.common.attachment.AttachmentsDiffBuilder
import ru.gardetra.sbis.tasks.ui.common.attachment.TaskAttachmentView
import ru.gardetra.sbis.tasks.util.FacesCache
import ru.gardetra.sbis.tasks.util.TaskPrepareUtils

class MessageViewModel(
        private val fileInfoFactory: FileInfoFactory,
        private val attachmentPresenterHelper: AttachmentPresenterHelper<TaskAttachmentView>,
        private val facesCache: FacesCache,
        private val preferences: MessageFragmentPreferences,
        private val attachments: AttachmentsDiffBuilder
) : ViewModel(),
        LifecycleObserver,
        AttachmentPresenter,
        AttachmentPresenterHelper.AttachedListener,
        AttachmentsContainerAdapter.OnAttachmentsActionsListener {

    val text = ObservableField<String>("")
    val recipientName = ObservableField<String>("")
    val hasRecipient = ObservableBoolean(false)
    val sendControlActivated = ObservableBoolean(false)

    /**
     * Only clearSavedKeys sets this. Once it is true, onCleared neither saves the draft nor
     * detaches the attached listener.
     */
    private var isPreferencesCleared = false

    private val _openAttachment = SingleLiveEvent<OpenAttachment>()
    private val _sendClicked = SingleLiveEvent<List<FileInfo>>()
    private val _attachmentsList = MutableLiveData<List<Attachment>>()
    private val _recipientUuid = MutableLiveData<String>()

    val sendClickedEvent: LiveData<List<FileInfo>> = _sendClicked
    val openAttachmentEvent: LiveData<OpenAttachment> = _openAttachment
    val attachmentList: LiveData<List<Attachment>> = _attachmentsList
    val recipientUuid: LiveData<String> = _recipientUuid

    val keyboardVisible = MutableLiveData<Boolean>()
    val onRestored = MutableLiveData<Unit>()

    /**
     * Stays null until setSaveKeys is called. While it is null, onCreate restores nothing,
     * onCleared saves nothing and clearSavedKeys does nothing.
     */
    private var saveKeys: MessageSaveKeys? = null

    init {
        // Registers this object so the helper's attach callbacks reach it. onCleared undoes this
        // unless the draft was cleared.
        attachmentPresenterHelper.setAttachedListener(this)
    }

    sealed class OpenAttachment {
        data class FileEvent(val fileUri: String, val fileUriList: List<String>) : OpenAttachment()
        data class FileInfoEvent(val attachment: ru.gardetra.sbis.task_common.data.FileInfo) : OpenAttachment()
    }

    override fun addAttachment(uri: String) {
        attachments.toAdd(uri)
        refreshAttachmentsList()
    }

    override fun addDiskAttachment(text: DiskDocumentParams) {
        attachments.toAdd(text)
        refreshAttachmentsList()
    }

    /**
     * Each attachment mutation ends here, so observers always get a list rebuilt from the
     * builder's current state.
     */
    private fun refreshAttachmentsList() {
        _attachmentsList.value = attachments.buildViewList()
    }

    fun initAttachmentPresenter(attachmentView: TaskAttachmentView) {
        attachmentPresenterHelper.setView(attachmentView)
    }

    override fun onAttachmentClick(position: Int) {
        // The position is used as an index into buildViewListItems, so a position outside that
        // list throws. File items carry a String uri and also send the full uri list; the other
        // items carry either a task FileInfo or a DiskDocumentParams, which is converted to a
        // FileInfo first.
        val clickedAttachment = attachments.buildViewListItems()[position]
        if (clickedAttachment.isFile)
            _openAttachment.value = OpenAttachment.FileEvent(clickedAttachment.data as String, attachments.buildFileUriList())
        else {
            _openAttachment.value = OpenAttachment.FileInfoEvent(if (clickedAttachment.isFileInfo)
                clickedAttachment.data as ru.gardetra.sbis.task_common.data.FileInfo else TaskPrepareUtils.diskDocToFileInfo(clickedAttachment.data as DiskDocumentParams))
        }
    }

    override fun onBottomMenuClick() {
        // Each pick from the bottom menu is limited to 25 files.
        attachmentPresenterHelper.onBottomMenuClick(null, MediaAttachmentsParams(maxFilesCount = 25))
    }

    override fun onBottomMenuItemClick(option: MediaOption) {
        attachmentPresenterHelper.onBottomMenuItemClick(option)
    }

    override fun onCleared() {
        super.onCleared()
        if (isPreferencesCleared) return
        // A null text is saved as an empty string.
        saveKeys?.let { preferences.save(it, text.get() ?: "", attachments.snapshot()) }
        attachmentPresenterHelper.setAttachedListener(null)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        saveKeys?.let {
            // Если восстанавливаем фрагмент из бекстека не обновляем данные
            if (text.get()?.isEmpty() != false) {
                text.set(preferences.getMessage(it))
            }
            // The draft is loaded only into an empty builder. Saved disk attachments seed it
            // through init, saved uris and disk document params are then added as new items, and
            // the list is refreshed once at the end.
            if (attachments.isEmpty()) {
                attachments.init(preferences.getAttachmentsFromDisk(it))
                preferences.getAttachmentsUri(it).forEach { uri -> attachments.toAdd(uri) }
                preferences.getDiskDocumentParams(it).forEach { params -> attachments.toAdd(params) }
                refreshAttachmentsList()
            }
            // This fires whenever saveKeys is set, even if neither text nor attachments were
            // loaded.
            onRestored.value = Unit
        }
    }

    override fun onDeleteAttachmentClick(position: Int) {
        attachments.toDelete(position)
        refreshAttachmentsList()
    }

    override fun onDiskFilesAttached(docs: SelectedDiskDocuments) {
        // The count falls back to 0 before the first refresh has produced a list.
        attachmentPresenterHelper.onDiskFilesAttached(docs.documents, _attachmentsList.value?.size ?: 0)
    }

    override fun onFilesAttached(uris: List<String>) {
        attachmentPresenterHelper.onFilesAttached(uris, _attachmentsList.value?.size ?: 0)
    }

    override fun onMediaMessageCreated(uri: String) {
        addAttachment(uri)
    }

    override fun onPhotoTaken(uri: String) {
        attachmentPresenterHelper.onPhotoTaken(uri, _attachmentsList.value?.size ?: 0)
    }

    fun setExecutor(uuid: String?) {
        if (uuid != null) {
            // The uuid must be present in facesCache, because a miss throws here. The name is
            // built as the last name, a space, then the first name.
            val recipient = facesCache.getByUuid(uuid)!!
            hasRecipient.set(true)
            recipientName.set("${recipient.personName.lastName} ${recipient.personName.firstName}")
            _recipientUuid.value = uuid
            // The keyboard is requested only when a recipient is set. Clearing the recipient
            // leaves keyboardVisible unchanged.
            keyboardVisible.value = true
        } else {
            hasRecipient.set(false)
            recipientName.set("")
            _recipientUuid.value = null
        }
    }

    fun clearSavedKeys() {
        saveKeys?.let {
            isPreferencesCleared = true
            // The draft is removed using only the primary key of the save keys.
            preferences.clearReassignCommentDraftWithAttachments(it.primaryKey)
        }
    }

    fun setSaveKeys(saveKeys: MessageSaveKeys) {
        this.saveKeys = saveKeys
    }

    fun getAttachments(): List<AttachmentItem<*>> {
        return attachments.snapshot()
    }

    fun getAttachmentsViaFileInfo(): List<FileInfo> {
        // The result is built the same way as the onSendClick payload: from the added uris and the
        // added items.
        return fileInfoFactory.build(attachments.buildAddUriList(), attachments.buildAddList())
    }

    /**
     * The send control is active only while the text is non-empty, so typing "" deactivates it and
     * "a" activates it.
     */
    val onTextChangedListener: (String) -> Unit = { string ->
        text.set(string)
        sendControlActivated.set(string.isNotEmpty())
    }

    val onClearExecutorClickListener = {
        setExecutor(null)
    }

    val onAttachButtonClickListener = {
        onBottomMenuClick()
    }

    /**
     * Sends the attachments as a FileInfo list through a single-fire event. The message text is
     * not part of this payload.
     */
    val onSendClick: () -> Unit = {
        _sendClicked.value = fileInfoFactory.build(attachments.buildAddUriList(), attachments.buildAddList())
    }
}
