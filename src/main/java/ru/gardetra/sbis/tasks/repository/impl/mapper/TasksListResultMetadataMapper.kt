/*
 * Converts the metadata attached to a task card list between ListResultForTaskCardsInfo and
 * TasksListResultMetadata. The anchor flag and the anchor-to-added-tasks map are carried over, and
 * the stub type goes through TasksStubTypeMapper.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TasksListResultMetadata
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ListResultForTaskCardsInfo
import java.util.UUID

internal class TasksListResultMetadataMapper :
    BaseMapper<ListResultForTaskCardsInfo, TasksListResultMetadata>() {

    private val mapStubType = TasksStubTypeMapper()

    override fun map(info: ListResultForTaskCardsInfo): TasksListResultMetadata {
        return TasksListResultMetadata(
            isAnchorNotFound = info.isAnchorNotFound,
            anchorTaskAddedTasksMap = info.anchorTaskAddedTasksMap,
            stubType = mapStubType(info.stubType)
        )
    }

    class ToController : BaseMapper<TasksListResultMetadata, ListResultForTaskCardsInfo>() {

        private val mapStubType = TasksStubTypeMapper.ToController()

        /**
         * Only the outer map is rebuilt, as a HashMap keyed by UUID. Its ArrayList values are the
         * same instances as in the source, because the HashMap copy constructor copies references.
         */
        override fun map(metadata: TasksListResultMetadata): ListResultForTaskCardsInfo {
            return ListResultForTaskCardsInfo(
                isAnchorNotFound = metadata.isAnchorNotFound,
                anchorTaskAddedTasksMap = HashMap<UUID, ArrayList<UUID>>(metadata.anchorTaskAddedTasksMap),
                stubType = mapStubType(metadata.stubType)
            )
        }
    }
}
