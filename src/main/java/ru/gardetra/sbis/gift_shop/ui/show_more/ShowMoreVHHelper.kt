/*
 * Builds view holders for a list item that carries no data. It inflates the show-more layout, and
 * binding does nothing because the item's data is only Unit.
 */
package ru.gardetra.sbis.gift_shop.ui.show_more

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.gift_shop.databinding.GiftShopShowMoreBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class ShowMoreVHHelper : ViewHolderHelper<Unit, ShowMoreViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): ShowMoreViewHolder =
        ShowMoreViewHolder(GiftShopShowMoreBinding.inflate(LayoutInflater.from(parentView.context)))

    override fun bindToViewHolder(
        data: Unit,
        viewHolder: ShowMoreViewHolder,
    ) = Unit
}
