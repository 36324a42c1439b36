package ru.gardetra.sbis.design.message_panel.vm

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import ru.gardetra.sbis.design.message_panel.di.vm.MessagePanelViewModelComponent

/**
 * Фабрика вью модели панели сообщений: каждая вью модель получает свой [MessagePanelViewModelComponent].
 */
internal class MessagePanelViewModelFactory(
    private val factory: MessagePanelViewModelComponent.Factory
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        factory.create().viewModel as T
}
