package ru.gardetra.sbis.design.message_panel.domain.common

/**
 * Сценарий очистки панели сообщений.
 */
interface CleanupUseCase
