package ru.gardetra.sbis.communicator.communicator_files.files_screen.utils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Передатчик событий загрузки вложений: события уходят в поток [events].
 */
internal class AttachmentUploadEventEmitterImpl : AttachmentUploadEventEmitter {

    private val mutableEvents = MutableSharedFlow<AttachmentUploadEvent>()

    /** Поток событий загрузки вложений. */
    val events: SharedFlow<AttachmentUploadEvent> get() = mutableEvents

    override suspend fun onUploadEvent(event: AttachmentUploadEvent) {
        mutableEvents.emit(event)
    }
}
