/*
 * Adapts the task folders service to the list refresh wrapper: list and refresh build a filter
 * from the constructor arguments, call the service and map its result to FoldersListResult. Change
 * notifications carry an owner face and a tab, and shouldEmit passes only those matching this
 * wrapper's face and registry type. Registry type and tab are paired the same way in both
 * directions, ON_ME with MYTASKS and FROM_ME with FROMME.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.decl.folders.FoldersListResult
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskFoldersFactory
import ru.gardetra.sbis.tasks.generated.TaskFolders
import ru.gardetra.sbis.tasks.repository.impl.mapper.FoldersListResultMapper

/**
 * Проксирующий [ListRefreshRxControllerWrapper] для получения списка папок и его изменений.
 */
internal class FoldersListRefreshRxControllerWrapper(
        private val args: FoldersRepository.ListUpdatesArgs
): ListRefreshRxControllerWrapper<Pair<UUID, BranchType>, FoldersListResult>() {

    private val mapListResult = FoldersListResultMapper()

    /**
     * list and refresh differ only in which service method receives the filter; both use the same
     * mapper.
     */
    @WorkerThread
    override fun list(): FoldersListResult = mapListResult(controller.list(createFilter()))

    @WorkerThread
    override fun refresh(): FoldersListResult = mapListResult(controller.refresh(createFilter()))

    override fun shouldEmit(pivot: Pair<UUID, BranchType>): Boolean {
        val (faceUuid, tab) = pivot
        // Tabs other than MYTASKS and FROMME have no registry type here, so such notifications are
        // never emitted; a FROMME change for the same face emits only when args.type is FROM_ME.
        val registryType = when(tab) {
            BranchType.MYTASKS -> RegistryType.ON_ME
            BranchType.FROMME -> RegistryType.FROM_ME
            else -> return false
        }
        return faceUuid == args.ownerFaceUuid && registryType == args.type
    }

    /**
     * Resolved through instance() on every access rather than kept in a field.
     */
    private val controller: TaskFolders
        get() = TaskFolders.instance()

    private fun createFilter(): ListFilterForTaskFoldersFactory {
        val tabType = when(args.type) {
            RegistryType.ON_ME -> BranchType.MYTASKS
            RegistryType.FROM_ME -> BranchType.FROMME
        }
        return with(ListFilterForTaskFoldersFactory.getObject()) {
            setOwnerFace(args.ownerFaceUuid)
            // Folder showing asks for a single tab without the root folder; moving to a folder
            // passes the tab as a one-element registry list, includes the root folder, keeps the
            // same folder owner and drops service and fake folders.
            when(args) {
                is FoldersRepository.ListUpdatesArgs.ForFolderShowing -> {
                    setTab(tabType)
                    setWithRootFolder(false)
                }
                is FoldersRepository.ListUpdatesArgs.ForMovingToFolder -> {
                    setRegistries(arrayListOf(tabType))
                    setWithRootFolder(true)
                    setWithinSameFolderOwner(true)
                    setWithoutServiceFolders(true)
                    setWithoutFakeFolders(true)
                }
            }
            build()
        }
    }

}
