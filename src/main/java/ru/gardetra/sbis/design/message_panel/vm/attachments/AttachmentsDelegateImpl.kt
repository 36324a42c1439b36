/*
 * Keeps the attachment list of the current draft and turns user actions into attachment changes.
 * The list follows draftUuid through flatMapLatest and is held as a StateFlow in a main-thread
 * scope that this class owns and cancels in close. A click on the attach button emits a selection
 * request with the disabled sources and an anchor at the input field. Files passed to
 * addAttachments are split into local and disk files, filtered, and handed to the service for the
 * draft that is current at that moment.
 */
package ru.gardetra.sbis.design.message_panel.vm.attachments

import android.content.Context
import android.widget.TextView

import java.util.EnumSet

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.attachments.generated.FileInfo
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.common.files_selection_pane.data.Locator
import ru.gardetra.sbis.common.util.FileUriUtil
import ru.gardetra.sbis.design.container.locator.AnchorHorizontalLocator
import ru.gardetra.sbis.design.container.locator.AnchorVerticalLocator
import ru.gardetra.sbis.design.container.locator.HorizontalAlignment
import ru.gardetra.sbis.design.container.locator.VerticalAlignment
import ru.gardetra.sbis.design.message_panel.R
import ru.gardetra.sbis.design.message_panel.decl.attachments.AttachmentsService
import ru.gardetra.sbis.design.message_panel.vm.draft.DraftDelegate
import ru.gardetra.sbis.design.message_panel.vm.notification.NotificationDelegate
import ru.gardetra.sbis.files_selection_pane_decl.data.FilesSelectionSource
import ru.gardetra.sbis.files_selection_pane_decl.data.LocalFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisDiskFile
import ru.gardetra.sbis.files_selection_pane_decl.data.SbisFile
import ru.gardetra.sbis.verification_decl.login.CurrentAccount

/**
 * Реализация [AttachmentsDelegate]: вложения черновика [DraftDelegate.draftUuid], их добавление из
 * панели выбора файлов и уведомления о файлах, которые не прикреплены.
 *
 * @see AttachmentsDelegate
 */
@OptIn(ExperimentalCoroutinesApi::class)
internal class AttachmentsDelegateImpl @Inject constructor(
    private val draftDelegate: DraftDelegate,
    private val notificationDelegate: NotificationDelegate,
    private val attachmentsService: AttachmentsService,
    private val accountService: CurrentAccount,
    private val attachmentsMapper: AttachmentRegisterModelMapper,
    context: Context,
) : AttachmentsDelegate {

    private val scope = MainScope()

    /**
     * Has no replay, so a request emitted while nothing collects is lost. The one-slot buffer lets
     * a single request wait for a slow collector, and tryEmit fails while that slot is full.
     */
    private val selectionRequests = MutableSharedFlow<AttachmentsSelectionRequest>(extraBufferCapacity = 1)

    /**
     * Утилита получения размера локальных файлов.
     */
    val fileUriUtil = FileUriUtil(context)

    /**
     * Starts collecting eagerly at construction, beginning with an empty list. When the draft id
     * changes, collection of the previous draft's attachments is cancelled.
     */
    override val attachments: StateFlow<List<FileInfo>> =
        draftDelegate.draftUuid.flatMapLatest(attachmentsService::attachmentsFlow)
            .stateIn(scope, SharingStarted.Eagerly, emptyList())

    override val attachmentModels: Flow<List<AttachmentRegisterModel>> =
        attachments.map { list -> list.map { attachmentsMapper.map(it) } }

    override val attachmentsSelectionRequest: Flow<AttachmentsSelectionRequest> = selectionRequests

    override fun onAttachButtonClicked(textView: TextView) {
        // Without an account the file base can't be browsed.
        val disabledSources = if (accountService.currentAccount == null) {
            EnumSet.of(FilesSelectionSource.SBIS_DISK)
        } else {
            EnumSet.noneOf(FilesSelectionSource::class.java)
        }
        // The selection pane is positioned against the input field, using LEFT horizontal and TOP
        // vertical alignment relative to it.
        val locator = Locator(
            AnchorHorizontalLocator(HorizontalAlignment.LEFT).apply { anchorView = textView },
            AnchorVerticalLocator(VerticalAlignment.TOP).apply { anchorView = textView }
        )
        selectionRequests.tryEmit(AttachmentsSelectionRequest(selectedFiles(), disabledSources, locator))
    }

    override fun addAttachments(files: List<SbisFile>) {
        val local = files.filterIsInstance<LocalFile>().map(LocalFile::uri)
        val disk = files.filterIsInstance<SbisDiskFile>().map(SbisDiskFile::fileParams)
        // The current list is captured before switching threads, so files attached after this
        // point are not considered when dropping duplicates.
        val current = attachments.value
        scope.launch {
            withContext(Dispatchers.IO) {
                // Subtraction removes every matching element. For local [a, b, c], if
                // filterLocalBigAsync returns [b], notBig is [a, c]; if filterLocalAddedAsync then
                // returns [a], newLocal is [c].
                val notBig = local - filterLocalBigAsync(local).toSet()
                val newLocal = notBig - filterLocalAddedAsync(notBig, current).toSet()
                val newDisk = disk - filterDiskAsync(disk, current).toSet()
                // The service is called only when something new remains. The draft id is read at
                // this moment, not when the files were chosen.
                if (newLocal.isNotEmpty() || newDisk.isNotEmpty()) {
                    attachmentsService.addAttachments(draftDelegate.draftUuid.value, newLocal, newDisk)
                }
            }
        }
    }

    override fun close() {
        // Stops the eager attachments sharing and any pending addAttachments work. attachments
        // keeps its last value afterwards.
        scope.cancel()
    }

    /**
     * Уведомить, что файлы [added] из выбранных [all] уже прикреплены.
     */
    fun showNotificationForAddedFiles(added: List<*>, all: List<*>) {
        if (added.isEmpty()) return
        notificationDelegate.showNotification(
            when (added.size) {
                1 -> R.string.design_message_panel_file_already_attached
                all.size -> R.string.design_message_panel_all_files_already_attached
                else -> R.string.design_message_panel_some_files_already_attached
            }
        )
    }

    /**
     * Уведомить, что файлы [big] из выбранных [all] больше допустимого размера и не прикреплены.
     */
    fun showNotificationForBigFiles(big: List<*>, all: List<*>) {
        if (big.isEmpty()) return
        notificationDelegate.showNotification(
            when (big.size) {
                1 -> R.string.design_message_panel_attachment_files_size_limit
                all.size -> R.string.design_message_panel_attachment_each_file_size_limit
                else -> R.string.design_message_panel_attachment_some_files_size_limit
            }
        )
    }
}
