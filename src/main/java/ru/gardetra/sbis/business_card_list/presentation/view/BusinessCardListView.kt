/*
 * Binds the business card list's view model to the list widget on the screen. Construction injects
 * the view model through the component, finds the ListComponentView under root by id and hands it
 * the view model. The class overrides no member of BaseMviView, so the list is drawn from the view
 * model rather than from the store state.
 */
package ru.gardetra.sbis.business_card_list.presentation.view

import android.view.View
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.arkivanov.mvikotlin.core.view.BaseMviView
import javax.inject.Inject
import ru.gardetra.sbis.business_card_decl.model.BusinessCard
import ru.gardetra.sbis.business_card_list.R
import ru.gardetra.sbis.business_card_list.contract.internal.list.BusinessCardListStore
import ru.gardetra.sbis.business_card_list.di.view.BusinessCardListViewComponent
import ru.gardetra.sbis.business_card_list.domain.command.BusinessCardListFilter
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentView
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.list.view.item.Item

/**
 * Вью списка визиток: показывает вьюмодель списка в [ListComponentView] экрана.
 */
internal class BusinessCardListView(
    root: View,
    component: BusinessCardListViewComponent
) : BaseMviView<BusinessCardListStore.State, BusinessCardListStore.Intent>() {

    /**
     * Filled in by component.inject in init and read right after it; being lateinit, it throws if
     * it is read before injection.
     */
    @Inject
    lateinit var businessCardListViewModel: ListComponentViewViewModel<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>, BusinessCardListFilter, BusinessCard>

    init {
        // Must run before the bind below, which reads the injected field; requireViewById throws
        // if root has no view with this id.
        component.inject(this)
        // The mapper builds every item with the base holder type, so the list's item type holds.
        @Suppress("UNCHECKED_CAST")
        ViewCompat.requireViewById<ListComponentView>(root, R.id.business_card_list_view).bindViewModel(
            businessCardListViewModel as ListComponentViewViewModel<ItemWithSection<Item<*, RecyclerView.ViewHolder>>, *, *>
        )
    }
}
