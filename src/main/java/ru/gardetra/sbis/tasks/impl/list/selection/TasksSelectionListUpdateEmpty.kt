package ru.gardetra.sbis.tasks.impl.list.selection

import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.tasks.impl.list.base.TasksListUpdate

/**
 * Обновление состояния задач, когда задачи отсутствуют.
 *
 * @property content - Контент для отображения.
 */
class TasksSelectionListUpdateEmpty(
    val content: StubViewContent
): TasksListUpdate.Other()
