package ru.gardetra.sbis.communicator.communicator_files.files_screen.utils

/**
 * Передатчик событий загрузки вложений с экрана файлов переписки.
 */
interface AttachmentUploadEventEmitter {

    /** Передать событие [event]. */
    suspend fun onUploadEvent(event: AttachmentUploadEvent)
}
