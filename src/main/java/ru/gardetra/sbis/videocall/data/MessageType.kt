package ru.gardetra.sbis.videocall.data

/**
 * Текст сообщения snackbar: строковый ресурс или готовая строка.
 */
sealed class MessageType
