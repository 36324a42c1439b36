package ru.gardetra.sbis.document.decl.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Метаданные списка задач.
 *
 * @property isAnchorNotFound        Признак, что якорь не найден.
 * @property anchorTaskAddedTasksMap Задачи, которые добавлены к задачам-якорям.
 * @property stubType Тип заглушки.
 */
@Parcelize
data class TasksListResultMetadata(
    val isAnchorNotFound: Boolean,
    val anchorTaskAddedTasksMap: Map<UUID, ArrayList<UUID>>,
    val stubType: TasksStubType
) : Parcelable
