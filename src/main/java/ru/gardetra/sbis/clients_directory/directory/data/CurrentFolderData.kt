package ru.gardetra.sbis.clients_directory.directory.data

import ru.gardetra.sbis.design.theme.res.PlatformSbisString

/**
 * Модель данных текущей папки.
 * @property folderName название папки.
 * @property isRoot true, если текущая папка является корневой.
 */
class CurrentFolderData(
    val folderName: PlatformSbisString?,
    val isRoot: Boolean
)
