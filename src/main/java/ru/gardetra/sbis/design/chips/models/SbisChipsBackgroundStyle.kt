/*
 * Resolves the colours and border of a chip from a theme Context for the unselected, selected and
 * disabled states. Accented keeps a default unselected background and a borderless selected state,
 * and takes its selected background from its mode. Unaccented uses a pale unselected background
 * and takes the selected background, border, icon and text colours from its mode. Both variants
 * build ColorStateLists against the shared TEXT_COLOR_STATES rows, so every colour array must list
 * its values in that row order. customColor, when given, never replaces the two disabled slots.
 */
package ru.gardetra.sbis.design.chips.models

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.theme.res.createColor

/**
 * Доступные наборы стилей фона плашки для различных состояний.
 */
sealed class SbisChipsBackgroundStyle {

    /**
     * Возвращает цвет фона для невыбранной plashki
     */
    @ColorInt
    internal abstract fun getBackgroundColor(context: Context): Int

    /**
     * Возвращает цвет фона для выбранной plashki
     */
    @ColorInt
    internal abstract fun getBackgroundColorSelected(context: Context): Int

    /**
     * Возвращает цвет рамки для выбранной plashki
     */
    @ColorInt
    internal abstract fun getBorderColorSelected(context: Context): Int

    /**
     * Возвращает толщину бордера для выбранной plashki
     */
    @Px
    internal abstract fun getBorderThicknessSelected(context: Context): Int

    /**
     * @return токен цвета счетчика для выбранной plashki или null по умолчанию
     */
    internal abstract fun getCountersColorSelected(context: Context): SbisColor?

    /**
     * Возвращает [ColorStateList], описывающий цвета иконок в зависимости от состояния, feature-цвета [customColor].
     */
    internal abstract fun getIconColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList

    /**
     * Возвращает [ColorStateList], описывающий цвета текста в зависимости от состояния, feature-цвета [customColor].
     */
    internal abstract fun getTitleColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList

    /**
     * Акцентный режим плашки
     */
    data class Accented (internal val mode: SbisChipsStyle) : SbisChipsBackgroundStyle() {
        /**
         * The unselected background ignores mode, so every accented chip looks the same until it
         * is selected.
         */
        override fun getBackgroundColor(context: Context): Int = BackgroundColor.DEFAULT.getValue(context)

        override fun getBackgroundColorSelected(context: Context): Int = mode.getBackgroundColor(context)

        /**
         * The selected state is marked only by the mode background; a transparent colour with zero
         * thickness draws no border.
         */
        override fun getBorderColorSelected(context: Context): Int = Color.TRANSPARENT

        override fun getBorderThicknessSelected(context: Context): Int = 0

        /**
         * The counter reuses the selected text colour token, wrapped as an SbisColor. Unaccented
         * returns null here instead.
         */
        override fun getCountersColorSelected(context: Context): SbisColor =
            createColor(TextColor.ITEM_SELECTED.getValue(context))

        /**
         * customColor replaces only the last slot, the enabled unselected colour. A selected icon
         * stays ITEM_SELECTED even when a custom colour is set.
         */
        override fun getIconColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList {
            val colors = intArrayOf(
                IconColor.ITEM_SELECTED.getValue(context),
                IconColor.READ_ONLY.getValue(context),
                IconColor.ITEM_SELECTED.getValue(context),
                customColor ?: IconColor.LABEL.getValue(context),
            )
            return ColorStateList(TEXT_COLOR_STATES, colors)
        }

        /**
         * Unlike the icon list, customColor here replaces both the enabled selected and the
         * enabled unselected slots.
         */
        override fun getTitleColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList {
            val colors = intArrayOf(
                TextColor.ITEM_SELECTED.getValue(context),
                TextColor.READ_ONLY.getValue(context),
                customColor ?: TextColor.ITEM_SELECTED.getValue(context),
                customColor ?: TextColor.DEFAULT.getValue(context)
            )
            return ColorStateList(TEXT_COLOR_STATES, colors)
        }
    }

    /**
     * Неакцентный режим плашки
     */
    data class Unaccented(internal val mode: SbisChipsUnaccentedStyle) : SbisChipsBackgroundStyle() {
        /**
         * As in Accented, the unselected background does not depend on mode; only the selected
         * look varies.
         */
        override fun getBackgroundColor(context: Context): Int = StyleColor.PALE.getColor(context)

        override fun getBackgroundColorSelected(context: Context): Int = mode.getBackgroundColorSelected(context)

        override fun getBorderColorSelected(context: Context): Int = mode.getBorderColorSelected(context)

        override fun getBorderThicknessSelected(context: Context): Int = mode.getBorderThicknessSelected(context)

        override fun getCountersColorSelected(context: Context): SbisColor? = null

        /**
         * Without customColor, the enabled slots come from the mode: the selected icon colour
         * first, then the default one, matching rows 2 and 3 of TEXT_COLOR_STATES.
         */
        override fun getIconColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList {
            val colors = intArrayOf(
                IconColor.ITEM_SELECTED.getValue(context),
                IconColor.READ_ONLY.getValue(context),
                customColor ?: mode.getSelectedIconColor(context),
                customColor ?: mode.getIconColor(context),
            )
            return ColorStateList(TEXT_COLOR_STATES, colors)
        }

        override fun getTitleColorStateList(context: Context, @ColorInt customColor: Int?): ColorStateList {
            val colors = intArrayOf(
                TextColor.ITEM_SELECTED.getValue(context),
                TextColor.READ_ONLY.getValue(context),
                customColor ?: mode.getSelectedTextColor(context),
                customColor ?: mode.getTextColor(context),
            )
            return ColorStateList(TEXT_COLOR_STATES, colors)
        }
    }

    private companion object {

        /**
         * ColorStateList takes the first row that matches the view state, and a negative attribute
         * means that state must be absent. So an enabled selected chip fails rows 0 and 1 and
         * matches row 2. A disabled selected chip matches row 0 before it can reach row 1. The
         * empty last row matches any state and so acts as the fallback.
         */
        val TEXT_COLOR_STATES = arrayOf(
            intArrayOf(-android.R.attr.state_enabled, android.R.attr.state_selected),
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_selected),
            intArrayOf()
        )
    }
}
