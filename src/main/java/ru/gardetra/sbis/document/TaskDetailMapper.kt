/*
 * Maps a loaded task to card items through presenter.prepareTaskDetail with the TaskRead and
 * btnType fixed at construction; FetchItemsFactory passes the tab name as btnType.
 */
package ru.gardetra.sbis.document

import ru.gardetra.sbis.document.adapter.data.TaskCardItems
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.task_common.data.TaskRead

private class TaskDetailMapper(
    private val presenter: DocumentPresenter,
    private val taskRead: TaskRead,
    private val btnType: String
) : (Task) -> TaskCardItems {
    override fun invoke(task: Task): TaskCardItems {
        return presenter.prepareTaskDetail(taskRead, task, btnType)
    }
}
