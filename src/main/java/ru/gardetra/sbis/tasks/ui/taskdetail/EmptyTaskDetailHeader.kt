package ru.gardetra.sbis.tasks.ui.taskdetail

import kotlinx.parcelize.Parcelize

/**
 * Класс с данными для отображения заголовка детализации задачи, которая не имеет назначены участников.
 *
 * @see TaskDetailHeader.create
 */
@Parcelize
internal object EmptyTaskDetailHeader : TaskDetailHeader()
