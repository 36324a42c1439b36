/*
 * Dagger module that gives the link-addition component its interactor and its MVI store factory,
 * each kept once per component instance.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.add_link.di

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListInteractor
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListInteractorImpl
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
internal class LinkAdditionModule() {

    @LinkAdditionScope
    @Provides
    fun provideConversationLinksListInteractor(params: ConversationLinksListParams): ConversationLinksListInteractor =
        ConversationLinksListInteractorImpl(params)

    @LinkAdditionScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())
}
