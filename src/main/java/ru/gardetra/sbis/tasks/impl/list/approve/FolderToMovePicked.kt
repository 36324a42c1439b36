package ru.gardetra.sbis.tasks.impl.list.approve

import java.util.UUID

/**
 * Команда на перемещение документа в выбранную папку.
 *
 * @param registryEntryUuid id записи.
 * @param folderUuid id выбранной папки.
 */
class FolderToMovePicked(
    val registryEntryUuid: UUID,
    val folderUuid: UUID?
) : FolderToMove()
