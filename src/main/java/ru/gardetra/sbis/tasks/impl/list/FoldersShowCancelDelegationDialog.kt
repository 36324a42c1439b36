package ru.gardetra.sbis.tasks.impl.list

/**
 * Команда для показа диалога отмены делегирования для папки с делегированными задачами.
 */
internal data class FoldersShowCancelDelegationDialog(val name: String) : FoldersAdditionalCommand()
