/*
 * Turns each decorated address search result into a list item, choosing a header row or a
 * clickable address row from the type of the wrapped origin. mapSection gives every section the
 * same options, with no margins or dividers. Both view holder helpers are built lazily on first
 * use and then shared by all items this mapper returns.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.CXX.ParcelableTuple2
import ru.gardetra.sbis.address_chooser.api.model.AddressModel
import ru.gardetra.sbis.address_chooser.generated.AddressType
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.crud4.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud4.view.viewmodel.ItemActionDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SectionOptions
import ru.gardetra.sbis.service.generated.Decorated

/**
 * Маппер модели найденного адреса в список.
 *
 */
internal class AddressChooserSearchListItemMapper :
    ItemInSectionMapper<
        Decorated<HAddressViewModel, ParcelableTuple2<String, Boolean>>,
        Item<out Any, out RecyclerView.ViewHolder>,
        ParcelableTuple2<String, Boolean>
        > {

    /**
     * The item is ignored, so every section is styled the same way.
     */
    override fun mapSection(item: Decorated<HAddressViewModel, ParcelableTuple2<String, Boolean>>): SectionOptions {
        return Options(
            hasTopMargin = false,
            hasDividers = false,
            hasBottomMargin = false,
        )
    }

    override fun map(
        item: Decorated<HAddressViewModel, ParcelableTuple2<String, Boolean>>,
        actionDelegate: ItemActionDelegate<Decorated<HAddressViewModel, ParcelableTuple2<String, Boolean>>, ParcelableTuple2<String, Boolean>>
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // origin is asserted non-null, so an item without one throws NullPointerException here.
        // The when has no else branch, so as a returned expression it compiles only while HEADER
        // and ADDRESS cover every AddressType value.
        return when (item.origin!!.type) {
            AddressType.HEADER -> Item(
                data = item.origin!!,
                viewHolderHelper = headerVHH,
            )

            // Only address rows are clickable and highlightable. The click passes the whole
            // decorated item, not just its origin, to actionDelegate.itemClick.
            AddressType.ADDRESS -> Item(
                data = item.origin!!,
                viewHolderHelper = addressVHH,
                options = ru.gardetra.sbis.list.view.item.Options(
                    // Логика нажатия на найденный адрес.
                    // The tap goes to the delegate as an item click; the list host turns the
                    // item's origin into an address model and hands it to the store.
                    clickAction = { actionDelegate.itemClick(item) },
                    isHighlightable = true,
                )
            )
        }
    }

    /** Действия пользователя. **/
    sealed interface ItemAction {

        /** Выбор адреса. **/
        data class OnAddressClick(val addressModel: AddressModel) : ItemAction

        /** Открыть карту. **/
        object OpenMap : ItemAction
    }

    private val addressVHH by lazy {
        AddressChooserListItemViewHolderHelper()
    }

    private val headerVHH by lazy {
        AddressChooserListHeaderViewHolderHelper()
    }
}
