/*
 * Connects a conversation screen to a shared folders view model and moves the conversation between
 * folders. attachLazy syncs folders on the IO dispatcher and then attaches the view model to a
 * host fragment with this helper as the listener; detach reverses it, and the flag makes both
 * calls no-ops when repeated. When a folder is picked, selected records its UUID and starts the
 * move through the interactor in the view model's scope. The result code chooses between a success
 * popup and an information popup. The recorded UUID, seeded from the conversation info, is what
 * showFoldersPanel sends when opening the panel.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.folder

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewModelScope

import java.util.UUID

import javax.inject.Inject
import javax.inject.Named

import kotlin.text.isBlank

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.base_folders.ROOT_FOLDER_UUID
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.sbis_conversation.data.CoreConversationInfo
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.support.FoldersViewModel
import ru.gardetra.sbis.design.folders.support.extensions.attach
import ru.gardetra.sbis.design.folders.support.extensions.detach
import ru.gardetra.sbis.design.folders.support.listeners.FolderActionListener
import ru.gardetra.sbis.design_notification.SbisPopupNotification
import ru.gardetra.sbis.design_notification.popup.SbisPopupNotificationStyle
import ru.gardetra.sbis.sabyfonts.SabyIcon

import timber.log.Timber

class ConversationFoldersHelper @Inject constructor(
    private val context: Context,
    private val viewModelStoreOwner: ViewModelStoreOwner,
    @Named("CoreConversationInfo") private val coreConversationInfo: CoreConversationInfo
) : FolderActionListener {

    /**
     * Resolved only on first get(); it also supplies the foldersProvider that syncFolders uses.
     */
    @Inject
    internal lateinit var foldersViewModelFactory: dagger.Lazy<ConversationFoldersViewModelFactory>

    @Inject
    internal lateinit var conversationFolderInteractor: dagger.Lazy<ConversationFolderInteractor>

    /**
     * ViewModelProvider returns the same instance for as long as the store of viewModelStoreOwner
     * keeps it.
     */
    private val foldersViewModel: FoldersViewModel by lazy {
        ViewModelProvider(
            viewModelStoreOwner,
            foldersViewModelFactory.get()
        ).get(FoldersViewModel::class.java)
    }

    private var foldersViewModelIsAttached = false

    /**
     * Set in selected before the move result is known, so it already holds the new folder while
     * the request runs.
     */
    private val folderUuid = MutableStateFlow(coreConversationInfo.folderUuid)

    /**
     * An empty server message falls back to the generic already-in-folder string.
     */
    private fun showDialogInFolderAlready(errorMessage: String) {
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.INFORMATION,
            errorMessage.takeIf { it.isNotEmpty() }
                ?: context.getString(R.string.communicator_dialog_already_in_folder),
            SabyIcon.Icon.info
        )
    }

    /**
     * The quantity of 1 picks the singular plural form, since selected moves one dialog.
     */
    private fun showSuccessMoveToFolder() {
        val count = 1
        val pluralsRes = context.resources.getQuantityString(
            R.plurals.communicator_move_dialogs_success_message,
            count
        )
        SbisPopupNotification.push(
            SbisPopupNotificationStyle.SUCCESS,
            String.format(pluralsRes),
            SabyIcon.Icon.successful
        )
    }

    private suspend fun syncFolders() {
        foldersViewModelFactory.get().foldersProvider.syncFolders()
    }

    /**
     * The sync finishes before attach runs, so the panel opens on synced folders.
     */
    suspend fun attachLazy(host: Fragment) {
        if (foldersViewModelIsAttached) {
            return
        }
        withContext(Dispatchers.IO) {
            syncFolders()
        }
        foldersViewModel.attach(host, null, this)
        foldersViewModelIsAttached = true
    }

    fun detach(host: Fragment) {
        if (!foldersViewModelIsAttached) {
            return
        }
        foldersViewModel.detach(host, null)
        foldersViewModelIsAttached = false
    }

    /**
     * The method returns at once when the conversation UUID is null; a blank folder id, such as
     * "", becomes a null folder UUID.
     */
    override fun selected(folder: Folder) {
        val conversationUuid = coreConversationInfo.conversationUuid ?: return
        val folderUuid = if (folder.id.isBlank()) null else UUID.fromString(folder.id)
        this.folderUuid.value = folderUuid
        // The outer runCatching logs failures from launching. The inner one logs interactor
        // failures and ends the coroutine without showing any popup.
        runCatching {
            foldersViewModel.viewModelScope.launch {
                val result = runCatching {
                    conversationFolderInteractor.get().moveDialogToFolder(conversationUuid, folderUuid)
                }.getOrElse {
                    Timber.e(it, "\u0441onversationFolderInteractor moveDialogToFolder error: $it")
                    return@launch
                }
                when (result.status.errorCode) {
                    ErrorCode.SUCCESS -> {
                        showSuccessMoveToFolder()
                        foldersViewModel.onHideFoldersPanel()
                    }
                    else -> {
                        showDialogInFolderAlready(result.status.errorMessage)
                    }
                }
            }
        }.onFailure {
            Timber.e(it, "\u0441onversationFolderInteractor moveDialogToFolder error: $it")
        }
    }

    override fun opened(folder: Folder) {
    }

    override fun closed() {
    }

    /**
     * A null UUID and ROOT_FOLDER_UUID are both sent as an empty string, and any other UUID as its
     * string form.
     */
    fun showFoldersPanel() {
        foldersViewModel.onFolderSelectionClicked(folderUuid.value
            ?.takeIf { it != ROOT_FOLDER_UUID }?.toString() ?: "")
    }
}
