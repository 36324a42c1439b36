/*
 * Supplies the folders of one conversation's files to the folders component and runs create,
 * rename and delete commands through the theme attachment controller. The folder stream merges a
 * one-time load on the io scheduler with a subject that gets a new list after each successful
 * command, so subscribers see the first list and then each change. The conversation id is read
 * from the filter holder at call time and is not stored.
 */
package ru.gardetra.sbis.communicator.communicator_files.files_screen.ui.folders

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.communicator.communicator_files.files_screen.data.ConversationFilesFilterHolder
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentController
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentsFolderDatasource
import ru.gardetra.sbis.communicator.generated.ThemeAttachmentsFolderFilter
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.data.model.FolderType
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Поставщик папок файлов переписки.
 *
 * @param initialFolderListObservable поток, в который уходит список папок после каждого изменения.
 * @param filterHolder фильтр экрана, из которого берётся идентификатор переписки.
 * @param context тематизированный контекст.
 */
internal class ConversationFilesFolderProvider(
    private val initialFolderListObservable: PublishSubject<List<Folder>>,
    private val filterHolder: ConversationFilesFilterHolder,
    private val context: SbisThemedContext
) : FoldersProvider {

    /**
     * A getter, so each command and each load uses the theme id the holder has at that moment.
     */
    private val themeId: UUID get() = filterHolder().themeId

    override val folders: Observable<List<Folder>> =
        initialFolderListObservable.mergeWith(Observable.fromCallable(::loadFolders).subscribeOn(Schedulers.io()))

    override val additionalCommand: Observable<AdditionalCommand> = Observable.just(AdditionalCommand.EMPTY)

    /**
     * Every unshare call returns a failed Result with the common unknown-error string and never
     * calls the controller.
     */
    override fun unshare(id: String): Single<Result> =
        Single.just(Result.newInstanceForFail(context.getString(ru.gardetra.sbis.common.R.string.common_unknown_error)))

    override fun create(parentId: String, name: String): Single<Result> = command {
        // An empty parentId is passed on as a null parent; any other value must parse as a UUID or
        // fromString throws.
        createFolder(themeId, name, parentId.takeIf(String::isNotEmpty)?.let(UUID::fromString))
    }

    override fun rename(id: String, newName: String): Single<Result> = command {
        renameFolder(themeId, UUID.fromString(id), newName)
    }

    override fun delete(id: String): Single<Result> = command {
        deleteFolder(themeId, UUID.fromString(id))
    }

    private fun command(action: ThemeAttachmentController.() -> CommandStatus): Single<Result> =
        Single.fromCallable {
            val status = ThemeAttachmentController.instance().action()
            // The list is reloaded and pushed to the subject only on success, so after a failed
            // command subscribers keep the previous list. A failure carries the controller's own
            // error message.
            if (status.errorCode == ErrorCode.SUCCESS) {
                initialFolderListObservable.onNext(loadFolders())
                Result.SUCCESS
            } else {
                Result.newInstanceForFail(status.errorMessage)
            }
        }.subscribeOn(Schedulers.io())

    /**
     * Folders without an id are dropped. Each folder that is kept becomes an editable Folder with
     * its id as a string and its hierarchy level unchanged.
     */
    private fun loadFolders(): List<Folder> =
        ThemeAttachmentsFolderDatasource.instance().list(ThemeAttachmentsFolderFilter(themeId)).result
            .mapNotNull { folder ->
                folder.id?.let { id ->
                    Folder(id.toString(), folder.name, FolderType.EDITABLE, folder.hierarchyLevel)
                }
            }
}
