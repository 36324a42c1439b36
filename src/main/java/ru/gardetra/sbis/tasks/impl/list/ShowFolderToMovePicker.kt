package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * Действие для отображения диалога с выбором папки, в которую нужно переместить запись реестра.
 *
 *
 * @see TasksListViewModelAction
 */
class ShowFolderToMovePicker(
    val registryEntryUuid: UUID,
    val folderUuidOfRegistryEntry: UUID?,
    val selectedFolderOwnerFaceUuid: UUID
) : FolderToMove()
