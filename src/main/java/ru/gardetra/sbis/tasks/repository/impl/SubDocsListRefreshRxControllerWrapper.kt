/*
 * Wraps the task-cards controller to produce subtask list updates for one linked document. Every
 * query builds a filter on the SUBTASKS tab, tied to the document and owner face from the
 * constructor args. The filter then gets one extra condition: the default anchor navigation, a
 * navigation given by the caller, or a registry-UUID filter. list and refresh return a Refresh for
 * the default page of ten. The two emit overloads push results through the inherited emit, one as
 * a Refresh for a new page and one as an Update of specific tasks. shouldEmit decides which change
 * notifications concern this wrapper.
 */
package ru.gardetra.sbis.tasks.repository.impl

import androidx.annotation.WorkerThread
import java.util.UUID
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.SubDocsListUpdatesArgs
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.SubDocsListUpdatesResult.Refresh
import ru.gardetra.sbis.document.decl.repository.DocumentRepository.SubDocsListUpdatesResult.Update
import ru.gardetra.sbis.document.repository.impl.ListRefreshRxControllerWrapper
import ru.gardetra.sbis.tasks.generated.AnchorNavigation
import ru.gardetra.sbis.tasks.generated.BranchType
import ru.gardetra.sbis.tasks.generated.ListFilterForTaskCardsFactory
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.repository.impl.mapper.TaskModelMapper
import ru.gardetra.sbis.tasks.repository.impl.mapper.TasksListResultMapper
import timber.log.Timber

/**
 * `Rx` обертка для контроллера обновления списка дочерних задач.
 */
class SubDocsListRefreshRxControllerWrapper(
    private val args: SubDocsListUpdatesArgs
) : ListRefreshRxControllerWrapper() {

    /**
     * Chooses the extra condition that createFilter adds on top of the base subtask filter.
     */
    sealed class CreateFilterArgs {
        data class OtherNavigation(val navigation: AnchorNavigation) : CreateFilterArgs()
        data class RegistryUuids(
            val registryTaskUuids: ArrayList<UUID>,
            val isToAdd: Boolean
        ) : CreateFilterArgs()
    }

    private val mapListResult = TasksListResultMapper()
    private val mapTask = TaskModelMapper()

    /**
     * Looked up through TaskCards.instance() on every access rather than held in a field.
     */
    private val controller: TaskCards
        get() = TaskCards.instance()

    private fun createFilter(args: CreateFilterArgs? = null): ListFilterForTaskCardsFactory {
        return ListFilterForTaskCardsFactory
            .`object`
            .setTab(BranchType.SUBTASKS)
            .setLinkedDocument(this.args.documentUuid)
            .setOwnerFace(this.args.ownerFaceUuid)
            .apply {
                when (args) {
                    is CreateFilterArgs.OtherNavigation -> setNavigation(args.navigation)
                    is CreateFilterArgs.RegistryUuids -> {
                        setFilterByRegistryTasksUuids(
                            args.registryTaskUuids,
                            args.isToAdd
                        )
                    }
                    // With no args the filter falls back to a page of ten anchored at the task
                    // from the constructor args, the same limit that list and refresh report.
                    null -> {
                        setNavigation(AnchorNavigation(10L, this@SubDocsListRefreshRxControllerWrapper.args.anchorTaskUuid))
                    }
                }
            }.build()
    }

    /**
     * Casts the untyped notification to a UUID/BranchType pair, so any other type throws
     * ClassCastException.
     */
    override fun shouldEmit(data: Any): Boolean {
        @Suppress("UNCHECKED_CAST")
        return shouldEmit(data as Pair<UUID, BranchType>)
    }

    /**
     * True only when the notification names this wrapper's document and the SUBTASKS branch, e.g.
     * (documentUuid, SUBTASKS) passes while (documentUuid, any other branch) does not.
     */
    fun shouldEmit(pair: Pair<UUID, BranchType>): Boolean =
        pair.first == args.documentUuid && pair.second == BranchType.SUBTASKS

    @WorkerThread
    override fun list(): Refresh {
        return Refresh(
            deletedTaskUUID = args.anchorTaskUuid,
            limit = 10L,
            result = mapListResult.invoke(controller.list(createFilter()))
        )
    }

    @WorkerThread
    override fun refresh(): Refresh {
        return Refresh(
            deletedTaskUUID = args.anchorTaskUuid,
            limit = 10L,
            result = mapListResult.invoke(controller.refresh(createFilter()))
        )
    }

    @WorkerThread
    fun emit(navigation: AnchorNavigation) {
        // The Refresh reports the navigation's own anchor and limit, not the defaults, so it
        // describes the page that was requested.
        emit {
            Refresh(
                deletedTaskUUID = navigation.anchorTask,
                limit = navigation.limit,
                result = controller.refresh(
                    createFilter(CreateFilterArgs.OtherNavigation(navigation))
                ).run { mapListResult.invoke(this) }
            )
        }
    }

    @WorkerThread
    fun emit(registryUuids: ArrayList<UUID>) {
        // An empty list returns before emit, so no refresh is run and nothing is emitted.
        if (registryUuids.isEmpty()) return
        emit {
            val result =
                controller.refresh(
                    createFilter(
                        CreateFilterArgs.RegistryUuids(
                            registryTaskUuids = registryUuids,
                            isToAdd = false
                        )
                    )
                ).result

            // The raw results are mapped task by task into an Update. When none are found, a
            // warning is logged and the block yields null.
            if (result.isNotEmpty()) Update(result.map(mapTask)) else {
                Timber.w("Can't find tasks for TO_UPDATE")
                null
            }
        }
    }
}
