/*
 * Shows the gift shop widget: a wrapping row of currencies, a horizontal list of gifts with an
 * optional "show more" tail, and a title shown when there are no gifts. bind pushes a Model into
 * all three parts and toggles their visibility. Click listeners are kept in fields set by the
 * setters. The adapter, gift items and show-more item read those fields only when a click happens,
 * so the setters work whether they are called before or after bind.
 */
package ru.gardetra.sbis.gift_shop.ui

import android.content.Context
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import ru.gardetra.sbis.design.list_utils.decoration.Decoration
import ru.gardetra.sbis.design.list_utils.decoration.offset.BaseOffsetProvider
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.gift_shop.databinding.GiftShopWidgetBinding
import ru.gardetra.sbis.gift_shop.ui.currency.CurrencyAdapter
import ru.gardetra.sbis.gift_shop.ui.gift.Gift
import ru.gardetra.sbis.gift_shop.ui.gift.GiftItem
import ru.gardetra.sbis.gift_shop.ui.show_more.ShowMoreVHHelper
import ru.gardetra.sbis.gift_shop.ui.show_more.ShowMoreViewHolder
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.list.view.section.SectionsHolder
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Sections

internal class GiftShopWidgetView(context: Context) : ConstraintLayout(context) {

    private val binding = GiftShopWidgetBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Every click reported by the currency adapter is forwarded to the widget click listener that
     * is current at that moment.
     */
    private val adapter = CurrencyAdapter { widgetClickListener?.invoke() }

    private val currencyList = binding.giftShopWidgetCurrenciesList.apply {
        // Currencies flow left to right and wrap onto new lines, aligned to the start.
        val currenciesLayoutMgr = FlexboxLayoutManager(context).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.FLEX_START
        }
        layoutManager = currenciesLayoutMgr
        // The qualified name is needed because inside apply the bare name adapter would refer to
        // the list's own adapter property.
        adapter = this@GiftShopWidgetView.adapter
    }

    private val giftsList = binding.giftShopWidgetGiftsList.apply {
        isHorizontal(true)
    }

    private val emptyShopTitle = binding.giftShopWidgetEmptyTitle

    private var widgetClickListener: (() -> Unit)? = null
    private var giftClickListener: ((gift: Gift) -> Unit)? = null
    private var giftPriceClickListener: ((gift: Gift) -> Unit)? = null

    /**
     * This runs after the property initializers above, so both lists already exist when
     * decorations are added.
     */
    init {
        decorateLists()
        setOnClickListener { widgetClickListener?.invoke() }
    }

    /**
     * Currencies get a larger right gap (Offset.L) than gifts (Offset.S). Both are converted to
     * pixels for the current context.
     */
    private fun decorateLists() {
        currencyList.addItemDecoration(Decoration().apply {
            setOffsets(BaseOffsetProvider().apply { right = Offset.L.getDimenPx(context) })
        })
        giftsList.addItemDecoration(Decoration().apply {
            setOffsets(BaseOffsetProvider().apply { right = Offset.S.getDimenPx(context) })
        })
    }

    /**
     * Returns at most one item. A click on it counts as a click on the whole widget.
     */
    private fun getShowMoreIfNeeded(showMore: Boolean): List<Item<Unit, ShowMoreViewHolder>> =
        if (showMore) {
            listOf(
                Item(
                    Unit,
                    ShowMoreVHHelper(),
                    options = Options(
                        clickAction = { widgetClickListener?.invoke() },
                        customBackground = true,
                        customSidePadding = true
                    )
                )
            )
        } else {
            emptyList()
        }

    /**
     * Builds one section with no margins or dividers. scrollToPosition = 0 scrolls the list back
     * to the start on every bind.
     */
    private fun toListData(model: Model): ListData = Sections(
        SectionsHolder(
            listOf(
                Section(
                    model.gifts.map {
                        // The listeners are passed as lambdas that return the field's current
                        // value, so a setter called later still reaches items already built. For
                        // example, three gifts with showMore true give four items.
                        GiftItem(
                            it,
                            { giftClickListener },
                            { giftPriceClickListener }
                        )
                    } + getShowMoreIfNeeded(model.showMore),
                    ru.gardetra.sbis.list.view.section.Options(
                        hasTopMargin = false,
                        hasDividers = false,
                        hasBottomMargin = false
                    )
                )
            ),
            scrollToPosition = 0
        )
    )

    /**
     * The empty title shows only when there are no gifts. The gift list still receives data while
     * hidden, so with no gifts and showMore true it holds only the show-more item but stays gone.
     */
    fun bind(model: Model) {
        emptyShopTitle.isGone = model.hasGifts

        adapter.submitList(model.currencies)
        currencyList.isGone = !model.showCurrencies

        giftsList.setListData(toListData(model))
        giftsList.isGone = !model.hasGifts
    }

    /**
     * Passing null clears the listener, so clicks on gifts then do nothing.
     */
    fun setGiftClickListener(listener: ((gift: Gift) -> Unit)?) {
        giftClickListener = listener
    }

    fun setGiftPriceClickListener(listener: ((gift: Gift) -> Unit)?) {
        giftPriceClickListener = listener
    }

    fun setWidgetClickListener(listener: (() -> Unit)?) {
        widgetClickListener = listener
    }
}
