package ru.gardetra.sbis.design.message_panel.vm.usecase

import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder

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
}
