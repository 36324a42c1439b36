package ru.gardetra.sbis.videocall.data.model.peer

/**
 * Ошибка установки SDP в соединение.
 */
class SetSdpException : Exception("set sdp failed")
