package ru.gardetra.sbis.design.folders.support

import ru.gardetra.sbis.design.folders.data.model.FolderChildren

/**
 * Класс, определяющий состояние открытой папки.
 *
 * @property folderName имя открытой папки
 * @property children подпапки из открытой папки
 * @property folderId идентификатор открытой папки; null - известно только имя
 */
internal data class CurrentFolderState(
    val folderName: String,
    val children: FolderChildren = FolderChildren(),
    val folderId: String? = null
)
