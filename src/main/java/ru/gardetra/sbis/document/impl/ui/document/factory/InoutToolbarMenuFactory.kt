/*
 * Builds the toolbar menu for a task on an incoming or outgoing document. Items are offered in a
 * fixed order, each through tryToAdd with an optional predicate. The predicates combine the
 * document's permissions, the two constructor flags and the caller's task-creation permission.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.document.decl.data.DocumentMarksFlags
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem.*

/**
 * Возвращает список пунктов тулбара для данной задачи и в текущем контексте, относится
 * к исходяще-входящим документам
 */
class InoutToolbarMenuFactory(
    private val isSubtasksCreationAvailable: Boolean,
    private val isEditingAvailable: Boolean
) : ToolbarMenuFactory() {

    override fun create(task: Task, hasPermissionsToCreateTasks: Boolean) : List<ToolbarMenuItem> {
        val result = mutableListOf<ToolbarMenuItem>()

        // If the document has no permissions object, the menu is returned empty.
        val permissions = task.document.document.permissions ?: return result

        if (permissions.canImportanceFlag) {
            val isImportant = task.document.document.marks.contains(DocumentMarksFlags.IMPORTANT)
            // The two importance items are offered together with the current importance flag, so
            // the chosen item depends on whether the document is marked important.
            tryToAdd(result, REMOVE_IMPORTANCE, MAKE_IMPORTANT) { isImportant }
        }
        tryToAdd(result, GET_LINK)
        tryToAdd(result, ATTACH, predicate = { permissions.canBindAttachments })
        // The subtask item needs all three conditions: the factory flag, the task's own permission
        // and the caller's permission to create tasks.
        tryToAdd(
                result,
                SUBTASK,
                predicate = { isSubtasksCreationAvailable && task.hasPermissionToCreateSubtask && hasPermissionsToCreateTasks }
        )
        tryToAdd(result, OPEN_IN_BROWSER)
        tryToAdd(result, UPLOAD_DB, predicate = { false })
        tryToAdd(result, FOR_APPROVAL)
        // Opening as a draft requires the editing flag, edit permission and the task being in
        // editing mode.
        tryToAdd(result, OPEN_AS_DRAFT, predicate = { isEditingAvailable && permissions.canEdit && task.isEditingMode() })
        tryToAdd(result, DELETE, predicate = { permissions.canDelete })

        return result
    }
}
