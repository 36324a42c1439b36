/*
 * Builds the ordered toolbar menu for a regular document from the task's document permissions and
 * two constructor flags. Each candidate item goes through the base class's tryToAdd together with
 * a condition lambda. Some items have no condition, and two items use the base uploadDbCondition
 * and deleteCondition.
 */
package ru.gardetra.sbis.document.impl.ui.document.factory

import ru.gardetra.sbis.document.decl.data.DocumentMarksFlags
import ru.gardetra.sbis.document.decl.data.DocumentPermissions
import ru.gardetra.sbis.document.decl.data.Task

/**
 * Фабрика для создания списка пунктов меню обычного дола в тулбаре.
 *
 * @property isSubtasksCreationAvailable доступно ли создание подзадач.
 * @property isEditingAvailable доступно ли редактирование карточки в приложении.
 */
internal class RegularToolbarMenuFactory(
    private val isSubtasksCreationAvailable: Boolean,
    private val isEditingAvailable: Boolean
) : ToolbarMenuFactory() {

    override fun create(task: Task, hasPermissionsToCreateTasks: Boolean): List<ToolbarMenuItem> {
        val result = mutableListOf<ToolbarMenuItem>()

        // When the document has no permissions the menu is empty, without even GET_LINK.
        val permissions: DocumentPermissions = task.document.document.permissions ?: return result

        // This runs only when canImportanceFlag is set. Both importance items are passed, and the
        // document's current IMPORTANT mark is the condition.
        permissions.takeIf { it.canImportanceFlag }?.run {
            val isImportant = task.document.document.marks.contains(DocumentMarksFlags.IMPORTANT)
            result.tryToAdd(
                ToolbarMenuItem.REMOVE_IMPORTANCE,
                ToolbarMenuItem.MAKE_IMPORTANT
            ) { isImportant }
        }
        result.tryToAdd(ToolbarMenuItem.GET_LINK)
        result.tryToAdd(ToolbarMenuItem.ATTACH, condition = { permissions.canBindAttachments })
        // A subtask needs three things: the feature flag, the task's own permission and the
        // caller's permission to create tasks.
        result.tryToAdd(
            ToolbarMenuItem.SUBTASK, condition = {
                isSubtasksCreationAvailable
                        && task.hasPermissionToCreateSubtask && hasPermissionsToCreateTasks
            }
        )
        result.tryToAdd(ToolbarMenuItem.OPEN_IN_BROWSER)
        result.tryToAdd(condition = { uploadDbCondition() }, value = ToolbarMenuItem.UPLOAD_DB)
        result.tryToAdd(value = ToolbarMenuItem.FOR_APPROVAL)
        // Opening as a draft needs the editing flag, canEdit, and a document type exactly equal to
        // this literal.
        result.tryToAdd(condition = {
            isEditingAvailable &&
                    permissions.canEdit &&
                    task.document.document.type == "СлужЗап"
        },
            value = ToolbarMenuItem.OPEN_AS_DRAFT)
        result.tryToAdd(value = ToolbarMenuItem.DELETE, condition = { deleteCondition(permissions) })
        return result
    }
}
