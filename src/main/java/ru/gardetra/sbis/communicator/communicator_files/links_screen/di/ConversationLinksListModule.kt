/*
 * Dagger wiring for the conversation links screen. Every binding is scoped to
 * ConversationLinksListScope, so one component shares a single instance of each. This sharing
 * matters: the store factory and the collection wrapper receive the same filter holder, so a
 * search query the store writes is read by the wrapper. The store factory and the view factory
 * also receive the same list component factory, so a reset reaches the list the view is bound to.
 * Params, Context and ViewModelStoreOwner must be supplied from outside this module.
 */
package ru.gardetra.sbis.communicator.communicator_files.links_screen.di

import android.content.Context
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.main.store.DefaultStoreFactory
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.communicator_files.databinding.CommunicatorFragmentConversationLinksListBinding
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListCollectionWrapper
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListCollectionWrapperImpl
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListFilterHolder
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.ConversationLinksListParams
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinksHolderHelper
import ru.gardetra.sbis.communicator.communicator_files.links_screen.data.mappers.ConversationLinksListMapper
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListInteractor
import ru.gardetra.sbis.communicator.communicator_files.links_screen.store.ConversationLinksListInteractorImpl
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListComponentFactory
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListRouter
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListRouterImpl
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListView
import ru.gardetra.sbis.communicator.communicator_files.links_screen.ui.ConversationLinksListViewImpl
import ru.gardetra.sbis.communicator.generated.LinkCollectionProvider
import ru.gardetra.sbis.communicator.generated.LinkFilter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * DI модуль экрана списка ссылок переписки.
 */
@Module
internal class ConversationLinksListModule {

    /**
     * One router per scope, so the navigator the controller attaches is the one that later shows
     * link menus.
     */
    @Provides
    @ConversationLinksListScope
    fun provideConversationLinksListRouter(): ConversationLinksListRouter = ConversationLinksListRouterImpl()

    /**
     * The default MVIKotlin store factory is wrapped in the project's Android store factory and
     * used by ConversationLinksListStoreFactory.
     */
    @Provides
    @ConversationLinksListScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory(DefaultStoreFactory())

    /**
     * Passes a reference to LinkCollectionProvider::instance, so the instance is looked up when
     * get() is called, not when the graph is built.
     */
    @Provides
    @ConversationLinksListScope
    fun provideLinkCollectionProvider(): DependencyProvider<LinkCollectionProvider> =
        DependencyProvider.create(LinkCollectionProvider::instance)

    /**
     * Seeds the filter with the conversation's themeUUID from params. Being scoped, this holder is
     * the state that search changes mutate.
     */
    @Provides
    @ConversationLinksListScope
    fun provideFilterHolder(params: ConversationLinksListParams): ConversationLinksListFilterHolder =
        ConversationLinksListFilterHolder(LinkFilter(params.themeUUID))

    /**
     * The wrapper reads its filter from the same scoped holder the store writes to.
     */
    @Provides
    @ConversationLinksListScope
    fun provideConversationLinksListCollectionWrapper(
        linkCollectionProvider: DependencyProvider<LinkCollectionProvider>,
        filterHolder: ConversationLinksListFilterHolder
    ): ConversationLinksListCollectionWrapper = ConversationLinksListCollectionWrapperImpl(linkCollectionProvider, filterHolder)

    /**
     * The holder helper needs a Context and is passed into the mapper below.
     */
    @Provides
    @ConversationLinksListScope
    fun provideConversationLinksHolderHelper(context: Context): ConversationLinksHolderHelper =
        ConversationLinksHolderHelper(context)

    /**
     * The mapper turns link view models into list items, using Context and the helper.
     */
    @Provides
    @ConversationLinksListScope
    fun provideConversationLinksListMapper(
        context: Context,
        holderHelper: ConversationLinksHolderHelper
    ): ConversationLinksListMapper = ConversationLinksListMapper(context, holderHelper)

    /**
     * The list view model is created in the given ViewModelStoreOwner, which ties its lifetime to
     * that owner rather than to this graph.
     */
    @Provides
    @ConversationLinksListScope
    fun provideConversationLinksListComponentFactory(
        viewModelStoreOwner: ViewModelStoreOwner,
        wrapper: ConversationLinksListCollectionWrapper,
        mapper: ConversationLinksListMapper
    ): ConversationLinksListComponentFactory = ConversationLinksListComponentFactory(viewModelStoreOwner, wrapper, mapper)

    /**
     * The interactor gets the same params, so its commands target the conversation the filter was
     * built for.
     */
    @Provides
    @ConversationLinksListScope
    fun provideConversationLinksListInteractor(params: ConversationLinksListParams): ConversationLinksListInteractor =
        ConversationLinksListInteractorImpl(params)

    /**
     * Each call binds the layout binding to the given root view and creates a new view
     * implementation. Every view shares the scoped component factory, so a recreated view binds to
     * the same list view model.
     */
    @Provides
    @ConversationLinksListScope
    fun provideViewFactory(listComponentFactory: ConversationLinksListComponentFactory): ConversationLinksListView.Factory =
        object : ConversationLinksListView.Factory {
            // The view passed in must be the root of the links list fragment layout, because the
            // binding is made against it.
            override fun invoke(view: View): ConversationLinksListView =
                ConversationLinksListViewImpl(CommunicatorFragmentConversationLinksListBinding.bind(view), listComponentFactory)
        }
}
