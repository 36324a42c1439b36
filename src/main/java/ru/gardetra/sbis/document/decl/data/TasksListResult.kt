package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Список задач.
 *
 * @property result    Задачи.
 * @property haveMore  Признак наличия еще задач.
 * @property metadata  Метаданные.
 */
@Parcelize
data class TasksListResult(
    val result: List<Task>,
    val haveMore: Boolean,
    val metadata: TasksListResultMetadata?
) : Parcelable
