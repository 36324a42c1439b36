package ru.gardetra.sbis.communicator.communicator_files.files_screen.store

/**
 * Класс сообщений от БЛ к UI.
 */
internal sealed interface Message {

    /**
     * Сообщение для обновления тайтла, текущей выбранной папки.
     */
    data class UpdateCurrentFolderViewTitle(
        val folderTitle: String
    ) : Message
}
