/*
 * Builds and fills the list row for one found address. createViewHolder inflates the address
 * layout without attaching it to the parent, and bindToViewHolder forwards the model to the
 * holder. The holder's bind first sets the name with its matched parts highlighted, then sets the
 * title's padding from theme offsets.
 */
package ru.gardetra.sbis.address_chooser.impl.search_panel.crud4.ui

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.address_chooser.databinding.AddressChooserSearchAddressItemBinding
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModel
import ru.gardetra.sbis.address_chooser.generated.HAddressViewModelSearchFields
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Хэлпер для создания вьюхолдера найденного адреса в сервисе выбора адреса.
 *
 */
internal class AddressChooserListItemViewHolderHelper :
    ViewHolderHelper<HAddressViewModel, AddressChooserListItemViewHolderHelper.AddressChooserListItemViewHolder> {

    /** @inheritDoc **/
    override fun bindToViewHolder(data: HAddressViewModel, viewHolder: AddressChooserListItemViewHolder) {
        viewHolder.bind(data)
    }

    /** @inheritDoc **/
    override fun createViewHolder(parentView: ViewGroup) = AddressChooserListItemViewHolder(
        AddressChooserSearchAddressItemBinding.inflate(
            LayoutInflater.from(parentView.context),
            parentView,
            false
        )
    )

    /**
     * Вьюхолдер найденного адреса в сервисе выбора адреса.
     *
     * @param binding байндинг для вью холдера.
     */
    @Suppress("EmptyMethod")
    internal class AddressChooserListItemViewHolder(
        private val binding: AddressChooserSearchAddressItemBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Заполнение контента вьюхолдера.
         *
         * @param address подробная информация об адресе.
         */
        fun bind(address: HAddressViewModel) {
            with(binding) {
                addressChooserSearchAddressItemTitle.setTextWithHighlightRanges(
                    text = address.name,
                    highlightRanges = address.searchHighlights[HAddressViewModelSearchFields.NAME]?.map {
                        // Highlights are mapped as in the header row: field0..field1 includes both
                        // ends, and a missing NAME entry passes null.
                        it.field0..it.field1
                    },
                )

                // Padding is set on every bind rather than when the holder is created, so a
                // recycled holder gets the same insets again.
                val context = root.context
                // Both sides get XL plus M, and top and bottom get M alone. If XL were 24 px and M
                // 12 px, the title would get 36 px left and right and 12 px above and below.
                val leftPadding = (Offset.XL.getDimenPx(context) + Offset.M.getDimenPx(context))
                addressChooserSearchAddressItemTitle.setPadding(
                    leftPadding,
                    Offset.M.getDimenPx(context),
                    leftPadding,
                    Offset.M.getDimenPx(context)
                )
            }
        }
    }
}
