package ru.gardetra.sbis.disk.diskmain.files_picker.files

/**
 * Максимальное количество файлов, доступных для выбора
 */
private const val MAX_SELECTION_FILES = 100
