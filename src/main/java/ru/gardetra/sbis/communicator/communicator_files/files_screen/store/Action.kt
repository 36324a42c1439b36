package ru.gardetra.sbis.communicator.communicator_files.files_screen.store

/**
 * Класс действий от View.
 */
internal sealed interface Action
