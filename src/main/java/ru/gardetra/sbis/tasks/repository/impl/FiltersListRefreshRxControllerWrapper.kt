/*
 * Adapts the task groups controller into a reactive list of task filters tied to one fixed set of
 * arguments. shouldEmit filters controller notifications, given as an owner face UUID and branch
 * type, down to those matching the args. list and refresh build a controller filter from the same
 * args and map the controller result. The companion builder is also called directly by the
 * repository for one-shot refreshes.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import kotlin.Pair
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.filters.FiltersListResult
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskGroupsFactory
import ru.gardetra.sbis.tasks.generated.TaskGroups
import ru.gardetra.sbis.tasks.repository.impl.mapper.FilterGroupMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.FiltersListResultMapper

/**
 * Обертка для RxJava Observable, в неё будет приходить обновление с контроллера о том, что список фильтров изменился.
 *
 * @param args аргументы, необходимые для создания фильтра.
 *             Он будет использоваться для получения фильтров в методах [refresh], [list]
 */
class FiltersListRefreshRxControllerWrapper(
    private val args: FiltersRepository.ListUpdatesArgs
) : ListRefreshRxControllerWrapper<Pair<UUID, BranchType>, FiltersListResult>() {

    private val mapListResult = FiltersListResultMapper()
    private val mapFilterGroup = FilterGroupMapper.ToController()

    /**
     * Looked up through TaskGroups.instance() on every access rather than stored in a field.
     */
    private val controller
        get() = TaskGroups.instance()

    override fun shouldEmit(pair: Pair<UUID, BranchType>): Boolean {
        val (ownerFaceUuid, type) = pair
        // Converts the controller branch into the registry type used by args; any branch other
        // than MYTASKS or FROMME is rejected at once.
        val registryType = when(type) {
            BranchType.MYTASKS -> RegistryType.ON_ME
            BranchType.FROMME -> RegistryType.FROM_ME
            else -> return false
        }
        // Example: a MYTASKS update for the same owner face passes only when args.type is ON_ME,
        // and an update for another owner face is dropped.
        return ownerFaceUuid == args.ownerFaceUuid && registryType == args.type
    }

    @WorkerThread
    override fun list(): FiltersListResult {
        return mapListResult(controller.list(createFilter()))
    }

    @WorkerThread
    override fun refresh(): FiltersListResult {
        return mapListResult(controller.refresh(createFilter()))
    }

    private fun createFilter(): ListFilterForTaskGroupsFactory = createFilter(args, mapFilterGroup)

    companion object {
        fun createFilter(
            args: FiltersRepository.ListUpdatesArgs,
            controller: FilterGroupMapper.ToController
        ): ListFilterForTaskGroupsFactory {
            return ListFilterForTaskGroupsFactory.getObject()
                .setOwnerFace(args.ownerFaceUuid)
                .setRegistry(when (args.type) {
                        RegistryType.ON_ME -> BranchType.MYTASKS
                        RegistryType.FROM_ME -> BranchType.FROMME
                    },
                    args.currentFolderUuid
                )
                .apply {
                    // Selected filters are passed only when there are some; an empty list makes no
                    // setter call.
                    if (args.currentFilters.isNotEmpty()) {
                        setCurrentSelectedFilters(args.currentFilters.map(controller))
                    }
                }
                .apply {
                    // Copied to a local so the null check smart-casts it before mapping.
                    val group = args.group
                    if (group != null) {
                        setLoadingFiltersForSelectedGroup(controller(group))
                    }
                }
                .build()
        }
    }
}
