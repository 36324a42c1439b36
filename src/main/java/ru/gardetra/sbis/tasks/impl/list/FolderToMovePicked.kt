package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

/**
 * folderUuid may be null, so handlers must accept a pick without a folder.
 */
internal class FolderToMovePicked(
    /** UUID реестра, из которого отекает выбор папки. */
    val registryEntryUuid: UUID,
    /** UUID выбранной пользователем папки. */
    val folderUuid: UUID?
) : FolderToMove()
