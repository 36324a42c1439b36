/*
 * Models KPI values for display as a sealed set of variants, each rendering itself as text,
 * optionally after a string-resource prefix. Coefficient and Percent read the shared mutable
 * alignValueAsMoney flag and, when it is set, pass their text through
 * getWithTransparentFractionalPart; the other variants ignore it.
 */
package ru.gardetra.sbis.motivation_common.kpi

import android.content.Context
import android.text.Spannable

import androidx.annotation.StringRes

import org.joda.time.LocalTime

import ru.gardetra.sbis.motivation_common.R
import ru.gardetra.sbis.motivation_common.money.Money
import ru.gardetra.sbis.motivation_common.money.toDisplayWithPrefix
import ru.gardetra.sbis.motivation_common.money.toDisplayWithStyle
import ru.gardetra.sbis.motivation_common.utils.getWithTransparentFractionalPart

/**
 * Типы значений показателей, доступные в интерфейсе
 */
sealed class ValueVariant {

    /**
     * Выровнять значение по фонду оплаты
     */
    var alignValueAsMoney: Boolean = false

    abstract fun toDisplay(context: Context): CharSequence
    abstract fun toDisplayWithPrefix(context: Context, @StringRes prefixRes: Int): CharSequence

    /**
     * 1.00
     */
    data class Coefficient(val coefficient: String) : ValueVariant() {
        /**
         * The flag is read at render time, so it must be set beforehand; toUIValueVariantOrNull
         * sets it right after construction.
         */
        override fun toDisplay(context: Context): CharSequence = when (alignValueAsMoney) {
            false -> coefficient
            true -> coefficient.getWithTransparentFractionalPart(context)
        }

        /**
         * The prefix resource text comes first, with no separator added.
         */
        override fun toDisplayWithPrefix(context: Context, prefixRes: Int): String =
            context.getString(prefixRes) + toDisplay(context)
    }

    /**
     * Пустое значение
     */
    object Empty : ValueVariant() {
        override fun toDisplay(context: Context): String =
            String()

        /**
         * The prefix is dropped, so an empty value renders as nothing at all.
         */
        override fun toDisplayWithPrefix(context: Context, prefixRes: Int): String =
            toDisplay(context)
    }

    /**
     * 50₽
     */
    data class MoneyValue(val money: Money) : ValueVariant() {
        override fun toDisplay(context: Context): Spannable =
            money.toDisplayWithStyle(context)

        /**
         * Delegates to the money formatter, so the result stays a Spannable.
         */
        override fun toDisplayWithPrefix(context: Context, prefixRes: Int): Spannable =
            money.toDisplayWithPrefix(context, prefixRes)
    }

    /**
     * 50%
     */
    data class Percent(val percent: String) : ValueVariant() {
        override fun toDisplay(context: Context): CharSequence {
            // The unit is appended before the optional alignment, so the aligned text covers the
            // unit too.
            val display = "$percent${context.getString(R.string.motivation_unit_percentage)}"
            return when (alignValueAsMoney) {
                false -> display
                true -> display.getWithTransparentFractionalPart(context)
            }
        }

        override fun toDisplayWithPrefix(context: Context, prefixRes: Int): String =
            context.getString(prefixRes) + toDisplay(context)
    }

    /**
     * 12:32
     */
    data class Time(val time: LocalTime) : ValueVariant() {
        /**
         * H:mm gives unpadded 24-hour time, e.g. 09:05 shows as 9:05 and 18:30 stays 18:30.
         */
        override fun toDisplay(context: Context): CharSequence =
            time.toString(PATTERN)

        override fun toDisplayWithPrefix(context: Context, prefixRes: Int): CharSequence =
            context.getString(prefixRes) + toDisplay(context)

        companion object {
            const val PATTERN = "H:mm"
        }
    }
}
