package ru.gardetra.sbis.design.folders.data.model

/**
 * Кнопка папки в компактном списке: открывает список всех папок.
 */
data object FolderButton : FolderItem
