package ru.gardetra.sbis.tasks.impl.folders

import java.util.UUID

/**
 * Действие выбора папки с указанным идентификатором.
 */
internal class FolderPicked(val folderUuid: UUID?) : FoldersViewModelAction()
