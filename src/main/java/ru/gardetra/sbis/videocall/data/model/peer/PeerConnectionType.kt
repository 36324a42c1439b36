package ru.gardetra.sbis.videocall.data.model.peer

/**
 * Тип peer соединения.
 */
enum class PeerConnectionType {
    /** Соединение с медиасервером. */
    JITSI,

    /** Соединение с SIP номером. */
    SIP
}
