/*
 * Implements the folders repository on top of the TaskFolders and TaskActions services. Each write
 * is wrapped in a Completable or Single callable, so the service call runs only on subscription,
 * and any throwable is passed through mapError, logged and rethrown as the stream error. List and
 * reassignment updates are observables built by RxRepositoryHelper from controller wrappers.
 * Construction subscribes the data refreshed callbacks for folders and task actions.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.tasks.decl.folders.FoldersFastCache
import ru.gardetra.sbis.tasks.decl.folders.FoldersListResult
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.generated.CreateFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.ReadFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.generated.TaskFolders
import ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.repository.impl.mapper.DelegationMapper

/**
 * Реализация к [FoldersRepository].
 */
class FoldersRepositoryImpl : FoldersRepository {

    /**
     * Kotlin runs init blocks and property initializers in declaration order, so these
     * subscriptions happen before foldersFastCache and the mappers are created.
     */
    init {
        with(RepositoryHelper) {
            subscribeFoldersDataRefreshedCallback()
            subscribeTaskActionsDataRefreshedCallback()
        }
    }

    override val foldersFastCache: FoldersFastCache = FoldersFastCacheImpl()

    private val mapError = ExceptionsMapper()
    private val mapDelegation = DelegationMapper()

    /**
     * Arguments of any other ListUpdatesArgs type are not rejected by throwing; they yield an
     * observable with a single failure result.
     */
    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<FoldersListResult>> =
            if (args !is FoldersRepository.ListUpdatesArgs) {
                Observable.just(Result.failure(IllegalArgumentException("args")))
            } else RxRepositoryHelper.createObservable(FoldersListRefreshRxControllerWrapper(args))

    /**
     * Creation takes two service calls: create under ownerFolder with the name, then an update of
     * the created folder's base.uuid with the same name; that uuid is required to be non-null.
     */
    override fun create(ownerFolder: UUID, name: String): Completable = Completable.fromCallable {
        try {
            taskFolders.run {
                create(CreateFilterForTaskFoldersFactory.getObject()
                        .setParentFolder(ownerFolder)
                        .setName(name)
                        .build())
                        .run {
                            update(UpdateFilterForTaskFoldersFactory.getObject()
                                    .setFolderUuid(base.uuid!!)
                                    .changeName(name)
                                    .build())
                        }
            }
        } catch (t: Throwable) {
            throw mapError(t).log()
        }
    }

    override fun rename(folderUuid: UUID, name: String): Completable = Completable.fromCallable {
        try {
            taskFolders.update(UpdateFilterForTaskFoldersFactory.getObject()
                    .setFolderUuid(folderUuid)
                    .changeName(name)
                    .build())
        } catch (t: Throwable) {
            throw mapError(t).log()
        }
    }

    override fun delete(folderUuid: UUID): Completable = Completable.fromCallable {
        try {
            taskFolders.delete(folderUuid)
        } catch (t: Throwable) {
            throw mapError(t).log()
        }
    }

    /**
     * The second argument to cancelReassign is the target face for OtherFace, or for ParentFolder
     * the owner face read from that parent folder's insideInfo, which must be non-null.
     */
    override fun cancelReassign(reassignArgs: FoldersRepository.ReassignArgs): Completable = Completable.fromCallable {
        try {
            val parentFolderServiceUuid = when(reassignArgs) {
                is FoldersRepository.ReassignArgs.OtherFace -> reassignArgs.toFaceUuid
                is FoldersRepository.ReassignArgs.ParentFolder -> taskFolders
                        .read(ReadFilterForTaskFoldersFactory.getObject()
                                .setFolderUuid(reassignArgs.parentFolderUuid)
                                .build())
                        .insideInfo.ownerFaceUuid!!
            }
            taskActions.cancelReassign(reassignArgs.fromFaceUuid, parentFolderServiceUuid)
        } catch (t: Throwable) {
            throw mapError(t).log()
        }
    }

    override fun reassign(reassignArgs: FoldersRepository.ReassignArgs.OtherFace): Completable = Completable.fromCallable {
        reassignArgs.run {
            try {
                taskActions.reassign(fromFaceUuid, toFaceUuid)
            } catch (t: Throwable) {
                throw mapError(t).log()
            }
        }
    }

    /**
     * Each subscription gets a wrapper tied to the given ownerFaceUuid.
     */
    override fun reassignmentsUpdates(ownerFaceUuid: UUID): Observable<Result<FoldersRepository.ReadReassignResult>> =
            RxRepositoryHelper.createObservable(ReassignsRxControllerWrapper(ownerFaceUuid))

    override fun readReassign(ownerFaceUuid: UUID): Single<FoldersRepository.ReadReassignResult> = Single.fromCallable {
        try {
            // When readReassign returns null, mapDelegation is skipped and ReadReassignResult is
            // built with null.
            taskActions.readReassign(ownerFaceUuid, true)?.run {
                mapDelegation(this)
            }.let {
                FoldersRepository.ReadReassignResult(it)
            }
        } catch (t: Throwable) {
            throw mapError(t).log()
        }
    }

    /**
     * Both services are looked up through instance() on every access.
     */
    private val taskActions get() = TaskActions.instance()

    private val taskFolders get() = TaskFolders.instance()

}
