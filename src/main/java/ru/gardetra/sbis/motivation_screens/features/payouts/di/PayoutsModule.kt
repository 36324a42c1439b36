/*
 * Dagger module that builds the payouts screen, with one instance of each binding per
 * PayoutsScope. The store doubles as the filter source. It joins the collection provider and the
 * item mapper in PayoutsListWrapper. The wrapper feeds the list view model, which holds the
 * fragment as its ViewModelStoreOwner. The view factory then hands that same list view model to
 * PayoutsViewImpl once the fragment's view exists.
 */
package ru.gardetra.sbis.motivation_screens.features.payouts.di

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import android.view.View
import androidx.lifecycle.ViewModelStoreOwner
import androidx.recyclerview.widget.RecyclerView

import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.PayoutCollectionProvider
import ru.gardetra.sbis.motivation.generated.PayoutFilter
import ru.gardetra.sbis.motivation_common.common.FilterProvider
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationPayoutsFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.payouts.PayoutsFragment
import ru.gardetra.sbis.motivation_screens.features.payouts.data.PayoutItemMapper
import ru.gardetra.sbis.motivation_screens.features.payouts.data.PayoutsListWrapper
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutViewItem
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.list.PayoutsMapper
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view.PayoutsView
import ru.gardetra.sbis.motivation_screens.features.payouts.presentation.view.PayoutsViewImpl
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStore
import ru.gardetra.sbis.motivation_screens.features.payouts.store.PayoutsStoreFactory
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.mvi_extension.provideStore

/**
 * Модуль с набором зависимостей для [PayoutsComponent].
 *
 */
@Module
internal class PayoutsModule {

    /**
     * Uses the generated singleton instance, and the scope keeps the same reference for this
     * screen.
     */
    @PayoutsScope
    @Provides
    fun provideCollectionProvider(): PayoutCollectionProvider = PayoutCollectionProvider.instance()

    /**
     * The wrapper and mapper come through Provider wrapped in lazy, so they are built only when
     * the view model first asks for them. This defers resolving the store that the wrapper depends
     * on. The mapper is cast to ItemInSectionMapper, and the result is cast back to the
     * out-projected item type that consumers inject.
     */
    @PayoutsScope
    @Provides
    fun provideListComponentHolder(
        viewModelStoreOwner: ViewModelStoreOwner,
        wrapper: Provider<PayoutsListWrapper>,
        mapper: Provider<PayoutsMapper>
    ): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem> =
        createListComponentViewViewModel(
            viewModelStoreOwner,
            wrapper = lazy { wrapper.get() },
            mapper = lazy { mapper.get() as ItemInSectionMapper<PayoutViewItem, Item<*, RecyclerView.ViewHolder>> },
            stubFactory = lazy {
                // The stub content factory is also lazy, so it is built only on first use like the
                // wrapper and mapper.
                DefaultStubViewContentFactory()
            },
        ) as ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem>

    /**
     * Binding is deferred until the view is passed in. The non-null assertion throws if the layout
     * has no view with motivation_fragment_payments_root.
     */
    @PayoutsScope
    @Provides
    fun providePaymentsViewFactory(
        fragment: PayoutsFragment,
        listComponent: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, PayoutFilter, PayoutViewItem>
    ): PayoutsView.Factory = PayoutsView.Factory { view ->
        PayoutsViewImpl(
            binding = MotivationPayoutsFragmentBinding.bind(
                view.findViewById<View>(R.id.motivation_fragment_payments_root)!!
            ),
            swipeBackLayout = fragment.swipeBackLayout,
            listComponent = listComponent
        )
    }
    
    /**
     * The store is obtained through the fragment keyed by the PayoutsStore class. The keeper it
     * supplies is passed on as the store's state keeper.
     */
    @PayoutsScope
    @Provides
    fun provideStore(
        fragment: PayoutsFragment,
        storeFactory: PayoutsStoreFactory
    ): PayoutsStore = fragment.provideStore(PayoutsStore::class) { keeper ->
        storeFactory.create(stateKeeper = keeper)
    }

    /**
     * Store factory from AndroidStoreFactory.default(), shared within the scope.
     */
    @Provides
    @PayoutsScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    /**
     * The wrapper reads its filter from the store-backed FilterProvider and maps raw items with
     * PayoutItemMapper.
     */
    @PayoutsScope
    @Provides
    fun provideWrapper(
        collectionProvider: PayoutCollectionProvider,
        filterProvider: FilterProvider<PayoutFilter>,
        itemMapper: PayoutItemMapper
    ): PayoutsListWrapper = PayoutsListWrapper(
        collectionProvider = collectionProvider,
        filterProvider = filterProvider,
        payoutItemMapper = itemMapper
    )

    /**
     * The store itself is returned, so PayoutsStore must implement FilterProvider<PayoutFilter>.
     */
    @PayoutsScope
    @Provides
    fun provideFilterProvider(store: PayoutsStore): FilterProvider<PayoutFilter> = store

    /**
     * The fragment serves as ViewModelStoreOwner, so the list view model is kept in the fragment's
     * view model store.
     */
    @PayoutsScope
    @Provides
    fun provideViewModelStoreOwner(fragment: PayoutsFragment): ViewModelStoreOwner = fragment
}
