package ru.gardetra.sbis.communication_decl.communicator.media.data

/**
 * Данные медиасообщения (аудио или видео) для отображения.
 */
interface MediaMessageData
