/*
 * Amount with an optional sign and icon. The display text comes from the stored formatter, which
 * receives the whole model, so sign, icon and size are all available to it.
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.template

import android.content.Context
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency.CurrencyFormatter

data class CurrencyVM(
    val value: Double,
    val valueFormatter: CurrencyFormatter,
    val sign: String?,
    val icon: String?,
    val iconSize: IconSize = IconSize.X3L
) {

    fun getValueForShow(context: Context): CharSequence =
        valueFormatter.format(context, this)

}
