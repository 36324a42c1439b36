package ru.gardetra.sbis.videocall.data.model.peer

import java.util.UUID

/**
 * Коллбэки состояния peer соединения.
 */
interface ConnectionCallbacks {

    /** Соединение [uuid] в разговоре [conversationId] установлено. */
    fun connected(uuid: String, conversationId: UUID)

    /** Соединение [uuid] в разговоре [conversationId] разорвано. */
    fun disconnected(uuid: String, conversationId: UUID)

    /** Не удалось установить соединение [connectionId] в разговоре [conversationId]. */
    fun connectionFailed(connectionId: String, conversationId: UUID)
}
