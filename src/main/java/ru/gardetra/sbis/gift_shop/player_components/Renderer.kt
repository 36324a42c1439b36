/*
 * Fills the widget template layout for a gift shop element. Construction sets the background and
 * the title, plus a whole-widget click that dispatches WidgetClicked. The content view and the
 * currency badge are created lazily on first use. On each render the main currency badge is shown
 * in the title or removed from it. Then either an empty stub or the gift view bound to the model
 * is set as content. Click listeners on the gift view dispatch widget, gift and gift-price events
 * through the same dispatcher.
 */
package ru.gardetra.sbis.gift_shop.player_components

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.theme.res.SbisDrawable
import ru.gardetra.sbis.design.utils.nonSyncLazy
import ru.gardetra.sbis.design.utils.setImageUrl
import ru.gardetra.sbis.design.widget_template.api.WidgetBackgroundColor
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateContent
import ru.gardetra.sbis.design.widget_template.api.WidgetTemplateLayoutApi
import ru.gardetra.sbis.gift_shop.R
import ru.gardetra.sbis.gift_shop.databinding.GiftShopCurrencyItemBinding
import ru.gardetra.sbis.gift_shop.ui.GiftShopWidgetEvent
import ru.gardetra.sbis.gift_shop.ui.GiftShopWidgetView
import ru.gardetra.sbis.gift_shop.ui.Model
import ru.gardetra.sbis.gift_shop.ui.currency.Currency
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.dashboard.DashboardItemWidgetRenderer
import ru.gardetra.sbis.widget_player.mvi_extensions.event.WidgetViewEventDispatcher

/**
 * Рендерер контентной области виджета.
 */
class Renderer(
    private val context: WidgetContext,
    private val layout: WidgetTemplateLayoutApi,
    internal val eventDispatcher: WidgetViewEventDispatcher<GiftShopWidgetEvent>,
) : DashboardItemWidgetRenderer<Element> {

    /**
     * Created once per renderer and reused on every render. Its width matches the parent while its
     * height wraps the content.
     */
    private val widgetView: GiftShopWidgetView by nonSyncLazy {
        GiftShopWidgetView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            setWidgetClickListener {
                eventDispatcher.dispatch(GiftShopWidgetEvent.WidgetClicked)
            }
            setGiftClickListener { gift ->
                eventDispatcher.dispatch(GiftShopWidgetEvent.GiftClicked(gift))
            }
            setGiftPriceClickListener { gift ->
                eventDispatcher.dispatch(GiftShopWidgetEvent.GiftPriceClicked(gift))
            }
        }
    }
    /**
     * Inflated lazily, so a model without a main currency never inflates this binding.
     */
    private val mainCurrencyBinding: GiftShopCurrencyItemBinding by nonSyncLazy {
        GiftShopCurrencyItemBinding.inflate(LayoutInflater.from(context))
    }

    init {
        layout.setBackground(WidgetBackgroundColor.INFO)
        layout.setOnClickListener {
            eventDispatcher.dispatch(GiftShopWidgetEvent.WidgetClicked)
        }
        layout.titleApi.title.setText(context.getString(R.string.gift_shop_title))
    }

    /**
     * A null currency clears the title's right-hand view. Otherwise the same binding root is
     * refilled with the amount and an icon URL sized for X2L, then set again.
     */
    private fun bindMainCurrency(currency: Currency?) {
        if (currency == null) {
            layout.titleApi.setRightCustomView(null)
            return
        }

        with(mainCurrencyBinding) {
            giftShopRewardItemAmount.text = currency.amount
            giftShopRewardItemIcon.setImageUrl(
                currency.buildUrl(IconSize.X2L.getDimenPx(root.context))
            )
            layout.titleApi.setRightCustomView(root)
        }
    }

    private fun showEmptyStub() {
        layout.setContent(
            WidgetTemplateContent.Stub(
                text = PlatformSbisString.Res(R.string.gift_shop_empty_title),
                image = SbisDrawable.Res(R.drawable.gift_shop_no_gift_image_stub),
            )
        )
    }

    private fun showMainContent(model: Model) {
        layout.setContent(WidgetTemplateContent.Layout(widgetView))
        widgetView.bind(model)
    }

    override fun render(element: Element) {
        val model = element.model
        // The currency is bound before the branch, so the title badge updates even when the stub
        // is shown.
        bindMainCurrency(model.mainCurrency)
        // The stub appears only when there are neither gifts nor currencies. For example, hasGifts
        // false with showCurrencies true still shows the main content.
        if (!model.hasGifts && !model.showCurrencies) {
            showEmptyStub()
            return
        }
        showMainContent(model)
    }
}
