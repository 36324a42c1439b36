/*
 * Describes one gift in the catalog: its image URL template takes a size through "%d", its price
 * reuses Currency, and its page address is formatted from a string resource.
 */
package ru.gardetra.sbis.gift_shop.ui.gift

import android.content.Context

import ru.gardetra.sbis.gift_shop.R
import ru.gardetra.sbis.gift_shop.ui.currency.Currency

data class Gift(
    val id: Int,
    val categoryId: String,
    val name: String,
    private val imageUrl: String,
    val price: Currency,
    private val standUrl: String
) {

    val hasPrice: Boolean
        get() = price.hasIcon

    fun buildUrl(size: Int): String = imageUrl.replace("%d", "$size")

    fun getGiftPage(context: Context): String {
        return context.getString(
            R.string.gift_shop_catalog_url,
            standUrl, categoryId, id.toString()
        )
    }
}
