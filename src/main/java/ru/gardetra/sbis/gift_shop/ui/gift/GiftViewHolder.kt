/*
 * Draws one gift card with a rounded background, a rounded image, a title and a price button built
 * from the currency item layout. Styling that never changes is applied once in the constructor,
 * while bind fills in the text, image URLs and click handlers for each gift. The listener
 * providers are called on every bind, so a reused holder picks up the current handler. A null
 * result from a provider clears the click handler.
 */
package ru.gardetra.sbis.gift_shop.ui.gift

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewOutlineProvider

import androidx.recyclerview.widget.RecyclerView

import com.facebook.drawee.view.SimpleDraweeView

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.gift_shop.databinding.GiftShopCurrencyItemBinding
import ru.gardetra.sbis.gift_shop.databinding.GiftShopGiftItemBinding

/**
 * @description: Вью холдер для подарков
 */
class GiftViewHolder(
    private val binding: GiftShopGiftItemBinding,
    private val giftClickListenerProvider: () -> ((Gift) -> Unit)?,
    private val giftPriceClickListenerProvider: () -> ((Gift) -> Unit)?
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Runs once per holder; anything set here persists across rebinds, so per-gift values belong
     * in bind.
     */
    init {
        initBackground(binding)
        initGiftImage(binding.giftItemImage)
        binding.giftItemButton.init()
    }

    /**
     * Бинд вьюхолдера
     */
    fun bind(data: Gift) {
        with(binding) {
            // The explicit receiver selects the card-level overload, not the button overload
            // defined on the currency binding.
            binding.bindClickListener(data)

            giftItemTitle.text = data.name

            // The image view's layout width in pixels is the size put into the gift's URL
            // template.
            val imageSize = giftItemImage.layoutParams.width
            giftItemImage.setImageURI(data.buildUrl(imageSize))

            giftItemButton.bind(data)
        }
    }

    /**
     * Отображения и бинд кнопки для покупки подарка
     */
    private fun GiftShopCurrencyItemBinding.bind(data: Gift) {
        // A price is shown only when its icon template is non-empty.
        if (data.hasPrice) {
            bindClickListener(data)

            root.visibility = View.VISIBLE

            giftShopRewardItemAmount.text = data.price.amount

            // Unlike the gift image, the icon size comes from a theme dimension rather than from
            // the view's layout params.
            val imageSize = IconSize.X2L.getDimenPx(root.context)
            giftShopRewardItemIcon.setImageURI(data.price.buildUrl(imageSize))
        } else {
            // INVISIBLE rather than GONE keeps the button's space, so cards with and without a
            // price keep the same layout.
            root.visibility = View.INVISIBLE
        }
    }

    /**
     * Инит кнопки с ценой подарка
     */
    private fun GiftShopCurrencyItemBinding.init() {
        root.setPadding(
            Offset.L.getDimenPx(itemView.context),
            Offset.X2S.getDimenPx(itemView.context),
            Offset.L.getDimenPx(itemView.context),
            Offset.X2S.getDimenPx(itemView.context)
        )

        root.background = GradientDrawable().apply {
            // this@init refers to the currency binding, because inside apply the plain receiver is
            // the drawable.
            cornerRadius = BorderRadius.XS.getDimen(this@init.root.context)
            setColor(StyleColor.UNACCENTED.getBackgroundColor(this@init.root.context))
        }

        giftShopRewardItemAmount.setTextColor(StyleColor.PRIMARY.getTextColor(giftShopRewardItemAmount.context))
        giftShopRewardItemAmount.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            FontSize.X4L.getScaleOnDimen(giftShopRewardItemAmount.context)
        )
    }

    /**
     * Установка кликлистенера
     */
    private fun GiftShopGiftItemBinding.bindClickListener(data: Gift) {
        // A null provider result passes null, which removes any listener left over from a previous
        // gift.
        root.setOnClickListener(
            giftClickListenerProvider.invoke()?.let { function -> View.OnClickListener { function(data) } }
        )
    }

    /**
     * Установка кликлистенера на кнопку покупки
     */
    private fun GiftShopCurrencyItemBinding.bindClickListener(data: Gift) {
        root.setOnClickListener(
            giftPriceClickListenerProvider.invoke()?.let { function -> View.OnClickListener { function(data) } }
        )
    }

    /**
     * Инит вью для отображения изображения
     */
    private fun initGiftImage(image: SimpleDraweeView) {
        // Clipping to the background outline rounds the image corners to match the white rounded
        // drawable set below.
        image.outlineProvider = ViewOutlineProvider.BACKGROUND
        image.clipToOutline = true
        image.background = GradientDrawable().apply {
            cornerRadius = BorderRadius.X3S.getDimen(image.context)
            setColor(Color.WHITE)
        }
    }

    /**
     * Инит вью
     */
    private fun initBackground(binding: GiftShopGiftItemBinding) {
        binding.root.background =
            GradientDrawable().apply {
                setColor(BackgroundColor.DEFAULT.getValue(binding.root.context))
                cornerRadius = BorderRadius.S.getDimen(binding.root.context)
            }
    }
}
