package ru.gardetra.sbis.communicator.declaration.crm

import android.content.Context
import ru.gardetra.sbis.design.R.attr as ThemeRes
import ru.gardetra.sbis.design.utils.getThemeColorInt
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Иконка закрытой консультации: символ шрифта иконок и его цвет.
 * Без оценки — отметка о закрытии, с оценкой — палец вверх для положительной и вниз для остальных.
 *
 * @param rate оценка консультации, null — не оценена
 */
fun prepareClosedSabyIcon(rate: CrmRateInfoData?, context: Context): Pair<String, Int> = when {
    rate == null -> SabyIcon.Icon.check.symbol to context.getThemeColorInt(ThemeRes.readonlyIconColor)
    rate.value > 0 -> SabyIcon.Icon.thumbUp.symbol to context.getThemeColorInt(ThemeRes.successIconColor)
    else -> SabyIcon.Icon.thumbDown.symbol to context.getThemeColorInt(ThemeRes.dangerIconColor)
}
