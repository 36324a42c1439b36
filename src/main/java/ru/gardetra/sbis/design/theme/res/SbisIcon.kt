/*
 * Models an icon drawn as a font glyph: the caller applies the typeface from getTypeface and then
 * shows the text from getCharSequence. The sealed interface has two parcelable cases. Each case
 * delegates both calls to an icon from a different icon set.
 */
package ru.gardetra.sbis.design.theme.res

import android.content.Context
import android.graphics.Typeface
import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.sabyfonts.SbisNavigationIcons

/**
 * Иконка, отображаемая символом шрифта: символ [getCharSequence] в шрифте [getTypeface].
 */
sealed interface SbisIcon : Parcelable {

    /** Шрифт иконки. */
    fun getTypeface(context: Context): Typeface?

    /** Символ иконки. */
    fun getCharSequence(context: Context): CharSequence

    /**
     * Иконка навигации.
     */
    @Parcelize
    data class Navigation(val icon: SbisNavigationIcons.Icon) : SbisIcon {

        /**
         * The context is passed on so the icon can load its typeface; the symbol is read without
         * one.
         */
        override fun getTypeface(context: Context): Typeface = icon.getTypeface(context)

        override fun getCharSequence(context: Context): CharSequence = icon.symbol
    }

    /**
     * Иконка основного набора шрифта Saby.
     */
    @Parcelize
    data class Saby(val icon: SabyIcon.Icon) : SbisIcon {

        override fun getTypeface(context: Context): Typeface = icon.getTypeface(context)

        override fun getCharSequence(context: Context): CharSequence = icon.symbol
    }
}
