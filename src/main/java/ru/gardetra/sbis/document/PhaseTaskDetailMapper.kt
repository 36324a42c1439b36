/*
 * Maps a loaded task to card items through presenter.prepareTaskDetail, passing taskRead.phaseName
 * where TaskDetailMapper passes its btnType.
 */
package ru.gardetra.sbis.document

import ru.gardetra.sbis.document.adapter.data.TaskCardItems
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.task_common.data.TaskRead

private class PhaseTaskDetailMapper(
    private val presenter: DocumentPresenter,
    private val taskRead: TaskRead
) : (Task) -> TaskCardItems {
    override fun invoke(task: Task): TaskCardItems {
        return presenter.prepareTaskDetail(taskRead, task, taskRead.phaseName)
    }
}
