package ru.gardetra.sbis.design.message_panel.di.vm

import dagger.Subcomponent

import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Компонент вью модели панели сообщений: вью модель и её делегаты живут в рамках [MessagePanelViewModelScope].
 */
@MessagePanelViewModelScope
@Subcomponent(modules = [MessagePanelUseCaseDelegateModule::class])
interface MessagePanelViewModelComponent {

    val viewModel: MessagePanelViewModel

    /**
     * Фабрика компонента вью модели.
     */
    @Subcomponent.Factory
    interface Factory {

        fun create(): MessagePanelViewModelComponent
    }
}
