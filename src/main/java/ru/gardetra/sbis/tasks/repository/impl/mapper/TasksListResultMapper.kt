/*
 * Converts a page of task cards between the generated
 * ListResultOfTaskModelListResultForTaskCardsInfo and TasksListResult. Each task goes through
 * TaskModelMapper, and the optional metadata goes through TasksListResultMetadataMapper. The
 * nested ToController uses the reverse mappers of both to rebuild the generated type.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TasksListResult
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ListResultOfTaskModelListResultForTaskCardsInfo

internal class TasksListResultMapper :
    BaseMapper<ListResultOfTaskModelListResultForTaskCardsInfo, TasksListResult>() {

    private val mapTask = TaskModelMapper()
    private val mapMetadata = TasksListResultMetadataMapper()

    /**
     * map keeps the order of the list. Metadata is converted only when it is present, so a null
     * metadata stays null instead of reaching mapMetadata.
     */
    override fun map(info: ListResultOfTaskModelListResultForTaskCardsInfo): TasksListResult {
        return TasksListResult(
            result = info.result.map(mapTask),
            haveMore = info.haveMore,
            metadata = info.metadata?.let(mapMetadata),
        )
    }

    class ToController :
        BaseMapper<TasksListResult, ListResultOfTaskModelListResultForTaskCardsInfo>() {

        private val mapTask = TaskModelMapper.ToController()
        private val mapMetadata = TasksListResultMetadataMapper.ToController()

        /**
         * mapTo collects the tasks into a new ArrayList, and haveMore is copied as is.
         */
        override fun map(result: TasksListResult): ListResultOfTaskModelListResultForTaskCardsInfo {
            return ListResultOfTaskModelListResultForTaskCardsInfo(
                result = result.result.mapTo(arrayListOf(), mapTask),
                haveMore = result.haveMore,
                metadata = result.metadata?.let(mapMetadata),
            )
        }
    }
}
