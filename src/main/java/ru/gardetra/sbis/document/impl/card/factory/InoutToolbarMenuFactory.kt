package ru.gardetra.sbis.document.impl.card.factory

import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.document.decl.data.DocumentMarksFlags
import ru.gardetra.sbis.document.decl.data.Task

/**
 * Фабрика для создания меню тулбара для типа документа входящие/исходящие.
 *
 * @param isEditingAvailable true, если документ можно редактировать.
 *
 * @property[create] Создать список элементов меню для документов типа "входящие/исходящие" с учетом доступности редактирования.
 */
internal class InoutToolbarMenuFactory(private val isEditingAvailable: Boolean) : ToolbarMenuFactory() {

    /**
     * Menu items are tried in this order: importance, attach, approval, link, browser, upload,
     * draft, delete.
     */
    override fun create(data: Task): List<ToolbarMenuItem> = mutableListOf<ToolbarMenuItem>().apply {
        val permissions = data.document.document.permissions
        // Without permissions, the importance, attach, draft and delete items are skipped, but the
        // rest are still tried.
        permissions?.let { permission ->
            if (permission.canImportanceFlag) {
                val isImportant = data.document.document.marks.contains(DocumentMarksFlags.IMPORTANT)
                tryToAdd(this, ToolbarMenuItem.REMOVE_IMPORTANCE, ToolbarMenuItem.MAKE_IMPORTANT) { isImportant }
            }
            tryToAdd(this, ToolbarMenuItem.ATTACH) { permission.canBindAttachments }
        }
        tryToAdd(this, ToolbarMenuItem.FOR_APPROVAL)
        tryToAdd(this, ToolbarMenuItem.GET_LINK)
        tryToAdd(this, ToolbarMenuItem.OPEN_IN_BROWSER)
        tryToAdd(this, ToolbarMenuItem.UPLOAD_DB) { false }
        permissions?.let { permission ->
            // Документ можно редактировать в том числе если есть право редактирования.
            // Но это запрещено при [isEditingAvailable] равном false.
            // В противном случае он предназначен только для чтения.
            tryToAdd(this, ToolbarMenuItem.OPEN_AS_DRAFT) {
                // Besides the two rules above, the task must also be in editing mode.
                isEditingAvailable && permission.canEdit && data.isEditingMode
            }
            tryToAdd(this, ToolbarMenuItem.DELETE) { permission.canDelete }
        }
    }
}
