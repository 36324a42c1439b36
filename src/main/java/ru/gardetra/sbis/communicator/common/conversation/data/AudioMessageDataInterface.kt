package ru.gardetra.sbis.communicator.common.conversation.data

/**
 * Данные аудио-сообщения.
 */
interface AudioMessageDataInterface : MediaMessageDataInterface
