package ru.gardetra.sbis.document.impl.card.factory

import ru.gardetra.sbis.document.decl.data.DocumentMarksFlags
import ru.gardetra.sbis.document.decl.data.Task
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuItem.*

/**
 * Фабрика для создания экземпляров меню тулбара документа обычного вида.
 * @property isEditingAvailable признак доступности редактирования документа
 */
class RegularToolbarMenuFactory(
    private val isEditingAvailable: Boolean
) : ToolbarMenuFactory() {

    // Items are appended in menu order. With null permissions only FOR_APPROVAL, GET_LINK and
    // OPEN_IN_BROWSER appear. UPLOAD_DB is never added because its condition is always false.
    override fun create(data: Task): List<ToolbarMenuItem> {
        val permissions = data.document.document.permissions
        return mutableListOf<ToolbarMenuItem>().apply {
            if (permissions != null) {
                // Повышение/снятие важность
                if (permissions.canImportanceFlag) {
                    val isImportant = data.document.document.marks.contains(DocumentMarksFlags.IMPORTANT)
                    // Exactly one of the pair is added: REMOVE_IMPORTANCE if the document is
                    // already marked IMPORTANT, MAKE_IMPORTANT otherwise.
                    tryToAdd(this, REMOVE_IMPORTANCE, MAKE_IMPORTANT) { isImportant }
                }
                // Прикрепление файлов, кроме документов типа "RequirementFNS"
                tryToAdd(this, ATTACH) { data.document.document.type != "RequirementFNS" && permissions.canBindAttachments }
            }
            // На согласование
            tryToAdd(this, FOR_APPROVAL)
            // Получить ссылку
            tryToAdd(this, GET_LINK)
            // Открыть в браузере
            tryToAdd(this, OPEN_IN_BROWSER)
            // Выгрузить в базу
            tryToAdd(this, UPLOAD_DB) { false }
            // A separate block keeps OPEN_AS_DRAFT and DELETE after the unconditional items.
            if (permissions != null) {
                // Редактировать
                tryToAdd(this, OPEN_AS_DRAFT) {
                    // All three must hold. Any type other than "СлужЗап" never gets OPEN_AS_DRAFT.
                    isEditingAvailable && // редактирование документа доступно
                            permissions.canEdit && // определено право на редактирование документа
                            data.document.document.type == "СлужЗап"
                }
                // Удалить документ
                tryToAdd(this, DELETE) { permissions.canDelete }
            }
        }
    }
}
