/*
 * Maps a description file's type, whether audio, video or undefined, name for name between the
 * controller and domain enums, in both directions.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskDescriptionFileType
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.DescriptionFileType

/**
 * Маппер типа файла в описании задачи.
 *
 * Domain <-> DTO
 */
internal class TaskDescriptionFileTypeMapper : BaseMapper<DescriptionFileType, TaskDescriptionFileType>() {

    override fun map(it: DescriptionFileType): TaskDescriptionFileType {
        // UNDEFINED is a real constant mapped like the others, not a fallback, and a new constant
        // in either enum makes this when non-exhaustive and fails compilation.
        return when (it) {
            DescriptionFileType.AUDIO -> TaskDescriptionFileType.AUDIO
            DescriptionFileType.VIDEO -> TaskDescriptionFileType.VIDEO
            DescriptionFileType.UNDEFINED -> TaskDescriptionFileType.UNDEFINED
        }
    }

    class ToController : BaseMapper<TaskDescriptionFileType, DescriptionFileType>() {

        override fun map(it: TaskDescriptionFileType): DescriptionFileType {
            // Reverse of map above, so a round trip returns the same type.
            return when (it) {
                TaskDescriptionFileType.AUDIO -> DescriptionFileType.AUDIO
                TaskDescriptionFileType.VIDEO -> DescriptionFileType.VIDEO
                TaskDescriptionFileType.UNDEFINED -> DescriptionFileType.UNDEFINED
            }
        }
    }
}
