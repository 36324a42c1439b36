/*
 * Supplies the tablet side panel list for one owner face and registry type. list and refresh each
 * build a fresh filter from the constructor args, query TaskTabletSidePanel, and map the reply to
 * SidePanelListResult.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelListResult
import ru.gardetra.sbis.tasks.decl.tablet.SidePanelRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskTabletSidePanelFactory
import ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel
import ru.gardetra.sbis.tasks.repository.impl.mapper.SidePanelListResultMapper

/**
 * RxControllerWrapper для списка боковой панели задач на планшетах.
 */
internal class SidePanelListRefreshRxControllerWrapper(private val args: SidePanelRepository.ListUpdatesArgs) :
    ListRefreshRxControllerWrapper<Unit, SidePanelListResult>() {

    /**
     * The registry type picks the branch, ON_ME to MYTASKS and FROM_ME to FROMME. The when has no
     * else, so a new RegistryType value stops this from compiling until it is mapped.
     */
    private fun createFilter() = ListFilterForTaskTabletSidePanelFactory.getObject()
        .setOwnerFace(args.ownerFaceUuid)
        .setTab(
            when (args.type) {
                RegistryType.ON_ME -> BranchType.MYTASKS
                RegistryType.FROM_ME -> BranchType.FROMME
            }
        )
        .build()

    private fun getController() = TaskTabletSidePanel.instance()

    private val mapListResult = SidePanelListResultMapper()

    @WorkerThread
    override fun list(): SidePanelListResult = getController().list(createFilter()).let { mapListResult(it) }

    @WorkerThread
    override fun refresh(): SidePanelListResult = getController().refresh(createFilter()).let { mapListResult(it) }

    /**
     * Side panel events carry no key, so every event is accepted and triggers a reload.
     */
    override fun shouldEmit(event: Unit): Boolean = true

}
