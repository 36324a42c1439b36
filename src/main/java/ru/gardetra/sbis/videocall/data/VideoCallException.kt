package ru.gardetra.sbis.videocall.data

/**
 * Ошибка видеозвонка.
 *
 * @param message текст ошибки
 * @param cause исходная ошибка
 */
class VideoCallException(message: String?, cause: Throwable? = null) : Exception(message, cause)
