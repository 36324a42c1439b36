/*
 * Binds the chat creation presenter and the recipient selection result manager under
 * ChatCreationScope, so one of each is shared within a scope instance.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.di

import dagger.Binds
import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.contract.ChatCreationPresenter
import ru.gardetra.sbis.communicator.themes_registry.ui.chatrecipientselection.chat_creation.presenter.ChatCreationPresenterImpl

@Module
internal interface ChatCreationModule {

    /**
     * Scoped binding: every injection within one ChatCreationScope receives the same
     * ChatCreationPresenterImpl.
     */
    @ChatCreationScope
    @Binds
    fun chatCreationPresenter(presenter: ChatCreationPresenterImpl): ChatCreationPresenter

    /**
     * Dagger needs concrete provider methods to be static, so they live in the companion object of
     * this interface module.
     */
    companion object {

        @Provides
        @ChatCreationScope
        fun provideRecipientSelectionManager(): RecipientSelectionResultManager {
            // The manager is read from the facade's static dependency holder on first request, and
            // later requests in the scope reuse it.
            return ThemesRegistryFacade.themesRegistryDependency.recipientSelectionResultManager
        }
    }
}
