package ru.gardetra.sbis.tasks.ui.taskdetail

import kotlinx.parcelize.Parcelize

/**
 * Класс с данными для отображения заголовка детализации задачи,
 * созданной через кадровый документооборот.
 *
 * @param title заголовок заявки
 *
 * @see TaskDetailHeader.create
 */
@Parcelize
internal class CadresTaskDetailHeader(val title: String) : TaskDetailHeader()
