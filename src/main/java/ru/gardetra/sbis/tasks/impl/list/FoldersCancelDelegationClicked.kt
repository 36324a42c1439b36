package ru.gardetra.sbis.tasks.impl.list

/**
 * Клик по кнопке "Отменить делегирование" в контекстном меню папки
 * с делегированными задачами.
 */
internal object FoldersCancelDelegationClicked : FoldersAdditionalCommand()
