package ru.gardetra.sbis.gift_shop.player_components

import ru.gardetra.sbis.common.util.UrlUtils
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.gift_shop.ui.Model
import ru.gardetra.sbis.gift_shop.ui.currency.Currency
import ru.gardetra.sbis.gift_shop.ui.gift.Gift
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsBoolean
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsDouble
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsInt
import ru.gardetra.sbis.widget_player.converter.attributes.store.getAsJsonAttributesList

/**
 * Обработчик обновлений виджета
 *
 * @property emptyHiddenByDefault `false` - виджет должен показываться даже если данных нет.
 */
internal class Updater : WidgetElementUpdater<Element> {

    override val emptyHiddenByDefault = false

    /**
     * Every error is accepted, and element.model is not touched, so the last parsed model stays in
     * place.
     */
    override suspend fun onDataError(element: Element, error: WidgetDataError): Boolean {
        return true
    }

    override suspend fun onDataRefreshed(element: Element, data: AttributesStore): Boolean {
        // True only when parsing gives a model that differs from the current one by equals. If
        // there is no stand URL, the result is false and the old model is kept.
        return parseData(data)?.let { model ->
            if (element.model != model) {
                element.model = model
                true
            } else {
                false
            }
        } ?: false
    }

    private fun parseData(attributes: AttributesStore): Model? {
        // A missing or empty stand URL means no model is built. The URL is also copied into every
        // gift as standUrl.
        val link = attributes.get(GIFT_STAND_URL)
            ?.takeIf { it.isNotEmpty() }
            ?: return null
        val currencies = parseCurrencies(attributes)
        // A single currency goes into mainCurrency, and currencies is left empty. With none or
        // several, mainCurrency is null and the whole list goes to currencies. For example, 3 parsed
        // currencies give mainCurrency = null and 3 entries in currencies.
        return Model(
            mainCurrency = currencies.singleOrNull(),
            currencies = if (currencies.size == 1) emptyList() else currencies,
            gifts = parseGifts(attributes, link),
            standUrl = link,
            showMore = attributes.getAsBoolean(GIFT_SHOW_MORE) ?: false
        )
    }

    private fun parseCurrencies(attributes: AttributesStore): List<Currency> {
        return attributes.getAsJsonAttributesList(CURRENCIES).map { attrs ->
            Currency(
                amount = attrs.getAsDouble(CURRENCY_AMOUNT).toAmount(),
                icon = attrs[CURRENCY_ICON_URL].formatWithHost()
            )
        }
    }

    /**
     * A gift without an id gets NO_ID, and one without a folder gets ROOT_CATEGORY.
     */
    private fun parseGifts(attributes: AttributesStore, link: String): List<Gift> {
        return attributes.getAsJsonAttributesList(GIFTS).map { attrs ->
            Gift(
                id = attrs.getAsInt(GIFT_ID) ?: NO_ID,
                categoryId = attrs[GIFT_CATEGORY_ID] ?: ROOT_CATEGORY,
                name = attrs[GIFT_NAME] ?: "",
                imageUrl = attrs[GIFT_IMAGE_IRL].formatWithHost(),
                price = Currency(
                    amount = attrs.getAsDouble(GIFT_PRICE).toAmount(),
                    icon = attrs[GIFT_CURRENCY_ICON].formatWithHost()
                ),
                standUrl = link
            )
        }
    }

    /**
     * A null URL becomes an empty string and is not passed to UrlUtils.
     */
    private fun String?.formatWithHost(): String =
        this?.let { UrlUtils.checkAndFormatUrlWithHost(it) } ?: ""

    /**
     * A missing amount becomes an empty string, not a formatted zero.
     */
    private fun Double?.toAmount(): String =
        this?.let { formatMoney(amount = it, hasCurrencySign = false) } ?: ""
}
