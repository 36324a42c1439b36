/*
 * Builds and fills the list row that shows a header above address search results. createViewHolder
 * inflates the header layout with the parent's context but does not attach it, leaving that to the
 * RecyclerView. bindToViewHolder hands the HAddressViewModel to the holder's bind. The holder
 * keeps its binding, so each rebind resets the title and its search highlights on the same views.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.address_chooser.databinding.AddressChooserSearchHeaderItemBinding
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModelSearchFields
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хэлпер для создания вьюхолдера хэдера результатов поиска в сервисе выбора адреса.
 *
 */
internal class AddressChooserListHeaderViewHolderHelper :
    ViewHolderHelper<HAddressViewModel, AddressChooserListHeaderViewHolderHelper.AddressChooserListHeaderViewHolder> {

    /** @inheritDoc **/
    override fun bindToViewHolder(
        data: HAddressViewModel,
        viewHolder: AddressChooserListHeaderViewHolder
    ) {
        viewHolder.bind(data)
    }

    /** @inheritDoc **/
    override fun createViewHolder(parentView: ViewGroup) = AddressChooserListHeaderViewHolder(
        AddressChooserSearchHeaderItemBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
    )

    /**
     * Вью холдер для хэдера результатов поиска сервиса выбора адреса.
     *
     * @property binding байндинг для вью холдера.
     */
    @Suppress("EmptyMethod")
    internal class AddressChooserListHeaderViewHolder(
        private val binding: AddressChooserSearchHeaderItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Заполнение контенмта вьюхолдера.
         *
         * @param address подробная информация об адресе.
         */
        fun bind(address: HAddressViewModel) {
            with(binding) {
                addressChooserSearchHeaderItemTitle.setTextWithHighlightRanges(
                    text = address.name,
                    highlightRanges = address.searchHighlights[HAddressViewModelSearchFields.NAME]?.map {
                        // Each NAME highlight becomes a closed range from field0 to field1 with
                        // both ends included, so field0 = 2 and field1 = 5 gives 2..5. If
                        // searchHighlights has no NAME entry, null is passed as the ranges.
                        it.field0..it.field1
                    },
                )
            }
        }
    }
}
