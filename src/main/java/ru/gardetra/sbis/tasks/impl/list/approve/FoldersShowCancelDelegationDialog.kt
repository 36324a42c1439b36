package ru.gardetra.sbis.tasks.impl.list.approve

/**
 * Команда на показ диалогового окна отмены делегирования из экрана списка.
 */
data class FoldersShowCancelDelegationDialog(val name: String) : FoldersAdditionalCommand()
