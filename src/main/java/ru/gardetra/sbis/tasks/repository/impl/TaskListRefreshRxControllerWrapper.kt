package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.document.decl.data.TasksListResult
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.generated.AnchorNavigation
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.PhaseId
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.repository.impl.mapper.FilterGroupMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.FolderMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.TasksListResultMapper
import timber.log.Timber

/**
 * Реализация [ListRefreshRxControllerWrapper] для работы со списком задач.
 *
 * @property args Аргументы инициализации обёртки.
 *
 * @see ListRefreshRxControllerWrapper
 */
internal class TaskListRefreshRxControllerWrapper(private val args: TasksRepository.ListUpdatesArgs) :
    ListRefreshRxControllerWrapper<Pair<UUID, BranchType>, TasksRepository.ListUpdatesResult>() {

    /**
     * Looked up on every access instead of being stored in the wrapper.
     */
    private val controller: TaskCards
        get() = TaskCards.instance()

    private val mapListResult = TasksListResultMapper()

    private val mapTask = TaskModelMapper()

    private val mapFolder = FolderMapper.ToController()

    private val mapFilter = FilterGroupMapper.ToController()

    /**
     * Создает фильтр на основании переданных [filterArgs].
     *
     * @param filterArgs - аргументы формирования фильтра.
     */
    @Throws(SbisException::class)
    private fun createFilter(
        filterArgs: CreateFilterArgs? = null
    ): ListFilterForTaskCardsFactory {
        val filterBuilder = ListFilterForTaskCardsFactory.getObject()
            .setOwnerFace(args.ownerFaceUuid)
            .setIsTabletMode(args.hasSidePanel)
            .setTab(
                when (args.type) {
                    RegistryType.ON_ME -> BranchType.MYTASKS
                    RegistryType.FROM_ME -> BranchType.FROMME
                }
            )

        // Only navigation-based filters always get the user's filters, search and phases. For a
        // uuid lookup this is true only when adding, so an update lookup (isToAdd = false) finds
        // the given tasks regardless of current filters.
        val doNextNavigation: Boolean = filterBuilder.run {
            when (filterArgs) {
                is CreateFilterArgs.OtherNavigation -> {
                    setNavigation(filterArgs.navigation)
                    true
                }
                is CreateFilterArgs.RegistryUuids -> {
                    setFilterByRegistryTasksUuids(filterArgs.registryTaskUuids, filterArgs.isToAdd)
                    filterArgs.isToAdd
                }
                null -> {
                    // The default page is 10 tasks around args.anchorTaskUuid; list() and
                    // refresh() report the same limit of 10 and the same anchor.
                    setNavigation(AnchorNavigation(10L, args.anchorTaskUuid))
                    true
                }
            }
        }

        // The folder is applied in every case, even when the other filters are skipped.
        args.folder?.let {
            filterBuilder.setFilter(mapFolder(it))
        }

        if (doNextNavigation) {
            filterBuilder.setFilter(args.filters.map(mapFilter))
            // An empty search string leaves the search text unset.
            if (args.search.isNotEmpty()) {
                filterBuilder.setSearchText(args.search)
            }
            // Each phase pair becomes a PhaseId(first, second) in a new ArrayList.
            args.phases?.let { phases -> filterBuilder.setFilterByPhases(ArrayList(phases.map { PhaseId(it.first, it.second) })) }
        }

        return filterBuilder.build()
    }

    /**
     * Попытается сформировать и отправить обновление с помощью [controller.refresh],
     * если это возможно и уместно.
     *
     * @param navigation - значения навигации для обновления списка, её якорь позволяет понять, подходит ли она.
     *
     * @see emit
     */
    @WorkerThread
    fun emit(navigation: AnchorNavigation) {
        // Anchored navigation is used only when this list was opened around an anchor task;
        // unanchored navigation always passes.
        if (navigation.anchorTask == null || args.anchorTaskUuid != null) {
            this.emit {
                val ctrlRes = controller.refresh(createFilter(CreateFilterArgs.OtherNavigation(navigation)))
                TasksRepository.ListUpdatesResult.Refresh(
                    anchorTaskUuid = navigation.anchorTask,
                    count = navigation.limit,
                    data = mapListResult(ctrlRes) as TasksListResult
                )
            }
        }
    }

    @WorkerThread
    override fun list(): TasksRepository.ListUpdatesResult.Refresh =
        TasksRepository.ListUpdatesResult.Refresh(
            args.anchorTaskUuid,
            10L,
            mapListResult(controller.list(createFilter()))
        )

    @WorkerThread
    override fun refresh(): TasksRepository.ListUpdatesResult.Refresh =
        TasksRepository.ListUpdatesResult.Refresh(
            args.anchorTaskUuid,
            10L,
            mapListResult(controller.refresh(createFilter()))
        )

    /**
     * Only the two tab branches are relevant here; any other branch is rejected. Both the owner
     * face and the tab must match this list.
     */
    override fun shouldEmit(data: Pair<UUID, BranchType>): Boolean = data.let {
        val tabRegistryType = when (it.second) {
            BranchType.MYTASKS -> RegistryType.ON_ME
            BranchType.FROMME -> RegistryType.FROM_ME
            else -> return false
        }
        it.first == args.ownerFaceUuid && tabRegistryType == args.type
    }

    /**
     * Попытается сформировать и отправить обновление, если это возможно и уместно.
     *
     * @param ids - список обновленных задач.
     *
     * @see emit
     */
    @WorkerThread
    fun emit(ids: ArrayList<UUID>) {
        // With no ids there is nothing to look up, so the controller is not called.
        if (ids.isEmpty()) return
        this.emit {
            val ctrlRes =
                controller.refresh(createFilter(CreateFilterArgs.RegistryUuids(ids, false)))
            val res = ctrlRes.result

            if (res.isEmpty()) {
                Timber.w("Can't find tasks for TO_UPDATE")
                // No Update is built when none of the ids were found.
                null
            } else {
                TasksRepository.ListUpdatesResult.Update(res.map(mapTask))
            }
        }
    }

    /**
     * Попытается сформировать и отправить новое обновление с помощью [controller.refresh],
     * если это возможно и уместно.
     *
     * @param isAdded - флаг по которому можно понять добавилось ли что-то или удалилоись.
     * @param ids - список всех затронутых изменением задач.
     *
     * @see emit
     */
    @WorkerThread
    fun emit(isAdded: Boolean, ids: ArrayList<UUID>) = this.emit {
        // A deletion needs no controller lookup: the removed ids are passed on as they are.
        if (isAdded) {
            val ctrlResWithMetadata =
                controller.refresh(createFilter(CreateFilterArgs.RegistryUuids(ids, true)))
            val res = ctrlResWithMetadata.result
            if (res.isEmpty()) {
                Timber.w("Can't find tasks for TO_ADD")
                return@emit null
            }

            // An add refresh must carry metadata with the anchor-to-added-tasks map; `!!` throws
            // if the controller returns none.
            val additionalData = ctrlResWithMetadata.metadata!!.anchorTaskAddedTasksMap

            val updates = res.map(mapTask)

            TasksRepository.ListUpdatesResult.Add(additionalData, updates)
        } else {
            TasksRepository.ListUpdatesResult.Delete(ids)
        }
    }

    /** Аргументы для создания фильтра. */
    sealed class CreateFilterArgs {
        /**
         * Аргументы для формирования [AnchorNavigation].
         *
         * @property navigation - Значения навигации.
         */
        internal data class OtherNavigation(val navigation: AnchorNavigation) : CreateFilterArgs()

        /**
         * Аргументы для формирования списка задач для поиска в реестре.
         *
         * @property registryTaskUuids - uuid задач для поиска в реестре.
         * @property isToAdd - Добавляется ли реестр в выборку.
         */
        internal data class RegistryUuids(val registryTaskUuids: ArrayList<UUID>, val isToAdd: Boolean) : CreateFilterArgs()
    }
}
