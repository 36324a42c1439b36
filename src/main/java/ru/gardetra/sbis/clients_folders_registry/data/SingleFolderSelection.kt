package ru.gardetra.sbis.clients_folders_registry.data

import java.util.UUID

/**
 * Выбранная папка в режиме "Однократный".
 *
 * @property folderId идентификатор выбранной папки.
 */
data class SingleFolderSelection(
    val folderId: UUID
)
