package ru.gardetra.sbis.disk.diskmain.ui.list.item.handler

import ru.gardetra.sbis.disk.diskmain.list_component.model.DiskAttachmentParentParams

/**
 * Обработчик события клика на родительскую папку файла.
 */
internal interface DiskAttachmentParentFolderClickHandler {

    /**
     * Событие клика на название папки.
     * @param parentParams параметры для перехода в родительскую папку.
     */
    fun onParentFolderClicked(parentParams: DiskAttachmentParentParams)
}
