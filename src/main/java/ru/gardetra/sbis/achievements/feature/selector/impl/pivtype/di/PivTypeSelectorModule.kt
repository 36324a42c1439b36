/*
 * Supplies the type selector's list pieces inside one component scope. A click handler is taken
 * from the store that is found through the fragment. The item mapper is built on that handler, and
 * the list view model is built on the mapper. The fragment bound by the component factory also
 * serves as the view model store owner. Because each provider is scoped, one component instance
 * hands out a single handler, a single mapper and a single view model.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.di

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import java.util.HashMap
import java.util.UUID
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.piv_card.generated.TypeFilter
import ru.gardetra.sbis.piv_card.generated.TypeViewItem
import ru.gardetra.sbis.service.generated.PathModel

import dagger.Module
import dagger.Provides

import javax.inject.Provider

import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStore
import ru.gardetra.sbis.achievements.feature.selector.impl.pivtype.presentation.mapper.PivTypeItemMapper
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.crud4.view.DefaultStubViewContentFactory
import ru.gardetra.sbis.mvi_extension.findStore

@Module
internal class PivTypeSelectorModule {

    @Provides
    @PivTypeSelectorScope
    fun provideClickHandler(
        viewModelStoreOwner: Fragment
    ): Lazy<PivSelectorItemClickHandler> {
        // The store found from the fragment is handed on as a Lazy of the click handler type. The
        // mapper therefore receives it already wrapped and can take the store when it needs it.
        return viewModelStoreOwner.findStore<PivSelectorStore>()
    }

    /**
     * The mapper gets the same scoped Lazy handler, so every cell it builds reports clicks to that
     * one store.
     */
    @Provides
    @PivTypeSelectorScope
    fun provideItemMapper(
        resourceProvider: ResourceProvider,
        clickHandler: Lazy<PivSelectorItemClickHandler>
    ) = PivTypeItemMapper(resourceProvider, clickHandler)

    /**
     * The mapper is wrapped in lazy and fetched through its Provider only on first access, and the
     * stub content factory is created lazily the same way. Building the view model therefore does
     * not force the mapper or the stub factory into existence.
     */
    @Provides
    @PivTypeSelectorScope
    fun provideListComponentViewModel(
        viewModelStoreOwner: Fragment,
        mapper: Provider<PivTypeItemMapper>,
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, TypeFilter, TypeViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> = createListComponentViewViewModel(
        viewModelStoreOwner,
        lazy { mapper.get() },
        lazy { DefaultStubViewContentFactory() },
    )
}
