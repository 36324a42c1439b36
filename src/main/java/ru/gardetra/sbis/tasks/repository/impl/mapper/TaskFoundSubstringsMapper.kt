/*
 * Converts found-substring matches between the controller's generated FoundSubstrings and the
 * app's TaskFoundSubstrings, in both directions. The outer mapper turns controller data into the
 * app model, and the nested ToController turns it back. Each direction hands the location to the
 * matching direction of TaskFoundSubstringsLocationMapper. It then copies every position and
 * length pair field by field.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskFoundSubstrings
import ru.gardetra.sbis.document.decl.data.TaskFoundSubstringsPositions
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.FoundSubstrings
import ru.gardetra.sbis.tasks.generated.PositionsOfFoundSubstrings

/**
 * Маппинг совпадений с теми, что пришли в контроллер.
 */
internal class TaskFoundSubstringsMapper :
    BaseMapper<FoundSubstrings, TaskFoundSubstrings>() {

    /**
     * Created once with the mapper and reused for every input it converts.
     */
    private val mapLocation = TaskFoundSubstringsLocationMapper()

    override fun map(input: FoundSubstrings): TaskFoundSubstrings {
        return TaskFoundSubstrings(
            location = mapLocation(input.location),
            substrings = input.substrings.map { TaskFoundSubstringsPositions(it.pos, it.len) }
        )
    }

    class ToController :
        BaseMapper<TaskFoundSubstrings, FoundSubstrings>() {

        private val mapLocation = TaskFoundSubstringsLocationMapper.ToController()

        override fun map(input: TaskFoundSubstrings): FoundSubstrings {
            return FoundSubstrings(
                location = mapLocation(input.location),
                substrings = input.substrings.mapTo(ArrayList()) { PositionsOfFoundSubstrings(it.position, it.length) },
            )
        }
    }
}
