/*
 * Serves task-list actions, mass-processing setup and the registry sync status. Construction
 * subscribes to the incremental sync status of the "registry_tasks" area, maps each `AreaStatus`
 * to a Result, and feeds the results into one `BehaviorSubject` that `registrySyncStatus` hands
 * out. The remaining methods build a fresh wrapper or creator on each call.
 * `MassPassagesOperationCreatorImpl` only stores the list state; it turns that state into a filter
 * and asks `TaskActions` for the operation when `create` runs.
 */
package ru.gardetra.sbis.tasks.repository.impl

import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import kotlin.Result
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.controller_utils.sync.ControllerAreaSyncStatusPublisher
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.document.decl.repository.ActionsRepository
import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.document.repository.impl.mapper.ExceptionsMapper
import ru.gardetra.sbis.edo_decl.passage.mass_passage.creator.MassPassagesOperationCreator
import ru.gardetra.sbis.mobile.docflow.generated.MassPassagesOperation
import ru.gardetra.sbis.platform.sync.generated.AreaStatus
import ru.gardetra.sbis.platform.sync.generated.AreaSyncInformer
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.folders.Folder
import ru.gardetra.sbis.tasks.decl.list.TasksListActionsRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.repository.impl.mapper.AreaStatusMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.FilterGroupMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.FolderMapper

/**
 * Реализация репозитория действий со списком задач.
 */
internal class TasksListActionsRepositoryImpl : TasksListActionsRepository {

    private val mapError = ExceptionsMapper()
    private val mapAreaStatus = AreaStatusMapper()
    private val areaSyncStatusPublisher =
        ControllerAreaSyncStatusPublisher(DependencyProvider.create { AreaSyncInformer.instance() })
    /**
     * Holds the latest sync Result and replays it to each new subscriber. Every caller of
     * `registrySyncStatus` shares this one subject, so nothing arrives until the first status
     * does.
     */
    private val subject = BehaviorSubject.create<Result<TaskRegistrySyncStatus>>()

    init {
        // Runs in the constructor, so each new instance opens its own subscription. If
        // `mapAreaStatus` rejects a status with `IllegalArgumentException`, that status becomes a
        // failure item and the stream continues. An error from the upstream itself is turned by
        // `onErrorReturn` into one last failure item, after which the stream ends.
        areaSyncStatusPublisher.incrementalSyncStatus(TASK_REGISTRY_SYNC_AREA)
            .map { status: AreaStatus ->
                return@map try {
                    Result.success(mapAreaStatus(status))
                } catch (e: IllegalArgumentException) {
                    Result.failure<TaskRegistrySyncStatus>(mapError(e).log())
                }
            }
            .onErrorReturn { e: Throwable -> Result.failure<TaskRegistrySyncStatus>(mapError(e).log()) }
            .subscribe(subject)
    }

    override fun actions(
        args: ActionsRepository.ActionsArgs
    ): Observable<Result<TasksListActionsRepository.Action>> {
        // `args` is not read, and each call gets a new wrapper.
        return RxRepositoryHelper.createObservable(TasksListActionsRxControllerWrapper())
    }

    override fun createMassPassagesOperationCreator(
        ownerFaceUuid: UUID,
        tab: RegistryType,
        hasSidePanel: Boolean,
        filters: List<FilterGroup>,
        folder: Folder?
    ): MassPassagesOperationCreator {
        // Only stores the values; no controller is touched until `create` is called.
        return MassPassagesOperationCreatorImpl(ownerFaceUuid, tab, hasSidePanel, filters, folder)
    }

    override fun getMassPassagesResultMessage(successCount: Int, failureCount: Int): Single<String> {
        // `fromCallable` defers the controller call until subscription and repeats it for each
        // subscriber. Anything it throws is mapped and rethrown, so the Single fails with the
        // mapped error, not the raw one.
        return Single.fromCallable {
            try {
                TaskActions.instance().getTextOfSuccessfulDocProcessing(successCount, failureCount)
            } catch (exception: Throwable) {
                throw mapError(exception).log()
            }
        }
    }

    override fun processingButtonInfo(
        ownerFaceUuid: UUID
    ): Observable<Result<TasksListActionsRepository.ProcessingButtonInfo>> {
        return RxRepositoryHelper.createObservable(ProcessButtonInfoRxControllerWrapper(ownerFaceUuid))
    }

    override fun registrySyncStatus(): Observable<Result<TaskRegistrySyncStatus>> = subject

    /**
     * Класс, использующийся для создания операции массовой обработки задач.
     *
     * @param ownerFaceUuid Идентификатор лица, списком задач которого мы находимся.
     * @param type Текущая вкладка списка задач.
     * @param hasSidePanel Признак того, находимся ли мы в режиме DualWindow.
     * @param filters Список групп текущих фильтров.
     * @param folder Текущая папка.
     *
     * @see ListFilterForTaskCardsFactory
     */
    @Parcelize
    class MassPassagesOperationCreatorImpl(
        private val ownerFaceUuid: UUID,
        private val type: RegistryType,
        private val hasSidePanel: Boolean,
        private val filters: List<FilterGroup>,
        private val folder: Folder?
    ) : MassPassagesOperationCreator {

        /**
         * Builds the filter in a fixed order: owner face, tablet mode, tab, then the mapped filter
         * groups. Only for a non-null folder is there a further `setFilter` call with the mapped
         * folder, made before `build` and the request to `TaskActions`.
         */
        override suspend fun create(): MassPassagesOperation {
            val actions = TaskActions.instance()
            val factory = ListFilterForTaskCardsFactory.getObject()
                .setOwnerFace(ownerFaceUuid)
                .setIsTabletMode(hasSidePanel)
                .setTab(when (type) {
                    // The `when` is an expression, so it must cover every `RegistryType`; adding a
                    // new value stops this from compiling until that value is mapped.
                    RegistryType.ON_ME -> BranchType.MYTASKS
                    RegistryType.FROM_ME -> BranchType.FROMME
                })
                .setFilter(filters.map { mapFilter(it) })

            folder?.let { factory.setFilter(mapFolder(it)) }

            return actions.getProcessingButtonOperation(factory.build())
        }

        private val mapFolder = FolderMapper.ToController()
        private val mapFilter = FilterGroupMapper.ToController()
    }

    companion object {

        /**
         * Sync area name passed to `incrementalSyncStatus` in the constructor.
         */
        private const val TASK_REGISTRY_SYNC_AREA = "registry_tasks"
    }
}
