package ru.gardetra.sbis.disk.diskmain.files_picker.disk

/**
 * Private to this file, so the limit of 100 applies only here.
 */
private const val MAX_SELECTION_FILES = 100
