package ru.gardetra.sbis.design.folders.data.model

/**
 * Кнопка "Ещё" в конце компактного списка: открывает список всех папок.
 */
data object MoreButton : FolderItem
