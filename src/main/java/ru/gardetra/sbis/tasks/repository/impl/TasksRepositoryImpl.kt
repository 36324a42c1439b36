/*
 * Implements the tasks repository by wrapping calls to the task-card and regulation controllers in
 * RxJava sources, so the work runs only when a subscriber subscribes. Most operations build a
 * request object through a generated factory, call the controller, and convert the answer with one
 * of the mapper fields. Any Throwable inside them goes through the exception mapper, is logged and
 * is rethrown, reaching the subscriber as an error. Document operations are delegated to a
 * TaskCardRepositoryImpl built with newInfrastructure = false.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.decl.data.TasksListResult
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.decl.repository.EntityListRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.tasks.decl.list.SignificantField
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.list.VisualRepresentationType
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.generated.AnchorNavigation
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.CreateFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.PhaseId
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskRegulations
import ru.gardetra.sbis.tasks.generated.UpdateFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.repository.impl.mapper.FilterGroupMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.FolderMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.SignificantFieldMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.TasksListResultMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.VisualRepresentationTypeMapper

/**
 * Логика по работе задачами.
 */
internal class TasksRepositoryImpl : TasksRepository, DocumentRepository by TaskCardRepositoryImpl(newInfrastructure = false) {

    /**
     * Runs once per constructed instance, before the property initializers below, because it is
     * declared first.
     */
    init {
        RepositoryHelper.subscribeTasksDataRefreshedCallback()
    }

    /**
     * The same cache object is returned by every call to getTasksListFastCache for the life of
     * this repository.
     */
    private val tasksListFastCache = TasksListFastCacheImpl()
    private val mapError = ExceptionsMapper()
    private val mapVisualRepresentationType = VisualRepresentationTypeMapper()
    private val mapListResult = TasksListResultMapper()
    private val mapTask = TaskModelMapper()
    private val mapFolder = FolderMapper.ToController()
    private val mapFilter = FilterGroupMapper.ToController()
    private val mapSignificantField = SignificantFieldMapper.ToController()

    /**
     * A getter, not a stored value: TaskCards.instance() is called again on each access.
     */
    private val taskCards get() = TaskCards.instance()

    override fun getTasksListFastCache(): TasksListFastCacheImpl = tasksListFastCache

    override fun isThereAccessToViewUserTasks(ownerFaceUuid: UUID): Single<Boolean> =
        Single.fromCallable {
            // Executed at subscription time; the result or the mapped error is emitted to the
            // subscriber.
            try {
                taskCards.isThereAccessToViewUserTasks(ownerFaceUuid)
            } catch (e: Throwable) {
                throw mapError(e).log()
            }
        }

    /**
     * The refresh count becomes the first AnchorNavigation argument as a Long, paired with the
     * anchor task UUID.
     */
    override fun actualizeList(
        args: TasksRepository.ListUpdatesArgs,
        _refreshesCount: Int
    ): Single<TasksListResult> =
        Single
            .fromCallable {
                try {
                    // The when has no else branch, so a new RegistryType value would fail to
                    // compile here until it is mapped.
                    val regType = when (args.type) {
                        RegistryType.ON_ME -> BranchType.MYTASKS
                        RegistryType.FROM_ME -> BranchType.FROMME
                    }
                    val f = ListFilterForTaskCardsFactory.getObject()
                        .setOwnerFace(args.ownerFaceUuid)
                        .setTab(regType)
                        .setNavigation(AnchorNavigation(_refreshesCount.toLong(), args.anchorTaskUuid))
                        .setIsTabletMode(args.hasSidePanel)
                        .apply {
                            // The folder filter is applied only when a folder is set, but the
                            // filter list is always passed, even when empty.
                            args.folder?.let { setFilter(mapFolder(it)) }
                            setFilter(ArrayList(args.filters.map { mapFilter(it) }))
                            // An empty search string leaves the search text unset.
                            if (args.search.isNotEmpty()) setSearchText(args.search)
                            // Each (first, second) pair becomes a PhaseId; a null phases list
                            // skips the call, while an empty list still sets an empty filter.
                            args.phases?.map { PhaseId(it.first, it.second) }?.let { setFilterByPhases(ArrayList(it)) }
                        }
                    // The built filter drives the controller refresh, and the raw result is mapped
                    // to TasksListResult.
                    mapListResult(taskCards.refresh(f.build()))
                } catch (e: Throwable) {
                    throw mapError(e).log()
                }
            }

    override fun getVisualRepresentationType(taskRegUuid: UUID?): Single<List<VisualRepresentationType>> =
        Single.fromCallable {
            try {
                TaskRegulations.instance().visualPresentation(taskRegUuid).map(mapVisualRepresentationType)
            } catch (e: Throwable) {
                throw mapError(e).log()
            }
        }

    /**
     * Completes with no value, or with the mapped error if cancelling fails.
     */
    override fun cancelControllerSynchronizations(): Completable =
        Completable.fromCallable {
            try {
                taskCards.cancelAll()
            } catch (e: Throwable) {
                throw mapError(e).log()
            }
            // Completable.fromCallable needs the lambda to return a value, and any returned value
            // is ignored.
            Unit
        }

    override fun getMinSearchTextSize(): Single<Int> =
        Single.fromCallable {
            // Not wrapped in the exception mapper, so a failure here reaches the subscriber
            // unmapped and unlogged.
            ListFilterForTaskCardsFactory.getMinSearchTextSize().toInt()
        }

    override fun listUpdates(args: EntityListRepository.ListUpdatesArgs): Observable<Result<TasksRepository.ListUpdatesResult>> {
        // Wrong argument types do not produce an Rx error: the stream emits one Result.failure and
        // then completes.
        return if (args !is TasksRepository.ListUpdatesArgs) {
            Observable.just(
                Result.failure(
                    IllegalArgumentException("args")
                )
            )
        } else {
            // The wrapper receives the already checked args, so it works with the tasks-specific
            // type.
            RxRepositoryHelper.createObservable(TaskListRefreshRxControllerWrapper(args))
        }
    }

    override fun create(args: TasksRepository.CreateArgs): Single<Task> =
        Single
            .fromCallable {
                try {
                    val f = CreateFilterForTaskCardsFactory.getObject()
                        .setRegulation(args.regulationUuid)
                        .setAuthorFace(args.authorFaceUuid)
                        .apply {
                            // A contractor sets a single face, a non-contractor list is copied
                            // into an ArrayList, and any other executor kind leaves executors
                            // unset.
                            when (val e = args.executors) {
                                is DocumentRepository.Executors.Contractor -> setFace1(e.uuid)
                                is DocumentRepository.Executors.NonContractor -> setExecutors(ArrayList(e.uuids))
                                else -> {}
                            }
                            // Description and folder are set only when they are non-null.
                            args.description?.let { setDescription(it) }
                            args.folderUuid?.let { setFolder(it) }
                        }
                    // The controller's created card is mapped to a Task and emitted as the
                    // Single's value.
                    mapTask(taskCards.create(f.build()))
                } catch (e: Throwable) {
                    throw mapError(e).log()
                }
            }

    override fun isSignificantField(fieldName: String, field: SignificantField): Single<Boolean> =
        Single.fromCallable {
            try {
                // The field is converted to the controller's form before the significance check.
                UpdateFilterForTaskCardsFactory.isSignificantField(fieldName, mapSignificantField(field))
            } catch (e: Throwable) {
                throw mapError(e).log()
            }
        }

}
