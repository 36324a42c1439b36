package ru.gardetra.sbis.communicator.common.conversation.data

/**
 * Данные видео-сообщения.
 */
interface VideoMessageDataInterface : MediaMessageDataInterface
