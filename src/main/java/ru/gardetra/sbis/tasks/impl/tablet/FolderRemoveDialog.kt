package ru.gardetra.sbis.tasks.impl.tablet

/**
 * Действие открытия диалога удаления папки.
 */
internal class FolderRemoveDialog(val name: String) : FoldersSidePanelViewModelAction()
