package ru.gardetra.sbis.tasks.impl.list.selection

import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction
import java.util.UUID

/**
 * Действие пользователя по выбору задачи.
 *
 * @property docUuid Идентификатор задачи (документа).
 * @property docType Тип задачи (документа).
 * @property url URL задачи (документа).
 */
class TasksSelectionListSelectedAction(
        val docUuid: UUID,
        val docType: String,
        val url: String
) : TasksListViewModelAction.Other()
