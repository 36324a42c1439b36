package ru.gardetra.sbis.design.message_panel.vm.usecase

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Делегат сценария работы панели сообщений.
 */
interface UseCaseDelegate {

    /**
     * Текущий сценарий.
     */
    val useCase: StateFlow<AbstractMessagePanelUseCase>

    /**
     * Установить сценарий [abstractUseCase].
     */
    fun setUseCase(abstractUseCase: AbstractMessagePanelUseCase)

    /**
     * Заменить сценарий результатом [function], получающей предыдущий сценарий.
     */
    fun updateUseCase(
        function: MessagePanelUseCaseBuilder.(previousUseCase: AbstractMessagePanelUseCase) -> AbstractMessagePanelUseCase
    )

    /**
     * Компонент текущего сценария для вью модели [vm].
     */
    fun useCaseComponent(vm: MessagePanelViewModel): MessagePanelUseCaseComponent
}
