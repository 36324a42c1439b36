package ru.gardetra.sbis.design.folders.support

import ru.gardetra.sbis.design.folders.data.model.FolderChildren

/**
 * Класс, определяющий состояние открытой папки.
 *
 * @property folderName имя открытой папки
 * @property children подпапки из открытой папки
 */
internal data class CurrentFolderState(
    val folderName: String,
    val children: FolderChildren = FolderChildren()
)
