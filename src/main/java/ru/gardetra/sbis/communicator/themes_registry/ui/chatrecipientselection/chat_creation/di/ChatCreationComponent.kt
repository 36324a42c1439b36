/*
 * Dagger component that builds the chat-creation presenter in its own scope, drawing shared
 * communicator objects from CommunicatorCommonComponent and bindings from ChatCreationModule.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.di

import dagger.Component

import ru.gardetra.sbis.communicator.common.di.CommunicatorCommonComponent
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.contract.ChatCreationPresenter

@ChatCreationScope
@Component(
    dependencies = [CommunicatorCommonComponent::class],
    modules = [ChatCreationModule::class]
)
internal interface ChatCreationComponent {

    fun getChatCreationPresenter(): ChatCreationPresenter

    @Component.Builder
    interface Builder {
        /**
         * Dagger's generated builder throws on build() if this dependency was never supplied, so
         * call this first.
         */
        fun communicatorCommonComponent(communicatorCommonComponent: CommunicatorCommonComponent): Builder
        fun build(): ChatCreationComponent
    }
}
