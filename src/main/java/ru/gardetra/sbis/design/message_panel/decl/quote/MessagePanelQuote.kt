package ru.gardetra.sbis.design.message_panel.decl.quote

import java.util.UUID

/**
 * Данные цитаты панели сообщений.
 *
 * @property uuid идентификатор цитируемого сообщения.
 * @property title заголовок цитаты (отправитель).
 * @property subtitle текст цитаты.
 */
data class MessagePanelQuote(
    val uuid: UUID,
    val title: String,
    val subtitle: String
)
