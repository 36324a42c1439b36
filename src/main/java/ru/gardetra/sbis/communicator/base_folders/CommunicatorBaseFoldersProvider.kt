/*
 * Merges three folder sources into one stream subscribed on the io scheduler, and turns create,
 * rename and delete into Singles that run the blocking abstract operations on io. Each operation's
 * CommandStatus is converted to Result. Subclasses supply the loaders, the mutations and the
 * refresh stream, while reloadFolders pushes through a subject to trigger an extra load.
 */
package ru.gardetra.sbis.communicator.base_folders

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import ru.gardetra.sbis.common.generated.CommandStatus
import ru.gardetra.sbis.common.generated.ErrorCode
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.Folder
import ru.gardetra.sbis.design.folders.support.FoldersProvider
import ru.gardetra.sbis.toolbox_decl.Result

/**
 * Базовый поставщик папок реестров сообщений.
 * Список папок складывается из начального списка [initialFolderListObservable], перезагрузок по [reloadFolders]
 * и событий обновления контроллера [dataRefreshObservable].
 * При [needSync] первая подписка сначала отдаёт папки из кэша, затем синхронизированные.
 */
abstract class CommunicatorBaseFoldersProvider(
    initialFolderListObservable: Observable<List<Folder>>? = null,
    private val needSync: Boolean = false
) : FoldersProvider {

    /**
     * As a PublishSubject it does not replay, so a reload signalled before anyone subscribes to
     * folders is lost.
     */
    private val reloadSubject = PublishSubject.create<Unit>()

    /** События обновления папок контроллером. */
    abstract val dataRefreshObservable: Observable<List<Folder>>

    /** Загрузить папки с синхронизацией. */
    abstract fun loadFolders(): List<Folder>

    /** Загрузить папки из кэша. */
    abstract fun loadFoldersFromCache(): List<Folder>

    /** Создать папку [name] в папке [parentUuid]. */
    abstract fun createFolder(parentUuid: UUID?, name: String): ResultCreateFolder

    /** Удалить папку [uuid]. */
    abstract fun deleteFolder(uuid: UUID): CommandStatus

    /** Переименовать папку [uuid]. */
    abstract fun renameFolder(uuid: UUID, newName: String): CommandStatus

    /**
     * Assigned during construction, but the callables run only on subscription, so no abstract
     * loader is called from the base constructor.
     */
    private val initialFolders: Observable<List<Folder>> = initialFolderListObservable
        ?: Observable.fromCallable {
            // With needSync true, the stream emits the cached list and then the synced list, two
            // emissions in all. With false, it emits one synced list followed by an empty tail.
            if (needSync) loadFoldersFromCache() else loadFolders()
        }.concatWith(
            if (needSync) Observable.fromCallable { loadFolders() } else Observable.empty()
        )

    /**
     * Lazy, so the abstract dataRefreshObservable is read only after the subclass is fully
     * constructed; reading it eagerly in the base initializer could see an uninitialized subclass
     * property.
     */
    override val folders: Observable<List<Folder>> by lazy {
        // merge interleaves its sources, so a reload or refresh may arrive before the initial list
        // finishes.
        Observable.merge(
            initialFolders,
            reloadSubject.observeOn(Schedulers.io()).map { loadFolders() },
            dataRefreshObservable
        ).subscribeOn(Schedulers.io())
    }

    /**
     * Always emits the single EMPTY command.
     */
    override val additionalCommand: Observable<AdditionalCommand> = Observable.just(AdditionalCommand.EMPTY)

    /** Перезагрузить список папок. */
    fun reloadFolders() {
        // Each call makes current subscribers of folders run one loadFolders on io.
        reloadSubject.onNext(Unit)
    }

    /**
     * Reports success without doing any work.
     */
    override fun unshare(id: String): Single<Result> = Single.just(Result.SUCCESS)

    /**
     * An empty parentId or the root UUID both become a null parent.
     */
    override fun create(parentId: String, name: String): Single<Result> =
        Single.fromCallable { createFolder(parentId.toUuidOrNull(), name).status.toResult() }
            .subscribeOn(Schedulers.io())

    /**
     * A malformed id makes UUID.fromString throw inside fromCallable, so the Single errors instead
     * of emitting a fail Result; delete behaves the same.
     */
    override fun rename(id: String, newName: String): Single<Result> =
        Single.fromCallable { renameFolder(UUID.fromString(id), newName).toResult() }
            .subscribeOn(Schedulers.io())

    override fun delete(id: String): Single<Result> =
        Single.fromCallable { deleteFolder(UUID.fromString(id)).toResult() }
            .subscribeOn(Schedulers.io())

    /**
     * Example: "" gives null, a string equal to ROOT_FOLDER_UUID gives null, and any other valid
     * UUID string passes through unchanged.
     */
    private fun String.toUuidOrNull(): UUID? =
        takeIf { it.isNotEmpty() }?.let(UUID::fromString)?.takeIf { it != ROOT_FOLDER_UUID }

    /**
     * Any error code other than SUCCESS becomes a fail Result carrying errorMessage.
     */
    private fun CommandStatus.toResult(): Result =
        if (errorCode == ErrorCode.SUCCESS) Result.SUCCESS else Result.newInstanceForFail(errorMessage)
}
