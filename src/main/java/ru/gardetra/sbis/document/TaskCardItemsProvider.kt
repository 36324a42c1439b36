/*
 * Ignores the given TaskRead and returns the presenter's taskCardItems as they stand at each call.
 */
package ru.gardetra.sbis.document

import ru.gardetra.sbis.document.adapter.data.TaskCardItems
import ru.gardetra.sbis.task_common.data.TaskRead

private class TaskCardItemsProvider(
    private val presenter: DocumentPresenter
) : (TaskRead) -> TaskCardItems {
    override fun invoke(taskRead: TaskRead): TaskCardItems {
        return presenter.taskCardItems
    }
}
