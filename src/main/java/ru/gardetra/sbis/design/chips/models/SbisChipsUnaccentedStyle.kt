/*
 * Gives each unaccented chip style its colors and border width for the normal and selected states,
 * resolved from the theme through a Context on every call. Each constant must supply the selected
 * background. Every other color has a default in the enum body: text DEFAULT, unselected icon
 * LABEL, selected icon DEFAULT and a transparent selected border. A constant overrides only what
 * differs. The selected border thickness is always BorderThickness.S and cannot be overridden.
 */
package ru.gardetra.sbis.design.chips.models

import android.content.Context
import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.Px

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.ThemeTokensProvider
import ru.gardetra.sbis.design.theme.global_variables.BorderThickness
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.SbisComponentDelicateApi

/**
 * Доступные неакцентированные стили для чипсов
 */
enum class SbisChipsUnaccentedStyle {
    DEFAULT {
        @ColorInt
        override fun getBackgroundColorSelected(context: Context): Int =
            ThemeTokensProvider.getColorInt(context, R.attr.defaultContrastBackgroundColorButton)

        // Replaces the default transparent selected border, so a selected DEFAULT chip gets a
        // visible border in the unaccented border color.
        @ColorInt
        override fun getBorderColorSelected(context: Context): Int =
            StyleColor.UNACCENTED.getBorderColor(context)
    },
    /**
     * FILTER keeps the transparent selected border and marks selection only through its secondary
     * background color.
     */
    @SbisComponentDelicateApi FILTER {
        @ColorInt
        override fun getBackgroundColorSelected(context: Context): Int =
            StyleColor.SECONDARY.getSameBackgroundColor(context)

        @ColorInt
        override fun getSelectedTextColor(context: Context): Int =
            TextColor.DEFAULT.getValue(context)

        // Uses LABEL, the same color as the unselected icon, so a FILTER chip's icon does not
        // change color when selected.
        @ColorInt
        override fun getSelectedIconColor(context: Context): Int =
            IconColor.LABEL.getValue(context)
    };
    /**
     * Цвет текста на чипсе в состоянии выбранного
     */
    @ColorInt
    internal open fun getSelectedTextColor(context: Context): Int = TextColor.DEFAULT.getValue(context)

    /**
     * Цвет фона чипса в состоянии выбранного
     */
    @ColorInt
    internal abstract fun getBackgroundColorSelected(context: Context): Int

    /**
     * Цвет иконки чипса в состоянии по умолчанию
     */
    @ColorInt
    internal open fun getIconColor(context: Context): Int = IconColor.LABEL.getValue(context)

    /**
     * Цвет иконки чипса в состоянии выбранного
     */
    @ColorInt
    internal open fun getSelectedIconColor(context: Context): Int = IconColor.DEFAULT.getValue(context)

    /**
     * Цвет текста на чипсе
     */
    @ColorInt
    internal open fun getTextColor(context: Context): Int = TextColor.DEFAULT.getValue(context)

    /**
     * Цвет бордюра чипса в состоянии выбранного
     */
    @ColorInt
    internal open fun getBorderColorSelected(context: Context): Int = Color.TRANSPARENT

    /**
     * Ширина бордюра чипса в состоянии выбранного
     */
    @Px
    internal fun getBorderThicknessSelected(context: Context): Int =
        BorderThickness.S.getDimenPx(context)
}
