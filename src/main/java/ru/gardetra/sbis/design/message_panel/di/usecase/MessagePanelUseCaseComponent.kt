/*
 * Dagger subcomponent built through Factory.create, which binds the parent
 * AbstractMessagePanelUseCase and the MessagePanelViewModel. This lets the send, draft and cleanup
 * use cases created inside inject both. The use cases are exposed as Providers, so each get() call
 * asks Dagger for an instance according to its binding.
 */
package ru.gardetra.sbis.design.message_panel.di.usecase

import dagger.BindsInstance
import dagger.Subcomponent

import javax.inject.Provider

import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.CleanupUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.DraftUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCase
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Компонент сценария панели сообщений: отправка, черновик и очистка для сценария [AbstractMessagePanelUseCase].
 */
@Subcomponent
interface MessagePanelUseCaseComponent {

    val sendUseCaseProvider: Provider<SendUseCase<Any, Any>>

    val draftUseCaseProvider: Provider<DraftUseCase<Any>>

    val cleanupUseCase: Provider<CleanupUseCase>

    /**
     * Фабрика компонента сценария.
     */
    @Subcomponent.Factory
    interface Factory {

        // Both arguments become bound instances of the new subcomponent only; each call creates a
        // separate component around the given pair.
        fun create(
            @BindsInstance parentUseCase: AbstractMessagePanelUseCase,
            @BindsInstance vm: MessagePanelViewModel
        ): MessagePanelUseCaseComponent
    }
}
