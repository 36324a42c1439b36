package ru.gardetra.sbis.communicator.communicator_files.info_screen.store

/**
 * Actions для [ConversationInformationStore].
 */
internal sealed interface Action {
    /**
     * Событие возникающие при создании экрана для начальной загрузки данных.
     */
    data object InitScreen : Action
}
