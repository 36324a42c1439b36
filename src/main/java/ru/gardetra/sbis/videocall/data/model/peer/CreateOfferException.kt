package ru.gardetra.sbis.videocall.data.model.peer

/**
 * Ошибка создания SDP (offer или answer) для соединения.
 *
 * @param peerId идентификатор соединения
 * @param sessionId идентификатор сессии
 * @param error текст ошибки WebRTC
 */
class CreateOfferException(peerId: String, sessionId: String, error: String?) :
    Exception("create sdp failed: peer=$peerId, session=$sessionId, error=$error")
