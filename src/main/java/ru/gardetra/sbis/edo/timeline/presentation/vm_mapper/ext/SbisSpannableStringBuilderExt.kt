package ru.gardetra.sbis.edo.timeline.presentation.vm_mapper.ext

import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.AttrRes
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Добавление строки для раскраски конкретным цветом темы
 * @param themedContext тема для поиска цвета по аттрибуту
 * @param text строка, которую модно покрасить
 * @param colorAttrInt аттрибут для поиска цвета
 */
internal fun SbisSpannableStringBuilder.appendAttrColored(
    themedContext: SbisThemedContext,
    text: CharSequence,
    @AttrRes colorAttrInt: Int
) = apply {
    // SPAN_EXCLUSIVE_EXCLUSIVE stops text appended later from taking on this color.
    append(
        text,
        ForegroundColorSpan(themedContext.getColorFromAttr(colorAttrInt)),
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}

/**
 * Добавление иконки SabyFont
 * @param themedContext тема для поиска цвета по аттрибуту
 * @param icon иконка для добавления
 * @param colorAttrInt аттрибут для поиска цвета
 */
internal fun SbisSpannableStringBuilder.appendAttrColoredIcon(
    themedContext: SbisThemedContext,
    icon: SabyFontIcon,
    @AttrRes colorAttrInt: Int
) = apply {
    // The start is captured before appending, so the typeface span covers only the icon symbol and
    // not earlier content in the builder.
    val startPosition = length
    appendAttrColored(themedContext, icon.symbol, colorAttrInt)
    // The typeface span covers the same range as the color span, so both styles apply to exactly
    // the icon characters.
    setSpan(
        CustomTypefaceSpan(icon.getTypeface(themedContext)),
        startPosition,
        length,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )
}
