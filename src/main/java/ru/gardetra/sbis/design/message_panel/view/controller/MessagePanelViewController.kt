package ru.gardetra.sbis.design.message_panel.view.controller

import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Контроллер вью панели сообщений: передаёт действия пользователя во вью модель [viewModel].
 */
class MessagePanelViewController(val viewModel: MessagePanelViewModel) {

    private val scope = MainScope()

    /**
     * Собирает поток в главном потоке, передавая каждое значение в [action].
     */
    fun <T> Flow<T>.launchCollect(action: suspend (T) -> Unit): Job =
        scope.launch { collect(action) }
}
