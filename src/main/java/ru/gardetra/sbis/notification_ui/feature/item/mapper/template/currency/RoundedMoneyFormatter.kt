/*
 * Formats a CurrencyVM amount as text rounded to a whole number, in one color. CurrencyConfig
 * picks the shared defaultRoundedMoneyFormatter by default when the model has a currency icon
 * value.
 */
package ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency

import android.content.Context
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CurrencyVM

/**
 * Возвращает текстовое представление суммы без дробной части
 * [ru.gardetra.sbis.notification_ui.feature.item.model.template.CurrencyVM]
 */
public class RoundedMoneyFormatter(
    private val valueColor: SbisColor = StyleColor.SECONDARY.textColor,
) : CurrencyFormatter {

    /**
     * The context is used only to resolve the color, and no font size is passed here.
     */
    override fun format(context: Context, vm: CurrencyVM): CharSequence =
        FormatCurrencyUtil.formatRoundingCurrencyAsSpannable(
            vm.value,
            false,
            valueColor.getColor(context),
        )
}
