package ru.gardetra.sbis.tasks.impl.list.approve

/**
 * Команда нажатия на отмену делегирования.
 */
object FoldersCancelDelegationClicked : FoldersAdditionalCommand()
