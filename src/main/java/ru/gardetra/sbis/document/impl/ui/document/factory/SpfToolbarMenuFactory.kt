/*
 * Builds the ordered toolbar menu for an SPF document from the document's permissions, its
 * importance mark, the constructor flag and the caller's right to create tasks. Each item goes
 * through the inherited tryToAdd helper, so the order of the calls fixes the order of the returned
 * list. When the document has no permissions object, the result is empty.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.document.decl.data.DocumentMarksFlags
import ru.gardetra.sbis.document.decl.data.Task

/**
 * Класс строит тулбар меню из конфигурации СПФ
 *
 * @param isSubtasksCreationAvailable признак того создание подзадач является доступным
 */
internal class SpfToolbarMenuFactory(
    private val isSubtasksCreationAvailable: Boolean
) : ToolbarMenuFactory() {

    /**
     * @inheritDoc
     */
    override fun create(task: Task, hasPermissionsToCreateTasks: Boolean): List<ToolbarMenuItem> {
        val result = mutableListOf<ToolbarMenuItem>()

        // A null permissions object returns the empty list at once, so even items with no
        // condition, such as GET_LINK, are left out.
        val documentPermissions = task.document.document.permissions ?: return result

        // Действия группы
        if (documentPermissions.canImportanceFlag) {
            val isFlagged = task.document.document.marks.contains(DocumentMarksFlags.IMPORTANT)
            // Exactly one of the two importance items is added: REMOVE_IMPORTANCE when the
            // IMPORTANT mark is present, MAKE_IMPORTANT otherwise; without canImportanceFlag
            // neither appears.
            result.tryToAdd(
                ToolbarMenuItem.REMOVE_IMPORTANCE,
                ToolbarMenuItem.MAKE_IMPORTANT
            ) { isFlagged }
        }
        result.tryToAdd(ToolbarMenuItem.GET_LINK)
        // Действия группы
        result.tryToAdd(ToolbarMenuItem.ATTACH) { documentPermissions.canBindAttachments }
        result.tryToAdd(ToolbarMenuItem.SUBTASK) {
            // All three must hold and there is no alternative item: for example, with the feature
            // enabled and the task allowing subtasks but no right to create tasks in the scope,
            // SUBTASK is omitted.
            isSubtasksCreationAvailable
                    && task.hasPermissionToCreateSubtask
                    && hasPermissionsToCreateTasks
        }

        // Действия группы
        result.tryToAdd(ToolbarMenuItem.OPEN_IN_BROWSER)
        result.tryToAdd(ToolbarMenuItem.UPLOAD_DB, condition = { false })

        // Действия группы
        result.tryToAdd(ToolbarMenuItem.FOR_APPROVAL)

        // Действия группы
        result.tryToAdd(ToolbarMenuItem.DELETE, condition = { documentPermissions.canDelete })

        return result
    }
}
