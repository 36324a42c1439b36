/*
 * Defines the closed set of value kinds an achievement can show, each able to render itself as
 * text for a given Context. Money delegates to toDisplayWithStyle. Percent and Quantity print the
 * number followed by a space and a unit, and only the unit takes the theme's unaccented text
 * color. VirtualCoin prints just the formatted number with no unit.
 */
package ru.gardetra.sbis.motivation_screens.features.common.achievements

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import ru.gardetra.sbis.common.util.formatMoney
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle

/**
 * Тип содержимого достежения в зависимости от типа регламета.
 */
sealed interface AchievementValue {
    /**
     * A Context is required because rendering reads theme colors and string resources.
     */
    fun toDisplay(context: Context): CharSequence

    /**
     * Получено значение - деньги.
     *
     * @property value Значение.
     */
    data class Money(val value: ru.gardetra.sbis.motivation_common.money.Money) : AchievementValue {

        override fun toDisplay(context: Context): CharSequence =
            value.toDisplayWithStyle(context)
    }

    /**
     * Получено значение о процентах.
     *
     * @property value значение.
     */
    data class Percent(val value: Double) : AchievementValue {

        override fun toDisplay(context: Context): CharSequence {
            // value is a Double printed through a string template, so 15 appears as "15.0 %".
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps the color on the "%" only and off any text appended
            // later.
            return SpannableStringBuilder("$value ")
                .append(
                    "%",
                    ForegroundColorSpan(
                        ThemeUtil.getThemeColorInt(
                            context,
                            R.attr.unaccentedTextColor,
                        )
                    ),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
        }
    }

    /**
     * Получено значение - количество.
     *
     * @property value Значение.
     */
    data class Quantity(val value: Long) : AchievementValue {

        /**
         * The count is formatted with formatMoney, then followed by a space and the quantity unit
         * string, which is drawn in the unaccented color.
         */
        override fun toDisplay(context: Context): CharSequence =
            SpannableStringBuilder(formatMoney(value, false) + " ")
                .append(
                    context.getString(ru.gardetra.sbis.motivation_screens.R.string.motivation_achievement_list_item_quantity_currency),
                    ForegroundColorSpan(
                        ThemeUtil.getThemeColorInt(
                            context,
                            R.attr.unaccentedTextColor,
                        )
                    ),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
    }

    /**
     * Получено значение - виртуальная монета.
     *
     * @property value Значение.
     */
    data class VirtualCoin(val value: VirtualCoinInfo) : AchievementValue {

        /**
         * Only the coin amount is formatted here; name and icon are not part of this text.
         */
        override fun toDisplay(context: Context): CharSequence =
            formatMoney(value.value, false)
    }
}
