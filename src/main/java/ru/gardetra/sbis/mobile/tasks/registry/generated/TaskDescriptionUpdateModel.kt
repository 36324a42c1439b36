package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Описание параметров обновления описания задачи
 *
 * @property taskDescriptionFormat Формат описания задачи.
 * @property taskDescription Описание задачи.
 */
@Keep
data class TaskDescriptionUpdateModel(
    var taskDescriptionFormat: TaskDescriptionFormatType = TaskDescriptionFormatType.PLAIN_TEXT,

    var taskDescription: String = "",

    var taskDescriptionFiles: ArrayList<TaskDescriptionFile> = arrayListOf(),
) {
}
