/*
 * Maps a single tasks counter between the generated TasksCounter and TasksCounters, moving
 * allTasks into mainCounter and back.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.feature.TasksCounters
import ru.gardetra.sbis.tasks.generated.TasksCounter

internal class TasksCountersMapper : BaseMapper<TasksCounter, TasksCounters>() {

    override fun map(counter: TasksCounter): TasksCounters {
        return TasksCounters(
            mainCounter = counter.allTasks,
            additionalCounter = counter.additionalCounter
        )
    }

    class ToController : BaseMapper<TasksCounters, TasksCounter>() {

        override fun map(counters: TasksCounters): TasksCounter {
            // Arguments are passed by position, so mainCounter and additionalCounter must stay in
            // the order that TasksCounter's constructor declares them.
            return TasksCounter(
                counters.mainCounter,
                counters.additionalCounter,
            )
        }
    }
}
