/*
 * Maps phase colors between the generated PhaseColor and the domain TasksColor. Reading is one to
 * one, but writing is not: the domain has an extra BLUE_LIGHT, which the nested ToController folds
 * into BLUE.
 */
package ru.gardetra.sbis.document.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.regulation.generated.PhaseColor

internal class PhaseColorMapper : BaseMapper<PhaseColor, TasksColor>() {

    override fun map(it: PhaseColor): TasksColor =
        when (it) {
            PhaseColor.RED -> TasksColor.RED
            PhaseColor.GREEN -> TasksColor.GREEN
            PhaseColor.BLUE -> TasksColor.BLUE
            PhaseColor.GREY -> TasksColor.GREY
            PhaseColor.BLACK -> TasksColor.BLACK
            PhaseColor.PURPLE -> TasksColor.PURPLE
        }

    /**
     * Маппер [ru.gardetra.sbis.document.decl.data.TasksColor] -> [ru.gardetra.sbis.regulation.generated.PhaseColor]
     */
    class ToController : BaseMapper<TasksColor, PhaseColor>() {

        override fun map(it: TasksColor): PhaseColor =
            when (it) {
                TasksColor.RED -> PhaseColor.RED
                TasksColor.GREEN -> PhaseColor.GREEN
                TasksColor.BLUE -> PhaseColor.BLUE
                // BLUE_LIGHT has no controller counterpart and is sent as BLUE, so after a round
                // trip it comes back as BLUE, not BLUE_LIGHT.
                TasksColor.BLUE_LIGHT -> PhaseColor.BLUE
                TasksColor.GREY -> PhaseColor.GREY
                TasksColor.BLACK -> PhaseColor.BLACK
                TasksColor.PURPLE -> PhaseColor.PURPLE
            }
    }
}
