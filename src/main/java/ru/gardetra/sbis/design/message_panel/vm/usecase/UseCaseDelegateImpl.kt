/*
 * Holds the current message panel use case as a state flow, starting with EmptyMessageUseCase, and
 * lets callers replace it outright or derive a new one from the previous one through the builder;
 * the builder also turns the current use case and a view model into a use case component.
 */
package ru.gardetra.sbis.design.message_panel.vm.usecase

import kotlinx.coroutines.flow.MutableStateFlow

import ru.gardetra.sbis.design.message_panel.di.usecase.MessagePanelUseCaseComponent
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.EmptyMessageUseCase
import ru.gardetra.sbis.design.message_panel.domain.MessagePanelUseCaseBuilder
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Реализация [UseCaseDelegate].
 *
 * @see UseCaseDelegate
 * @see MutableStateFlow
 */
internal class UseCaseDelegateImpl(
    private val useCaseBuilder: MessagePanelUseCaseBuilder,
) : UseCaseDelegate {

    override val useCase: MutableStateFlow<AbstractMessagePanelUseCase> =
        MutableStateFlow(EmptyMessageUseCase)

    override fun setUseCase(abstractUseCase: AbstractMessagePanelUseCase) {
        useCase.value = abstractUseCase
    }

    override fun updateUseCase(
        function: MessagePanelUseCaseBuilder.(previousUseCase: AbstractMessagePanelUseCase) -> AbstractMessagePanelUseCase
    ) {
        // The lambda runs with the builder as receiver and gets the current value as its argument;
        // whatever it returns becomes the new value.
        useCase.value = useCaseBuilder.function(useCase.value)
    }

    /**
     * Reads the value at call time, so a component made here is not rebuilt by later setUseCase or
     * updateUseCase calls.
     */
    override fun useCaseComponent(vm: MessagePanelViewModel): MessagePanelUseCaseComponent =
        useCaseBuilder.createComponent(useCase.value, vm)
}
