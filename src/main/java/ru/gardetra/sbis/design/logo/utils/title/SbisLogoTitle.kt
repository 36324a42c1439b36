/*
 * Models the logo caption as a closed set of cases and builds styled text for each case from the
 * logo's style data. Each case appends its strings through a shared helper, which colours the
 * appended range and also sets its typeface when the style supplies one. The empty case returns
 * plain empty text with no spans.
 */
package ru.gardetra.sbis.design.logo.utils.title

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.TypefaceSpan
import ru.gardetra.sbis.design.logo.utils.style.LogoTextStyle
import ru.gardetra.sbis.design.logo.utils.style.SbisLogoStyleData
import ru.gardetra.sbis.design.theme.res.SbisString

/**
 * Текст логотипа.
 */
sealed class SbisLogoTitle {

    /** Текст логотипа с цветами и шрифтами стиля [styleData]. */
    abstract fun getSpannedString(styleData: SbisLogoStyleData, context: Context): CharSequence

    /** Без текста. */
    data object Empty : SbisLogoTitle() {
        override fun getSpannedString(styleData: SbisLogoStyleData, context: Context): CharSequence = ""
    }

    /**
     * Одно название.
     */
    data class SingleName(val name: SbisString) : SbisLogoTitle() {
        /**
         * A single name uses the style meant for the lone-name layout.
         */
        override fun getSpannedString(styleData: SbisLogoStyleData, context: Context): CharSequence =
            SpannableStringBuilder().appendStyled(name.getCharSequence(context), styleData.singleNameTextStyle)
    }

    /**
     * Название бренда и название приложения через пробел.
     */
    data class BrandAndAppName(val brandName: SbisString, val appName: SbisString) : SbisLogoTitle() {
        /**
         * The brand part and the app part each get their own style. The joining space is appended
         * without spans, and because the spans are exclusive at both ends, it takes neither style.
         */
        override fun getSpannedString(styleData: SbisLogoStyleData, context: Context): CharSequence =
            SpannableStringBuilder()
                .appendStyled(brandName.getCharSequence(context), styleData.brandNameTextStyle)
                .append(' ')
                .appendStyled(appName.getCharSequence(context), styleData.appNameTextStyle)
    }
}

private fun SpannableStringBuilder.appendStyled(text: CharSequence, style: LogoTextStyle): SpannableStringBuilder {
    // The length is saved before appending so the spans cover exactly the new text; for example,
    // appending 4 characters to a builder of length 6 spans 6 to 10.
    val start = length
    append(text)
    // Exclusive-exclusive flags stop later appends from extending this span.
    setSpan(ForegroundColorSpan(style.color), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    // Without a typeface, the range keeps the font of the view that shows it.
    style.typeface?.let { typeface: Typeface ->
        setSpan(TypefaceSpan(typeface), start, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    return this
}
