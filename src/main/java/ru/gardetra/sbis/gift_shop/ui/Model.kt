package ru.gardetra.sbis.gift_shop.ui

import ru.gardetra.sbis.gift_shop.ui.currency.Currency
import ru.gardetra.sbis.gift_shop.ui.gift.Gift

/**
 * Модель контента для виджета магазина подарков.
 * Представляет данные, необходимые для отображения виджета.
 * @property mainCurrency основная (выбранная) валюта
 * @property currencies список доступных валют
 * @property gifts список подарков
 * @property standUrl page-хост подарочного магазина
 * @property showMore добавлять элемент "показать ещё"
 */
data class Model(
    val mainCurrency: Currency? = null,
    val currencies: List<Currency> = emptyList(),
    val gifts: List<Gift> = emptyList(),
    val standUrl: String = "",
    val showMore: Boolean = false
) {
    val hasGifts
        get() = gifts.isNotEmpty()
    val showCurrencies
        get() = currencies.isNotEmpty()

    /**
     * Plain concatenation with no separator added. With an empty standUrl the result is just page.
     */
    fun getPageWitFullHost(page: String) = standUrl + page

    /**
     * Empty when either the host or the gifts are missing. Currencies and showMore are not
     * checked.
     */
    fun isEmpty() = standUrl.isEmpty() || gifts.isEmpty()
}
