/*
 * Builds the toolbar menu for a printing-form document card from the task's permissions and marks,
 * in a fixed order. Importance, attach and delete items need non-null permissions; approval, link
 * and browser items are always added, and the upload item never is, because its condition returns
 * false.
 */
package ru.gardetra.sbis.document.impl.card.factory

import ru.gardetra.sbis.document.decl.data.DocumentMarksFlags
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem.*

/**
 * Фабрика для создания экземпляров меню тулбара документа печатной формы.
 */
class SpfToolbarMenuFactory : ToolbarMenuFactory() {

    override fun create(data: Task): List<ToolbarMenuItem> {
        val permissions = data.document.document.permissions
        return mutableListOf<ToolbarMenuItem>().apply {
            if (permissions != null) {
                // Повышение/снятие важность
                if (permissions.canImportanceFlag) {
                    val isImportant = data.document.document.marks.contains(DocumentMarksFlags.IMPORTANT)
                    // Exactly one of the two importance items is added: REMOVE_IMPORTANCE when the
                    // IMPORTANT mark is present, otherwise MAKE_IMPORTANT.
                    tryToAdd(this, REMOVE_IMPORTANCE, MAKE_IMPORTANT) { isImportant }
                }
                // Прикрепление файлов
                tryToAdd(this, ATTACH) { permissions.canBindAttachments }
            }
            // На согласование
            tryToAdd(this, FOR_APPROVAL)
            // Получить ссылку
            tryToAdd(this, GET_LINK)
            // Открыть в браузере
            tryToAdd(this, OPEN_IN_BROWSER)
            // Выгрузить в базу
            tryToAdd(this, UPLOAD_DB) { false }
            // Null permissions also skip DELETE, so the list then holds only the three
            // unconditional items.
            if (permissions != null) {
                // Удалить документ
                tryToAdd(this, DELETE) { permissions.canDelete }
            }
        }
    }
}
