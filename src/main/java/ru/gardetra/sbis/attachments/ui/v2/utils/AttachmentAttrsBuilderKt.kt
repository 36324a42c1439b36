/*
 * Provides helpers that append a font icon glyph to a spannable builder. The glyph gets the
 * caller's span plus a typeface span for the icon font.
 */
@file:JvmName("AttachmentAttrsBuilderKt")

package ru.gardetra.sbis.attachments.ui.v2.utils

import android.content.Context
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.ForegroundColorSpan

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

fun SbisSpannableStringBuilder.appendIf(
    context: Context,
    attributeIcon: SabyFontIcon,
    span: Any,
    condition: Boolean,
    needSpace: Boolean = true
) {
    if (condition) {
        // The start index is captured before appending so the typeface span can cover exactly the
        // new glyph.
        val startIndex = length

        // Иконка отделяется пробелом от уже добавленного текста
        val formattedAttributeIcon =
            if (length == 0 || !needSpace) attributeIcon.asString() else " ${attributeIcon.asString()}"
        this.append(
            formattedAttributeIcon,
            span,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The typeface span skips the leading space. For example, with length 3 and needSpace set,
        // " X" is appended at 3, so the span covers 4 up to the new length. Into empty text it
        // starts at 0.
        this.setSpan(
            CustomTypefaceSpan(attributeIcon.getTypeface(context)),
            if (startIndex != 0 && needSpace) startIndex + 1 else startIndex,
            this.length,
            SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}

fun colorSpan(@ColorInt color: Int) = ForegroundColorSpan(color)

/**
 * Returns the icon's glyph symbol as plain text.
 */
fun SabyFontIcon.asString(): String = symbol
