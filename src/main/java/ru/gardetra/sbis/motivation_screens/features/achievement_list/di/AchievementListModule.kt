/*
 * Wires the achievement list screen's objects, each kept once per component by
 * AchievementListScope. The MVI store is created through the fragment and then reused as the
 * list's filter source, the event handler and the click handler, so filter changes and user
 * actions all meet in one store. The list view model pulls its wrapper and mapper lazily, and the
 * view factory binds the layout only when it is called. The controller receives the view factory,
 * router, store, open arguments and result factory to drive the screen.
 */
package ru.gardetra.sbis.motivation_screens.features.achievement_list.di

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelStoreOwner
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.PivShortCollectionProvider
import ru.gardetra.sbis.motivation.generated.PivShortFilter
import ru.gardetra.sbis.motivation.generated.PivShortViewItem
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.motivation_decl.features.achievements.AchievementsResult
import ru.gardetra.sbis.motivation_decl.features.common.FragmentOpenArgs
import ru.gardetra.sbis.motivation_decl.features.common.ResultKeys
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationAchievementListFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.achievement_list.AchievementListFragment
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListToolbarData
import ru.gardetra.sbis.motivation_screens.features.achievement_list.data.AchievementListWrapper
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.AchievementListController
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.AchievementListRouter
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.AchievementClickHandlerImpl
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.AchievementListMapper
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.list.EventHandler
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.AchievementListView
import ru.gardetra.sbis.motivation_screens.features.achievement_list.presentation.view.AchievementListViewImpl
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStore
import ru.gardetra.sbis.motivation_screens.features.achievement_list.store.AchievementListStoreFactory
import ru.gardetra.sbis.motivation_screens.features.common.achievements.cell.AchievementClickHandler
import ru.gardetra.sbis.motivation_screens.utils.AchievementListImageUrlFormatter
import ru.gardetra.sbis.motivation_screens.utils.AchievementListTitleFormatter
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

@Module
internal class AchievementListModule {
    /**
     * Used by the store factory below. Scoping keeps a single factory for the component's
     * lifetime.
     */
    @AchievementListScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * Creation goes through the fragment's provideStore extension, with storeFactory::create as
     * the way to build a new AchievementListStore. The scope then hands that same store to every
     * consumer in this module.
     */
    @AchievementListScope
    @Provides
    fun provideStore(fragment: AchievementListFragment, storeFactory: AchievementListStoreFactory): AchievementListStore =
        fragment.provideStore<AchievementListStore>(factory = storeFactory::create)

    @Provides
    @AchievementListScope
    fun provideViewFactory(
        rootFragment: AchievementListFragment,
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem>,
        toolbarData: AchievementListToolbarData,
        viewLifecycleOwner: LifecycleOwner,
        needHideNavigation: Boolean,
    ): AchievementListView.Factory {
        // Binding is deferred until the factory is invoked, so it must only be called once the
        // fragment has a view. requireView throws before the view exists, and the !! throws if the
        // root id is missing. Each call binds the layout again and builds a new view.
        return AchievementListView.Factory { args ->
            val binding = MotivationAchievementListFragmentBinding.bind(
                rootFragment.requireView().findViewById(R.id.motivation_fragment_achievement_list_root)!!
            )
            // viewLifecycleOwner here is the fragment itself (see provideLifecycleOwner), so the
            // view follows the fragment's lifecycle rather than that of its view.
            AchievementListViewImpl(binding, rootFragment.swipeBackLayout, listComponent, viewLifecycleOwner, toolbarData, needHideNavigation)
        }
    }

    @Provides
    @AchievementListScope
    fun provideViewController(
        fragment: AchievementListFragment,
        viewFactory: AchievementListView.Factory,
        router: AchievementListRouter,
        store: AchievementListStore,
        openArgs: FragmentOpenArgs,
        resultFactory: AchievementsResult.Factory
    ): AchievementListController {
        // The constructor takes openArgs before store, unlike the parameter order of this method.
        return AchievementListController(fragment, viewFactory, router, openArgs, store, resultFactory)
    }

    @Provides
    @AchievementListScope
    fun provideRouter(resultKeys: ResultKeys): AchievementListRouter {
        // The router gets the result keys passed to the component factory.
        return AchievementListRouter(resultKeys)
    }

    @Provides
    @AchievementListScope
    fun provideWrapper(collectionProvider: PivShortCollectionProvider, filterProvider: FilterProvider<PivShortFilter>): AchievementListWrapper {
        return AchievementListWrapper(collectionProvider, filterProvider)
    }

    @Provides
    @AchievementListScope
    fun provideListComponentViewModel(
        viewModelStoreOwner: ViewModelStoreOwner,
        wrapper: Provider<AchievementListWrapper>,
        mapper: Provider<AchievementListMapper>
    ): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem> {
        // Wrapper and mapper arrive as Providers wrapped in lazy, so neither is built until the
        // view model first asks for it. The view model is tied to viewModelStoreOwner, which is
        // the fragment. The result is cast to the same generic type that provideViewFactory
        // requests.
        return createListComponentViewViewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            wrapper = lazy { wrapper.get() },
            mapper = lazy { mapper.get() as ItemInSectionMapper<PivShortViewItem, Item<*, RecyclerView.ViewHolder>> },
            stubFactory = lazy { DefaultStubViewContentFactory() }
        ) as ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, PivShortFilter, PivShortViewItem>
    }

    @Provides
    @AchievementListScope
    fun provideFilterProvider(store: AchievementListStore): FilterProvider<PivShortFilter> {
        // AchievementListStore is itself a FilterProvider of PivShortFilter, so the store is
        // returned directly.
        return store
    }

    @Provides
    @AchievementListScope
    fun provideViewModelStoreOwner(fragment: AchievementListFragment): ViewModelStoreOwner {
        // The fragment owns the list view model created above.
        return fragment
    }

    @Provides
    @AchievementListScope
    fun provideCollectionProvider(): PivShortCollectionProvider = PivShortCollectionProvider.instance()

    @Provides
    @AchievementListScope
    fun provideLifecycleOwner(fragment: AchievementListFragment): LifecycleOwner {
        // Returns the fragment, not its view lifecycle owner. The view factory receives this
        // value.
        return fragment
    }

    @Provides
    @AchievementListScope
    fun provideTitleFormatter(context: SbisThemedContext): AchievementListTitleFormatter {
        // SbisThemedContext is bound neither in this module nor in the component factory, so it
        // comes from MotivationComponent.
        return AchievementListTitleFormatter(context)
    }

    @Provides
    @AchievementListScope
    fun provideImageUrlFormatter(context: SbisThemedContext): AchievementListImageUrlFormatter {
        return AchievementListImageUrlFormatter(context)
    }

    @Provides
    @AchievementListScope
    fun provideEventHandler(store: AchievementListStore): EventHandler = EventHandler(store)

    @Provides
    @AchievementListScope
    fun provideClickHandler(store: AchievementListStore): AchievementClickHandler =
        AchievementClickHandlerImpl(store)
}
