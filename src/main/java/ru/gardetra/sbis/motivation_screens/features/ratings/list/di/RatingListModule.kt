/*
 * Provides the scoped bindings of the ratings list graph. The fragment serves both as the view
 * model store owner and as the owner passed to the store helper. The store receives clicks from
 * the list mapper and also acts as the filter provider. The list view model pulls the wrapper and
 * mapper lazily, and the view factory binds the layout to that view model. Each scoped binding is
 * created at most once per component.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.list.di

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.store.StoreFactory
import dagger.Module
import dagger.Provides
import javax.inject.Named
import javax.inject.Provider
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.RatingController
import ru.gardetra.sbis.motivation.generated.RatingListCollectionProvider
import ru.gardetra.sbis.motivation.generated.RatingListFilter
import ru.gardetra.sbis.motivation.generated.RatingListViewItem
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingsListFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.ratings.list.RatingsListFragment
import ru.gardetra.sbis.motivation_screens.features.ratings.list.data.RatingListWrapper
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.list.RatingListMapper
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view.RatingsListView
import ru.gardetra.sbis.motivation_screens.features.ratings.list.presentation.view.RatingsListViewImpl
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.Intent
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStore
import ru.gardetra.sbis.motivation_screens.features.ratings.list.store.RatingsListStoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore

/** Квалификатор признака видимости внутреннего тулбара. */
internal const val INNER_TOOLBAR_VISIBILITY_KEY = "INNER_TOOLBAR_VISIBILITY_KEY"

/**
 * Модуль DI фрагмента списка рейтинга.
 *
 * @see RatingListComponent
 */
@Module
internal class RatingListModule {

    /**
     * The fragment is the owner passed to createListComponentViewViewModel in
     * provideListComponentHolder.
     */
    @RatingListScope
    @Provides
    fun provideViewModelStoreOwner(fragment: RatingsListFragment): ViewModelStoreOwner = fragment

    /**
     * Scoped, so instance() is called once per component and every consumer in the graph shares
     * the result.
     */
    @RatingListScope
    @Provides
    fun provideCollectionProvider(): RatingListCollectionProvider = RatingListCollectionProvider.instance()

    /**
     * One shared controller per component, which is also passed to the mapper.
     */
    @RatingListScope
    @Provides
    fun provideController(): RatingController = RatingController.instance()


    /**
     * Wrapper and mapper arrive as Providers wrapped in lazy, so neither is built while this
     * binding resolves. The mapper, and through it the store, is created only when the view model
     * first reads it. The casts switch the item type between the out-projected form used in the
     * graph and the invariant form that the mapper parameter is cast to.
     */
    @RatingListScope
    @Provides
    fun provideListComponentHolder(
        viewModelStoreOwner: ViewModelStoreOwner,
        wrapper: Provider<RatingListWrapper>,
        mapper: Provider<RatingListMapper>,
    ): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem> =
        createListComponentViewViewModel(
            viewModelStoreOwner = viewModelStoreOwner,
            wrapper = lazy { wrapper.get() },
            mapper = lazy { mapper.get() as ItemInSectionMapper<RatingListViewItem, Item<*, RecyclerView.ViewHolder>> },
            stubFactory = lazy { DefaultStubViewContentFactory() }
        ) as ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem>

    /**
     * Returns a factory rather than a view. Each call looks up the
     * motivation_ratings_list_fragment_root child inside the given root and binds it, throwing if
     * that id is absent. It reads the fragment's swipeBackLayout at call time, not when the
     * binding is provided.
     */
    @RatingListScope
    @Provides
    fun provideViewFactory(
        fragment: RatingsListFragment,
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem>,
        @Named(INNER_TOOLBAR_VISIBILITY_KEY) innerToolbarIsVisible: Boolean,
    ) = RatingsListView.Factory { root ->
        RatingsListViewImpl(
            binding = MotivationRatingsListFragmentBinding.bind(root.findViewById<View>(R.id.motivation_ratings_list_fragment_root)!!),
            swipeBackLayout = fragment.swipeBackLayout,
            listComponent = listComponent as ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, RatingListFilter, RatingListViewItem>,
            innerToolbarIsVisible = innerToolbarIsVisible,
        )
    }

    /**
     * Each click on a rating item is sent to the store as a HandleClickOnRating intent carrying
     * the clicked value, so the mapper keeps a reference to the scoped store.
     */
    @RatingListScope
    @Provides
    fun provideMapper(
        store: RatingsListStore,
        controller: RatingController,
    ): RatingListMapper = RatingListMapper(
        controller,
        clickListener = {
            store.accept(Intent.HandleClickOnRating(it))
        }
    )

    /**
     * The provideStore helper, given the fragment, passes a state keeper to the lambda, and
     * RatingsListStoreFactory creates the store with it.
     */
    @RatingListScope
    @Provides
    fun provideStore(
        fragment: RatingsListFragment,
        storeFactory: RatingsListStoreFactory
    ): RatingsListStore = provideStore(fragment) { stateKeeper -> storeFactory.create(stateKeeper) }

    /**
     * Default MVIKotlin store factory, available to any class in this graph that injects
     * StoreFactory.
     */
    @RatingListScope
    @Provides
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * The store itself implements the filter provider, so filter reads and click intents go
     * through the same scoped store instance.
     */
    @RatingListScope
    @Provides
    fun provideFilterProvider(store: RatingsListStore): FilterProvider<RatingListFilter> = store
}
