/*
 * Copies icon, color, style and background one to one between the controller's IconFace and the
 * app's TaskIconFace. The nested ToController runs the same copy backwards, so any new field must
 * be added to both maps.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskIconFace
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.IconFace

/**
 * Маппинг иконок событий.
 */
internal class TaskIconFaceMapper : BaseMapper<IconFace, TaskIconFace>() {

    override fun map(input: IconFace) = TaskIconFace(
        icon = input.icon,
        color = input.color,
        style = input.style,
        background = input.background
    )

    class ToController : BaseMapper<TaskIconFace, IconFace>() {

        override fun map(input: TaskIconFace) = IconFace(
            icon = input.icon,
            color = input.color,
            style = input.style,
            background = input.background
        )
    }
}
