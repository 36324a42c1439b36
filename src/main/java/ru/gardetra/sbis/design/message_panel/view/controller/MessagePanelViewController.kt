package ru.gardetra.sbis.design.message_panel.view.controller

import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Контроллер вью панели сообщений: передаёт действия пользователя во вью модель [viewModel].
 */
class MessagePanelViewController(val viewModel: MessagePanelViewModel)
