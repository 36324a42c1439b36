/*
 * Converts a paged list of registry counters between the generated list type and
 * TasksCountersListResult, in both directions. Each element goes through TasksCountersResultMapper
 * or its ToController, and haveMore and metadata are carried across.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersListResult
import ru.gardetra.sbis.tasks.generated.ListResultOfRegistryCountersMapOfStringString

internal class TasksCountersListResultMapper :
    BaseMapper<ListResultOfRegistryCountersMapOfStringString, TasksCountersListResult>() {

    private val mapTaskCounters = TasksCountersResultMapper()

    override fun map(listResult: ListResultOfRegistryCountersMapOfStringString): TasksCountersListResult {
        return TasksCountersListResult(
            result = listResult.result.map(mapTaskCounters),
            haveMore = listResult.haveMore,
            metadata = listResult.metadata
        )
    }

    class ToController : BaseMapper<TasksCountersListResult, ListResultOfRegistryCountersMapOfStringString>() {

        private val mapTaskCounters = TasksCountersResultMapper.ToController()

        override fun map(result: TasksCountersListResult): ListResultOfRegistryCountersMapOfStringString {
            // mapTo collects the converted elements into a new ArrayList, and metadata is copied
            // into a new HashMap, so the result shares no outer collection with the input. An
            // empty list yields an empty list, and a null metadata stays null.
            return ListResultOfRegistryCountersMapOfStringString(
                result = result.result.mapTo(arrayListOf(), mapTaskCounters),
                haveMore = result.haveMore,
                metadata = result.metadata?.let { HashMap(it) }
            )
        }
    }
}
