package ru.gardetra.sbis.design.message_panel.domain

import ru.gardetra.sbis.design.message_panel.decl.MessagePanelUseCase

/**
 * Базовый сценарий панели сообщений: отправка, редактирование, цитирование, пересылка или пустой.
 */
sealed class AbstractMessagePanelUseCase : MessagePanelUseCase
