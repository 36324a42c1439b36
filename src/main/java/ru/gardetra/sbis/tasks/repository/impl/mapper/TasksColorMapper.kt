/*
 * Translates task colors between the generated ColorSchemeType and TasksColor enums, one constant
 * to one constant, with a reverse mapper for the opposite direction.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TasksColor
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ColorSchemeType

/**
 * Маппер для [ColorSchemeType]
 */
internal class TasksColorMapper : BaseMapper<ColorSchemeType, TasksColor>() {

    override fun map(it: ColorSchemeType): TasksColor {
        // This when has no else branch, so it must name every ColorSchemeType value; adding a
        // constant there stops compilation until it gets a branch here.
        return when (it) {
            ColorSchemeType.RED -> TasksColor.RED
            ColorSchemeType.GREEN -> TasksColor.GREEN
            ColorSchemeType.BLUE -> TasksColor.BLUE
            ColorSchemeType.GREY -> TasksColor.GREY
            ColorSchemeType.BLACK -> TasksColor.BLACK
            ColorSchemeType.BLUE_LIGHT -> TasksColor.BLUE_LIGHT
        }
    }

    /**
     * Обратный маппер для [TasksColorMapper]
     */
    internal class ToController : BaseMapper<TasksColor, ColorSchemeType>() {

        override fun map(it: TasksColor): ColorSchemeType {
            return when (it) {
                TasksColor.RED -> ColorSchemeType.RED
                TasksColor.GREEN -> ColorSchemeType.GREEN
                TasksColor.BLUE -> ColorSchemeType.BLUE
                TasksColor.GREY -> ColorSchemeType.GREY
                TasksColor.BLACK -> ColorSchemeType.BLACK
                // The reverse direction loses information: the forward mapper never yields PURPLE,
                // so a PURPLE color that goes out comes back as BLACK.
                TasksColor.PURPLE -> ColorSchemeType.BLACK // Фиолетовый отображаем черным
                TasksColor.BLUE_LIGHT -> ColorSchemeType.BLUE_LIGHT
            }
        }
    }
}
