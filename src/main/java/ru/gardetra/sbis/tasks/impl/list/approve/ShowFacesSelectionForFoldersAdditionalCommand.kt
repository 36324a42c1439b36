package ru.gardetra.sbis.tasks.impl.list.approve

/**
 * Команда на показ панели выбора лиц для вспомогательной команды папок.
 */
object ShowFacesSelectionForFoldersAdditionalCommand : FoldersAdditionalCommand()
