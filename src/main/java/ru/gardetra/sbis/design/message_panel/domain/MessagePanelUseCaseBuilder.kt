package ru.gardetra.sbis.design.message_panel.domain

import android.content.Context

import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Построитель сценариев панели сообщений: получатель блоков [ru.gardetra.sbis.design.message_panel.vm.usecase.UseCaseDelegate.updateUseCase].
 *
 * @param context контекст приложения.
 * @param factory фабрика компонентов сценариев.
 */
class MessagePanelUseCaseBuilder(
    private val context: Context,
    private val factory: MessagePanelUseCaseComponent.Factory
) {

    /**
     * Компонент сценария [useCase] вью модели [vm].
     */
    fun createComponent(useCase: AbstractMessagePanelUseCase, vm: MessagePanelViewModel): MessagePanelUseCaseComponent =
        factory.create(useCase, vm)
}
