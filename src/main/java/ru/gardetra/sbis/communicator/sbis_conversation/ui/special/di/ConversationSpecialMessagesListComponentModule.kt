package ru.gardetra.sbis.communicator.sbis_conversation.ui.special.di

import dagger.Binds
import dagger.Module
import dagger.multibindings.IntoMap

import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.data.ConversationSpecialMessagesScenario
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.factory_provider.ConversationSpecialMessagesListComponentFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.special.pinned.factory.ConversationPinnedMessagesListComponentFactory

/**
 * Модуль, связывающий реализации фабрик для компонента работы со списком закрепленных сообщений.
 */
@Module
internal interface ConversationSpecialMessagesListComponentModule {

    /**
     * Связать фабрику для создания компонента для работы со списком закрепленных сообщений.
     */
    @Binds
    @IntoMap
    @ConversationSpecialMessagesScope
    @ScenarioKey(ConversationSpecialMessagesScenario.ConversationPinnedMessagesScenario::class)
    fun bindPinnedFactory(
        impl: ConversationPinnedMessagesListComponentFactory
    ): ConversationSpecialMessagesListComponentFactory

}
