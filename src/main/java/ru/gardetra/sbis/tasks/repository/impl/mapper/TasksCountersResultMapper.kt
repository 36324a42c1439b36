/*
 * Converts a counter pair between RegistryCounters and TasksCountersResult. onMe and fromMe each
 * go through TasksCountersMapper in the matching direction, and faceUuid is copied as is.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.decl.counters.TasksCountersResult
import ru.gardetra.sbis.tasks.generated.RegistryCounters

internal class TasksCountersResultMapper : BaseMapper<RegistryCounters, TasksCountersResult>() {

    /**
     * Created once and reused for both onMe and fromMe on every call.
     */
    private val mapCounters = TasksCountersMapper()

    override fun map(counters: RegistryCounters): TasksCountersResult {
        return TasksCountersResult(
            onMe = mapCounters(counters.onMe),
            fromMe = mapCounters(counters.fromMe),
            faceUuid = counters.faceUuid
        )
    }

    class ToController : BaseMapper<TasksCountersResult, RegistryCounters>() {

        /**
         * The ToController counterpart, so the reverse trip turns TasksCounters back into
         * TasksCounter for both fields.
         */
        private val mapCounters = TasksCountersMapper.ToController()

        override fun map(result: TasksCountersResult): RegistryCounters {
            return RegistryCounters(
                onMe = mapCounters(result.onMe),
                fromMe = mapCounters(result.fromMe),
                faceUuid = result.faceUuid
            )
        }
    }
}
