package ru.gardetra.sbis.design.message_panel.domain.common

/**
 * Сценарий отправки сообщения.
 */
interface SendUseCase<MESSAGE, RESULT>
