/*
 * Adapts the task milestones service to the list refresh wrapper: list and refresh build a filter
 * from the constructor arguments, call the service and map the result to MilestonesListResult.
 * Notifications carry no pivot, so shouldEmit lets every one through.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesListResult
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskMilestonesFactory
import ru.gardetra.sbis.tasks.generated.TaskMilestones
import ru.gardetra.sbis.tasks.repository.impl.mapper.MilestoneCombinedStateMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.MilestonesListResultMapper

/**
 * Проксирующий [ListRefreshRxControllerWrapper] для получения списка этапов и его изменений.
 */
internal class MilestonesListRefreshRxControllerWrapper(
        private val args: MilestonesRepository.ListUpdatesArgs
): ListRefreshRxControllerWrapper<Unit, MilestonesListResult>() {

    private val mapListResult = MilestonesListResultMapper()
    /**
     * Turns args.milestoneState into the state value passed to setState.
     */
    private val mapCombinedState = MilestoneCombinedStateMapper.ToController()

    @WorkerThread
    override fun list(): MilestonesListResult = mapListResult(controller.list(createFilter()))

    @WorkerThread
    override fun refresh(): MilestonesListResult = mapListResult(controller.refresh(createFilter()))

    override fun shouldEmit(t: Unit): Boolean = true

    private val controller: TaskMilestones
        get() = TaskMilestones.instance()

    private fun createFilter(): ListFilterForTaskMilestonesFactory =
        with(ListFilterForTaskMilestonesFactory.getObject()) {
            // Folder and substring filters are optional: a null folderUuid or an empty search
            // leaves them unset, while the state is always set.
            args.folderUuid?.let { setFilterByFolder(it) }
            setState(mapCombinedState(args.milestoneState))
            if (args.search.isNotEmpty()) setFilterBySubstring(args.search)
            build()
        }

}
