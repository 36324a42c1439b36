package ru.gardetra.sbis.communicator.communicator_files.files_screen.store

/**
 * Имя стора.
 */
internal const val COMMUNICATOR_FILES_STORE_NAME = "CommunicatorFilesStore"
