package ru.gardetra.sbis.communicator.sbis_conversation.ui.message.delegates

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import java.util.UUID

/**
 * Приватный хранитель событий подсветки сообщений диалога.
 *
 * @property threadRootMessage корневое сообщение треда, которое следует подсветить.
 */
object BackStackMessageHighlights {

    /**
     * With no replay, a request emitted while nothing collects is lost; otherwise a newer
     * unconsumed request replaces the older one.
     */
    private val threadRootMessage = MutableSharedFlow<UUID>(
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * Подписка на события запроса подсветки корневое сообщение треда.
     */
    val highlightThreadRootMessage: Flow<UUID>
        get() = threadRootMessage

    /** Внешний (в общем случае) вызов запроса подсветки корневое сообщение треда. */
    fun highlightThreadRootMessage(rootMessageUuid: UUID) {
        // The result is ignored, and the call never suspends.
        threadRootMessage.tryEmit(rootMessageUuid)
    }
}
