/*
 * Shows a list of Currency values in a RecyclerView whose item layout params are made for a
 * Flexbox layout manager. It diffs items by icon and redraws them when any field changes. Every
 * item calls one shared click callback that receives no argument, so the callback cannot tell
 * which currency was tapped.
 */
package ru.gardetra.sbis.gift_shop.ui.currency

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.google.android.flexbox.FlexboxLayoutManager

import ru.gardetra.sbis.design.utils.setImageUrl
import ru.gardetra.sbis.gift_shop.databinding.GiftShopCurrencyItemBinding

class CurrencyAdapter(
    private val clickListener: () -> Unit
) : ListAdapter<Currency, CurrencyAdapter.CurrencyViewHolder>(
    object : DiffUtil.ItemCallback<Currency>() {
        /**
         * Identity is the icon template alone, so two entries with the same icon but different
         * amounts are treated as one item whose contents changed.
         */
        override fun areItemsTheSame(oldItem: Currency, newItem: Currency) = oldItem.hasSameIcon(newItem)
        override fun areContentsTheSame(oldItem: Currency, newItem: Currency) = oldItem == newItem
    }
) {

    override fun onBindViewHolder(holder: CurrencyViewHolder, position: Int) {
        return holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CurrencyViewHolder {
        val itemBinding = GiftShopCurrencyItemBinding.inflate(LayoutInflater.from(parent.context))
        // Inflating without a parent leaves no layout params, so Flexbox ones are set here.
        itemBinding.root.layoutParams = FlexboxLayoutManager.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        itemBinding.root.setOnClickListener { clickListener() }
        return CurrencyViewHolder(itemBinding)
    }

    class CurrencyViewHolder(private val binding: GiftShopCurrencyItemBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(data: Currency) {
            with(binding) {
                giftShopRewardItemAmount.text = data.amount
                // The icon's layout width in pixels becomes the size substituted into the URL
                // template.
                giftShopRewardItemIcon.setImageUrl(data.buildUrl(giftShopRewardItemIcon.layoutParams.width))
            }
        }
    }
}
