package ru.gardetra.sbis.videocall.v2.domain.callscreen

/**
 * Конфигурация основных и дополнительных действий на экране звонка.
 *
 * @property mainItems основные действия.
 * @property additionalItems дополнительные действия.
 */
data class CallScreenActionsPanel(
    val mainItems: List<CallScreenAction> = emptyList(),
    val additionalItems: List<CallScreenAction> = emptyList()
)
