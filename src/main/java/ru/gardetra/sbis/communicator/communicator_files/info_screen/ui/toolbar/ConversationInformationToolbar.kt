package ru.gardetra.sbis.communicator.communicator_files.info_screen.ui.toolbar

/**
 * Line limits are one by default and five for EDITING_MAX_LINES.
 */
private const val DEFAULT_MAX_LINES = 1
private const val EDITING_MAX_LINES = 5
