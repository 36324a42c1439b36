/*
 * Adapts task folders from a repository into the design folder models and the share or
 * cancel-sharing command shown by the folders UI. resubscribe starts two RxJava streams: one maps
 * folder list updates to models for foldersProxy, and the other turns reassignment updates into
 * commands for additionalCommandProxy and records the delegate face in toFaceUuid. currentFolders
 * holds the latest domain list, from either the stream or applyFastCache, and findFolder and
 * unshare read it. isReassign, cancelReassign and getReassignFaceName read state that only the
 * reassignment stream sets, so resubscribe has to run first. Repository calls run on the io
 * scheduler and deliver on the main thread.
 */
package ru.gardetra.sbis.tasks.impl.folders

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommand
import ru.gardetra.sbis.design.folders.data.model.AdditionalCommandType
import ru.gardetra.sbis.design.folders.data.model.Folder as FolderModel
import ru.gardetra.sbis.design.folders.data.model.FolderType as SbisFolderType
import ru.gardetra.sbis.tasks.decl.TasksFastCacheGetArgs
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.folders.FolderType
import ru.gardetra.sbis.tasks.decl.folders.FoldersFastCache
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.exception.TaskError
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.toolbox_decl.Result

/**
* Предоставляет данные о папках задач.
*/
internal class FoldersProvider(
    private val ownerFaceUuid: UUID,
    private val foldersRepository: FoldersRepository,
    private val delegateTasks: String
) : ru.gardetra.sbis.design.folders.support.FoldersProvider {

    private var toFaceUuid: UUID? = null
    private var currentFolders = listOf<Folder>()
    /**
     * Starts disposed, so dispose and resubscribe can call dispose on it before any subscription
     * exists.
     */
    private var foldersSubscription: Disposable = Disposables.disposed()
    /**
     * A BehaviorSubject replays its last list to each new subscriber, so the UI sees folders even
     * if it subscribes after an emission.
     */
    private val foldersProxy = BehaviorSubject.create<List<FolderModel>>()
    private var additionalCommandSubscription: Disposable = Disposables.disposed()
    private val additionalCommandProxy = BehaviorSubject.create<AdditionalCommand>()

    override fun getAdditionalCommand(): BehaviorSubject<AdditionalCommand> = additionalCommandProxy

    override fun getFolders(): BehaviorSubject<List<FolderModel>> = foldersProxy

    /**
     * Repository failures become a failed Result carrying the error message, then the localized
     * message, then an empty string, so this Single emits a value on failure.
     */
    override fun rename(uuid: String, name: String): Single<Result> {
        return foldersRepository.rename(UUID.fromString(uuid), name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle { Result.SUCCESS }
            .onErrorReturn {
                Result.newInstanceForFail(it.message ?: it.localizedMessage ?: "")
            }
    }

    override fun unshare(uuid: String): Single<Result> {
        // Reassignment is cancelled with the found folder's owner face and parent uuid, not with
        // the passed uuid, so the folder must be in currentFolders.
        val folder = findFolder(UUID.fromString(uuid))
        return foldersRepository.cancelReassign(
            FoldersRepository.ReassignArgs.ParentFolder(folder!!.insideInfo.ownerFaceUuid!!, folder.insideInfo.parentUuid!!)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle { Result.SUCCESS }
            .onErrorReturn {
                Result.newInstanceForFail(it.message ?: it.localizedMessage ?: "")
            }
    }

    override fun delete(uuid: String): Single<Result> {
        return foldersRepository.delete(UUID.fromString(uuid))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle { Result.SUCCESS }
    }

    override fun create(uuid: String, name: String): Single<Result> {
        return foldersRepository.create(UUID.fromString(uuid), name)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .toSingle { Result.SUCCESS }
            .onErrorReturn {
                Result.newInstanceForFail(it.message ?: it.localizedMessage ?: "")
            }
    }

    /**
     * Пересоздаёт подписку на обновления списка папок с учётом выбранной вкладки.
     * @param type вкладка на которой выполняется подписка.
     * @param skipFolders признак того, что отображение папок не требуется.
     */
    internal fun resubscribe(type: RegistryType, skipFolders: Boolean) {
        // Always cancels the previous tab's stream, even when skipFolders is true, so only the
        // current tab pushes lists and foldersProxy keeps its last value.
        foldersSubscription.dispose()
        if (!skipFolders) {
            foldersSubscription = foldersRepository.listUpdates(
                (FoldersRepository.ListUpdatesArgs.ForFolderShowing(ownerFaceUuid, type))
            ).map { it.map {
                // This runs on the io thread. It replaces the list that findFolder and unshare
                // read, so those see folders from the latest successful update or fast cache.
                currentFolders = it.result
                createModels(currentFolders)
            } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    // A failure leaves the BehaviorSubject with its last list, so it still takes
                    // values from later resubscribe or applyFastCache calls.
                    it.fold(
                        onSuccess = { updates -> foldersProxy.onNext(updates) },
                        onFailure = { }
                    )
                }, {
                })
        }
        // The command stream is also restarted on each call, so a previous tab's reassignment
        // updates stop changing toFaceUuid and the command.
        additionalCommandSubscription.dispose()
        // For FROM_ME an empty command replaces any previous share or cancel-sharing command.
        if (type == RegistryType.FROM_ME) {
            additionalCommandProxy.onNext(AdditionalCommand.EMPTY)
        } else {
            additionalCommandSubscription = foldersRepository.reassignmentsUpdates(ownerFaceUuid)
                .map { it.map {
                    val delegation = it.delegation
                    // Set on the io thread for every successful update; a null delegation or face
                    // clears it, which makes isReassign return true.
                    toFaceUuid = delegation?.faceUuid
                    if (delegation?.faceUuid != null) {
                        AdditionalCommand(delegation.name, AdditionalCommandType.CANCEL_SHARING)
                    } else {
                        AdditionalCommand(delegateTasks, AdditionalCommandType.SHARE)
                    }
                }.recoverCatching { if (it is TaskError.NoInternet) AdditionalCommand.EMPTY else throw it } }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    it.onSuccess {
                        additionalCommandProxy.onNext(it)
                    }
                }, {
                    additionalCommandProxy.onError(it)
                })
        }
    }

    /**
     * Отписывается от всех открытых подписок.
     */
    internal fun dispose() {
        // The subjects are not completed, so they keep their last values for a later resubscribe.
        foldersSubscription.dispose()
        additionalCommandSubscription.dispose()
    }

    /**
     * Находит папку по идентификатору.
     */
    internal fun findFolder(uuid: UUID): Folder? {
        // Returns null when the folder is absent from the latest list, for example before any
        // update or fast cache has been applied.
        return currentFolders.find { it.folder.uuid == uuid }
    }

    /**
     * Отобразит папки из быстрого кэша для данной вкладки.
     */
    internal fun applyFastCache(type: RegistryType) {
        // Runs synchronously on the caller's thread and emits at once; the next successful list
        // update from resubscribe overwrites both currentFolders and the emitted models.
        val list = foldersRepository.getFoldersFastCache().get(TasksFastCacheGetArgs(type))
        currentFolders = list
        foldersProxy.onNext(createModels(list))
    }

    /**
     * Обновит быстрый кэш папок.
     */
    internal fun updateFastCache(uuid: UUID) {
        // The cache is updated for the passed uuid, not for ownerFaceUuid.
        foldersRepository.getFoldersFastCache().update(
            FoldersFastCache.UpdateArgs(
                ownerUuid = uuid
            )
        )
    }

    /**
     * Получит информацию об ответственном.
     */
    fun getReassignFaceName(): String {
        // Returns the title of the latest command, or an empty string before any command is
        // emitted.
        return additionalCommandProxy.value?.title ?: ""
    }

    /**
     * Передаст реестр другому ответственному.
     */
    internal fun reassign(uuid: UUID): Completable {
        // Does not change toFaceUuid; only the reassignment stream started by resubscribe does.
        return foldersRepository.reassign(
            FoldersRepository.ReassignArgs.OtherFace(ownerFaceUuid, uuid)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Возьмёт назад реестр.
     */
    internal fun cancelReassign(): Completable {
        // With no known delegate, nothing is sent to the repository and an already completed
        // Completable is returned.
        return toFaceUuid?.let {
            foldersRepository.cancelReassign(
                FoldersRepository.ReassignArgs.OtherFace(ownerFaceUuid, it)
            )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

        } ?: Completable.complete()
    }

    /**
     * Проверяет, можно ли передать реестр другому ответственному (реестр ещё никому не передан).
     */
    fun isReassign(): Boolean {
        return toFaceUuid == null
    }

    /**
     * Создаст модели папки.
     */
    private fun createModels(list: List<Folder>): List<FolderModel> {
        return list.map {
            FolderModel(
                uuid = it.folder.uuid.toString(),
                title = it.folder.title,
                folderType = when {
                    // Order matters: a SERVICE folder is always ON_ACCEPTANCE, and any other
                    // folder with no actions is DEFAULT before its type is checked. For example, a
                    // TRANSFERED folder with actions and an owner face becomes SHARED; with no
                    // owner face it becomes EDITABLE; with no actions it becomes DEFAULT.
                    it.type == FolderType.SERVICE -> SbisFolderType.ON_ACCEPTANCE
                    it.actions.isEmpty() -> SbisFolderType.DEFAULT
                    it.insideInfo.ownerFaceUuid != null &&
                            it.type == FolderType.TRANSFERED -> SbisFolderType.SHARED
                    it.type == FolderType.WITH_AUTOPOSITION -> SbisFolderType.WITH_SETTINGS
                    else -> SbisFolderType.EDITABLE
                },
                level = it.nestingIndex.toInt(),
                mainCounter = it.folder.counters.mainCounter.toInt(),
                additionalCounter = it.folder.counters.additionalCounter.toInt()
            )
        }
    }
}
