/*
 * Dagger providers for the incentives screen, each cached once per IncentivesScope component. The
 * list view model is assembled from the wrapper, the list mapper and a default stub factory, and
 * the view factory then binds the fragment layout to that view model. The collection provider and
 * the initial filter are the constructor inputs of IncentivesWrapper.
 */
package ru.gardetra.sbis.motivation_screens.features.incentives.di

import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import com.arkivanov.mvikotlin.core.store.StoreFactory

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.motivation.generated.IncentiveCollectionProvider
import ru.gardetra.sbis.motivation.generated.IncentiveFilter
import ru.gardetra.sbis.motivation.generated.IncentiveViewItem
import ru.gardetra.sbis.motivation_screens.R
import ru.gardetra.sbis.motivation_screens.databinding.MotivationIncentivesFragmentBinding
import ru.gardetra.sbis.motivation_screens.features.incentives.IncentivesFragment
import ru.gardetra.sbis.motivation_screens.features.incentives.data.IncentivesWrapper
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.IncentivesView
import ru.gardetra.sbis.motivation_screens.features.incentives.presentation.view.list.IncentivesListMapper
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

@Module
@Suppress("TooManyFunctions")
class IncentivesModule {

    @Provides
    @IncentivesScope
    fun provideListComponentHolder(
        fragment: IncentivesFragment,
        wrapper: Provider<IncentivesWrapper>,
        mapper: Provider<IncentivesListMapper>
    ): ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, IncentiveFilter, IncentiveViewItem> {
        // The providers are wrapped in lazy, so the wrapper and mapper are created only when the
        // view model first reads them, not when this method runs.
        val wrapperLazy = lazy { wrapper.get() }
        // The mapper is cast to the generic mapper type the list factory expects; its type
        // arguments are not checked at runtime.
        @Suppress("UNCHECKED_CAST")
        val mapperLazy = lazy { mapper.get() as ItemInSectionMapper<IncentiveViewItem, Item<*, RecyclerView.ViewHolder>> }
        val stubFactoryLazy = lazy { DefaultStubViewContentFactory() }

        return createListComponentViewViewModel(fragment, wrapperLazy, mapperLazy, stubFactoryLazy)
            as ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, IncentiveFilter, IncentiveViewItem>
    }

    /**
     * The returned factory needs the inflated view to contain motivation_incentives_fragment_root;
     * if that view is missing, the !! throws a NullPointerException when the factory is invoked.
     */
    @Provides
    @IncentivesScope
    fun provideViewFactory(
        fragment: IncentivesFragment,
        component: ListComponentViewViewModel<ItemWithSection<Item<*, *>>, IncentiveFilter, IncentiveViewItem>,
    ): IncentivesView.Factory = IncentivesView.Factory { view ->
        IncentivesView(
            MotivationIncentivesFragmentBinding.bind(view.findViewById<View>(R.id.motivation_incentives_fragment_root)!!),
            fragment.swipeBackLayout,
            component
        )
    }

    @Provides
    @IncentivesScope
    fun provideCollectionProvider(): IncentiveCollectionProvider {
        // Obtained through the generated instance() accessor; the scope keeps one reference per
        // component.
        return IncentiveCollectionProvider.instance()
    }

    @Provides
    @IncentivesScope
    fun provideMapper(): IncentivesListMapper = IncentivesListMapper()

    @Provides
    @IncentivesScope
    fun provideStoreFactory(): StoreFactory = AndroidStoreFactory.default()

    @Provides
    @IncentivesScope
    fun provideInitFilter(): IncentiveFilter {
        // A default-constructed filter, which IncentivesWrapper returns from createEmptyFilter.
        return IncentiveFilter()
    }
}
