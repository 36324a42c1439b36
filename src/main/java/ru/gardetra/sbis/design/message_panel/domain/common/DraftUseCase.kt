package ru.gardetra.sbis.design.message_panel.domain.common

/**
 * Сценарий работы с черновиком сообщения.
 */
interface DraftUseCase<DRAFT>
