/*
 * Creates and binds gift view holders for the list, sizing each gift card relative to the parent
 * list's width. When the parent has not been measured yet, the card first gets a width taken from
 * the screen, which is corrected once the parent has been laid out. Binding itself is delegated to
 * GiftViewHolder.
 */
package ru.gardetra.sbis.gift_shop.ui.gift

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.util.DeviceUtils
import ru.gardetra.sbis.gift_shop.databinding.GiftShopGiftItemBinding
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * @description: Хелпер для подарков
 */
internal class GiftVHHelper(
    private val giftClickListenerProvider: () -> ((Gift) -> Unit)?,
    private val giftPriceClickListenerProvider: () -> ((Gift) -> Unit)?,
) : ViewHolderHelper<Gift, GiftViewHolder> {

    override fun bindToViewHolder(data: Gift, viewHolder: GiftViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): GiftViewHolder {
        val itemBinding = GiftShopGiftItemBinding.inflate(LayoutInflater.from(parentView.context))
        setItemWidth(itemBinding, parentView)
        return GiftViewHolder(
            binding = itemBinding,
            giftClickListenerProvider = giftClickListenerProvider,
            giftPriceClickListenerProvider = giftPriceClickListenerProvider
        )
    }

    /**
     * Установка ширины для отображения
     */
    private fun setItemWidth(giftItemBinding: GiftShopGiftItemBinding, parentView: ViewGroup) {
        // A width of zero means the parent has not been laid out yet, so its real size is unknown.
        if (parentView.width == 0) {
            setPreliminaryWidth(giftItemBinding)
            // The posted task runs after the pending layout pass, when the parent reports its real
            // width.
            parentView.post { setActualWidth(giftItemBinding, parentView.width) }
        } else {
            setActualWidth(giftItemBinding, parentView.width)
        }
    }

    /**
     * Устанавливает предварительную ширину для отображения
     */
    private fun setPreliminaryWidth(giftItemBinding: GiftShopGiftItemBinding) {
        // Example: on a 1080 px wide screen the preliminary width is 0.7 × 1080 = 756 px.
        giftItemBinding.root.layoutParams = RecyclerView.LayoutParams(
            (ITEM_PRELIMINARY_WIDTH_PERCENT * DeviceUtils.getScreenWidthInPx(giftItemBinding.root.context)).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Устанавливает актуальную ширину для отображения
     */
    private fun setActualWidth(giftItemBinding: GiftShopGiftItemBinding, recyclerViewWidth: Int) {
        if (giftItemBinding.root.layoutParams == null) {
            giftItemBinding.root.layoutParams = RecyclerView.LayoutParams(
                (ITEM_WIDTH_PERCENT * recyclerViewWidth).toInt(),
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        } else {
            // Existing params are changed in place and then reassigned, so the view requests a new
            // layout.
            giftItemBinding.root.layoutParams = giftItemBinding.root.layoutParams.apply {
                width = (ITEM_WIDTH_PERCENT * recyclerViewWidth).toInt()
                height = ViewGroup.LayoutParams.WRAP_CONTENT
            }
        }
    }
}

/**
 * Example: a 1000 px parent gives cards 800 px wide.
 */
private const val ITEM_WIDTH_PERCENT = 0.8
private const val ITEM_PRELIMINARY_WIDTH_PERCENT = 0.7
