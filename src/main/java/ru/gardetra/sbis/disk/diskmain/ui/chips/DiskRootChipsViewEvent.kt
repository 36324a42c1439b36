package ru.gardetra.sbis.disk.diskmain.ui.chips

/** События, возникающие при взаимодействии с [DiskRootChipsView]. */
sealed interface DiskRootChipsViewEvent {

    /**
     * Событие нажатия на элемент списка папок.
     * @property rootFolderId идентификатор нажатой папки.
     */
    data class OnRootFolderClicked(val rootFolderId: String) : DiskRootChipsViewEvent

}
