/*
 * Provides three scoped bindings that form a chain: the fragment's selector store becomes the
 * click handler, the handler is passed into FundItemMapper, and the mapper is passed to the list
 * view-model factory. Lazy here is Kotlin's Lazy, not Dagger's. The handler stays lazy, and the
 * mapper is handed over as a lazy wrapper around a Provider. So neither the store lookup nor the
 * mapper construction runs when the graph is built, only when the list first reads them.
 */
package ru.gardetra.sbis.achievements.feature.selector.impl.fund.di

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Provider
import ru.gardetra.sbis.CXX.ParcelableTuple1
import ru.gardetra.sbis.achievements.feature.selector.common.presentation.list.PivSelectorItemClickHandler
import ru.gardetra.sbis.achievements.feature.selector.common.store.PivSelectorStore
import ru.gardetra.sbis.achievements.feature.selector.impl.fund.presentation.mapper.FundItemMapper
import ru.gardetra.sbis.crud4.ItemWithSection
import ru.gardetra.sbis.crud4.ListComponentViewViewModel
import ru.gardetra.sbis.crud4.createListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.mvi_extension.findStore
import ru.gardetra.sbis.piv_card.generated.FundFilter
import ru.gardetra.sbis.piv_card.generated.FundViewItem
import ru.gardetra.sbis.service.generated.PathModel

/**
 * Модуль для предоставления зависимостей списка подборки "по фондам"
 */
@Module
internal class FundSelectorModule {

    /**
     * @see provideListComponentViewModel
     */
    @Provides
    @FundSelectorScope
    fun provideClickHandler(viewModelStoreOwner: Fragment): Lazy<PivSelectorItemClickHandler> {
        // Returning the store as Lazy<PivSelectorItemClickHandler> makes this fragment's selector
        // store receive each item's click intent; Kotlin's Lazy is covariant, so a lazy subtype
        // fits.
        return viewModelStoreOwner.findStore(PivSelectorStore::class)
    }

    /**
     * @see provideListComponentViewModel
     */
    @Provides
    @FundSelectorScope
    fun provideItemMapper(clickHandler: Lazy<PivSelectorItemClickHandler>) = FundItemMapper(clickHandler)

    /**
     * Провайдит вью-модель компонента для списка
     */
    @Provides
    @FundSelectorScope
    fun provideListComponentViewModel(
        viewModelStoreOwner: Fragment,
        mapper: Provider<FundItemMapper>
    ): ListComponentViewViewModel<ItemWithSection<Item<out Any, out RecyclerView.ViewHolder>>, FundFilter, FundViewItem, PathModel<ParcelableTuple1<UUID>, HashMap<String, String>>, ParcelableTuple1<UUID>> =
        createListComponentViewViewModel(viewModelStoreOwner, lazy { mapper.get() })
}
