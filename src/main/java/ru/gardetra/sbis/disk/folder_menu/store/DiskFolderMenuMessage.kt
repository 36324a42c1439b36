package ru.gardetra.sbis.disk.folder_menu.store

import ru.gardetra.sbis.disk.domain.model.DiskFolderData

/**
 * Сообщения для обновления состояния решения «Меню папки».
 *
 */
internal sealed interface DiskFolderMenuMessage {

    /**
     * Установить данные папки.
     *
     * @property data данные папки.
     */
    data class SetFolderData(val data: DiskFolderData) : DiskFolderMenuMessage
}
