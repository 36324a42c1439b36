/*
 * Holds a currency amount and an icon URL template whose "%d" placeholder is replaced with the
 * requested size.
 */
package ru.gardetra.sbis.gift_shop.ui.currency

data class Currency(
    val amount: String,
    private val icon: String
) {

    val hasIcon: Boolean
        get() = icon.isNotEmpty()

    fun buildUrl(size: Int): String = icon.replace("%d", "$size")

    fun hasSameIcon(other: Currency) = icon == other.icon
}
