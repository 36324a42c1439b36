/*
 * Wraps the dialog folder controller and the dialog controller so callers can create, delete,
 * rename and list conversation folders and move a dialog into a folder. Controller results are
 * mapped to UI Folder models, using a lazily read default title. Folder lists reach listeners in
 * two ways: syncFolders pushes a list into the BehaviorSubject shared with the base provider, and
 * dataRefreshObservable reloads folders through refresh whenever the controller reports refreshed
 * data. Create, delete, rename and move calls are timed by ControllerHelper.checkExecutionTime
 * under a label, and moving runs on the IO dispatcher.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.folder

import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

import java.util.UUID

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communicator.base_folders.CommunicatorBaseFoldersProvider
import ru.gardetra.sbis.communicator.base_folders.ResultCreateFolder
import ru.gardetra.sbis.communicator.base_folders.list_section.toUIFolder
import ru.gardetra.sbis.communicator.common.ControllerHelper
import ru.gardetra.sbis.communicator.design.R
import ru.gardetra.sbis.communicator.generated.DataRefreshedDialogFolderControllerCallback
import ru.gardetra.sbis.communicator.generated.DialogController
import ru.gardetra.sbis.communicator.generated.DialogFilter
import ru.gardetra.sbis.communicator.generated.DialogFolderController
import ru.gardetra.sbis.communicator.generated.DialogFolderFilter
import ru.gardetra.sbis.communicator.generated.DialogListResult
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.platform.generated.Subscription

import timber.log.Timber

class ConversationFoldersInteractorImpl(
    private val dialogFolderControllerProvider: DependencyProvider<DialogFolderController>,
    private val dialogController: DependencyProvider<DialogController>,
    private val resourceProvider: ResourceProvider,
    private val initialFoldersListSubject: BehaviorSubject<List<Folder>>
) : CommunicatorBaseFoldersProvider(initialFoldersListSubject), ConversationFolderInteractor {

    /**
     * The controller is taken from the provider on every access, so each call uses whatever
     * instance the provider returns at that moment.
     */
    private val dialogFolderController: DialogFolderController
        get() = dialogFolderControllerProvider.get()

    /**
     * Read once, at the first folder mapping, and passed to toUIFolder as the fallback title.
     */
    private val folderDefaultTitle by lazy {
        resourceProvider.getString(R.string.communicator_folder_conversation_title)
    }

    /**
     * A cold observable: each subscriber registers its own controller callback, so two subscribers
     * mean two controller subscriptions.
     */
    override val dataRefreshObservable: Observable<List<Folder>> =
        Observable.create { emitter ->
            // Подписываемся на колбэк об обновлении данных в контроллере папок
            val dataRefreshSubscription: Subscription = dialogFolderController.dataRefreshed()
                .subscribe(object : DataRefreshedDialogFolderControllerCallback() {
                    override fun onEvent() {
                        // A failed reload is only logged, so the stream does not terminate; the
                        // subscriber just gets no list for that event.
                        try {
                            val folders = loadFoldersFromCache()
                            // Отправляем полученный список папок в Observer
                            emitter.onNext(folders)
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }
                })

            dataRefreshSubscription.enable()
            // Disposing the Rx subscription disables the controller subscription, tying its
            // lifetime to the observer.
            emitter.setCancellable {
                dataRefreshSubscription.disable()
            }
        }

    /**
     * The controller's status is passed through unchanged; the new folder's uuid is null when the
     * result carries no data.
     */
    override fun createFolder(parentUuid: UUID?, name: String): ResultCreateFolder {
        return ControllerHelper.checkExecutionTime("DialogFolderController.createFolder") {
            dialogFolderController.createFolder(parentUuid, name).let { result ->
                ResultCreateFolder(result.status, result.data?.uuid)
            }
        }
    }

    override fun deleteFolder(uuid: UUID): CommandStatus =
        ControllerHelper.checkExecutionTime("DialogFolderController.deleteFolder") {
            dialogFolderController.deleteFolder(uuid)
        }

    /**
     * Builds the same filter as loadFoldersFromCache but calls list instead of refresh; each
     * result entry becomes a UI Folder.
     */
    override fun loadFolders(): List<Folder> =
        dialogFolderController.list(
            DialogFolderFilter(
                null,
                true,
                DialogFilter.ALL
            )
        ).result.map { folder ->
            folder.toUIFolder(folderDefaultTitle)
        }

    override fun loadFoldersFromCache(): List<Folder> =
        dialogFolderController.refresh(
            DialogFolderFilter(
                null,
                true,
                DialogFilter.ALL
            )
        ).result.map { folder ->
            folder.toUIFolder(folderDefaultTitle)
        }

    override suspend fun moveDialogToFolder(dialogUuid: UUID, folderUuid: UUID?): DialogListResult {
        // Runs the blocking controller call on the IO dispatcher and resumes the caller with its
        // result.
        return withContext(Dispatchers.IO) {
            ControllerHelper.checkExecutionTime("Controller.moveToFolder") {
                dialogController.get().moveToFolder(dialogUuid, folderUuid)
            }
        }
    }

    override fun renameFolder(uuid: UUID, newName: String): CommandStatus {
        return ControllerHelper.checkExecutionTime("DialogFolderController.rename") {
            // Only the status of the rename result is returned.
            dialogFolderController.rename(uuid, newName).status
        }
    }

    override suspend fun syncFolders() {
        // No dispatcher switch here, so loadFolders runs on the calling coroutine's thread before
        // subscribers of the shared subject receive the list.
        initialFoldersListSubject.onNext(loadFolders())
    }
}
