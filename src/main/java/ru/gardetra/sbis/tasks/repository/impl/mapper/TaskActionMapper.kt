/*
 * Translates actions on a task between the generated ActionsOnTask enum and the domain TaskAction.
 * It matches the five constants by equal name in each direction.
 */
package ru.gardetra.sbis.tasks.repository.impl.mapper

import ru.gardetra.sbis.document.decl.data.TaskAction
import ru.gardetra.sbis.document.repository.impl.mapper.BaseMapper
import ru.gardetra.sbis.tasks.generated.ActionsOnTask

internal class TaskActionMapper : BaseMapper<ActionsOnTask, TaskAction>() {

    override fun map(task: ActionsOnTask): TaskAction =
        when (task) {
            ActionsOnTask.MAKE_READED -> TaskAction.MAKE_READED
            ActionsOnTask.MAKE_UNREAD -> TaskAction.MAKE_UNREAD
            ActionsOnTask.MOVE_TO_FOLDER -> TaskAction.MOVE_TO_FOLDER
            ActionsOnTask.OPEN_DIALOG_OF_PASSAGES -> TaskAction.OPEN_DIALOG_OF_PASSAGES
            ActionsOnTask.UNDO_LAST_TRANSITION -> TaskAction.UNDO_LAST_TRANSITION
        }

    class ToController : BaseMapper<TaskAction, ActionsOnTask>() {

        override fun map(action: TaskAction): ActionsOnTask =
            when (action) {
                TaskAction.MAKE_READED -> ActionsOnTask.MAKE_READED
                TaskAction.MAKE_UNREAD -> ActionsOnTask.MAKE_UNREAD
                TaskAction.MOVE_TO_FOLDER -> ActionsOnTask.MOVE_TO_FOLDER
                TaskAction.OPEN_DIALOG_OF_PASSAGES -> ActionsOnTask.OPEN_DIALOG_OF_PASSAGES
                TaskAction.UNDO_LAST_TRANSITION -> ActionsOnTask.UNDO_LAST_TRANSITION
            }
    }
}
