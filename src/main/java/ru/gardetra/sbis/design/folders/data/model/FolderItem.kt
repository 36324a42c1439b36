package ru.gardetra.sbis.design.folders.data.model

/**
 * Элемент списка папок: папка, дополнительная команда или служебная кнопка.
 */
sealed interface FolderItem
