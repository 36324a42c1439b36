package ru.gardetra.sbis.tasks.impl.list.approve

import java.util.UUID

/**
 * Команда на показ выбора папки для перемещения документа.
 *
 * @param registryEntryUuid id записи.
 * @param folderUuidOfRegistryEntry id папки, в которой сейчас лежит запись.
 * @param selectedFolderOwnerFaceUuid id владельца выбранной папки.
 */
class ShowFolderToMovePicker(
    val registryEntryUuid: UUID,
    val folderUuidOfRegistryEntry: UUID?,
    val selectedFolderOwnerFaceUuid: UUID
) : FolderToMove()
