package ru.gardetra.sbis.disk.diskmain.ui.list.item.handler

import ru.gardetra.sbis.disk.diskmain.list_component.action.DiskAttachmentAction
import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentModel

/**
 * Обработчик события клика на действие пользователем в модели превью элемента списка.
 */
interface DiskAttachmentActionHandler {

    /**
     * Событие клика на действие.
     * @param model модель файла, над которым выполняется действие.
     * @param action действие.
     */
    fun onActionClick(model: DiskAttachmentModel, action: DiskAttachmentAction)
}
