/*
 * Holds the inflated show-more layout and sets the button's icon once, at construction, so binding
 * never needs to touch it.
 */
package ru.gardetra.sbis.gift_shop.ui.show_more

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.gift_shop.databinding.GiftShopShowMoreBinding
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class ShowMoreViewHolder(binding: GiftShopShowMoreBinding) : RecyclerView.ViewHolder(binding.root) {
    init {
        with(binding.giftShopShowMoreBtn) {
            setIcon(SabyIcon.Icon.moveCellRight)
        }
    }
}
