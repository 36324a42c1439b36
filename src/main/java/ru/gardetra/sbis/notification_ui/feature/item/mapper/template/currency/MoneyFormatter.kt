/*
 * Turns the amount of a CurrencyVM into styled text where the whole and fractional parts can
 * differ in color and size. CurrencyConfig picks the shared defaultMoneyFormatter by default when
 * the model has no currency icon value.
 */
package ru.gardetra.sbis.notification_ui.feature.item.mapper.template.currency

import android.content.Context
import ru.gardetra.sbis.common.util.FormatCurrencyUtil
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.notification_ui.feature.item.model.template.CurrencyVM

/**
 * Возвращает сумму [ru.gardetra.sbis.notification_ui.feature.item.model.template.CurrencyVM]
 * в виде строки с разным цветом для целой и дробной части.
 */
public class MoneyFormatter(
    public val textColor: SbisColor = StyleColor.SECONDARY.textColor,
    public val textSize: FontSize = FontSize.XL,
    private val decimalColor: SbisColor = TextColor.READ_ONLY,
    private val decimalTextSize: FontSize = FontSize.M,
) : CurrencyFormatter {

    /**
     * Each call resolves all four colors and sizes against the given context, so one instance
     * follows the current theme. The whole-part color and size go to the utility first, then the
     * fractional-part pair.
     */
    override fun format(context: Context, vm: CurrencyVM): CharSequence =
        FormatCurrencyUtil.formatCurrencyAsSpannable(
            context,
            vm.value,
            false,
            textColor.getColor(context),
            textSize.getScaleOffDimenPx(context),
            decimalColor.getColor(context),
            decimalTextSize.getScaleOffDimenPx(context),
        )
}
