/*
 * Dagger module that builds the message panel's send, draft and cleanup scenarios from the current
 * scenario, its services and the view model. None of its methods carries a scope annotation, so
 * Dagger calls them again for each request.
 */
package ru.gardetra.sbis.design.message_panel.di.usecase

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftService
import ru.gardetra.sbis.design.message_panel.decl.draft.MessageDraftServiceHelper
import ru.gardetra.sbis.design.message_panel.decl.message.MessageService
import ru.gardetra.sbis.design.message_panel.decl.message.MessageServiceHelper
import ru.gardetra.sbis.design.message_panel.domain.AbstractMessagePanelUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.CleanupUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.DraftUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCase
import ru.gardetra.sbis.design.message_panel.domain.common.SendUseCaseImpl
import ru.gardetra.sbis.design.message_panel.vm.MessagePanelViewModel

/**
 * Модуль сценариев панели сообщений: отправка, черновик и очистка.
 */
@Module
class MessagePanelUseCaseModule {

    /**
     * The service arrives with wildcard type arguments. It is cast to MessageService<Any, Any> so
     * that SendUseCaseImpl can pair it with the helper's Any, Any types. The cast is unchecked
     * because generic arguments are erased at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideSendUseCase(
        parentUseCase: AbstractMessagePanelUseCase,
        messageService: MessageService<*, *>,
        messageServiceHelper: MessageServiceHelper<Any, Any>,
        vm: MessagePanelViewModel
    ): SendUseCase<Any, Any> =
        SendUseCaseImpl(parentUseCase, messageService as MessageService<Any, Any>, messageServiceHelper)

    @Provides
    fun provideDraftUseCase(
        parentUseCase: AbstractMessagePanelUseCase,
        draftService: MessageDraftService<*>,
        draftServiceHelper: MessageDraftServiceHelper<Any>,
        vm: MessagePanelViewModel
    ): DraftUseCase<Any> = object : DraftUseCase<Any> {}

    @Provides
    fun provideCleanupUseCase(vm: MessagePanelViewModel): CleanupUseCase = object : CleanupUseCase {}
}
