/*
 * Builds a styled comment line. The line starts with a message icon glyph in the icon typeface and
 * the unaccented color, followed by the comment text in a color the caller chooses (LABEL_CONTRAST
 * by default).
 */
package ru.gardetra.sbis.notification_ui.feature.item.model.custom_configs

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal fun JsonViewModel.parseComment(
    context: Context,
    textColor: SbisColor = TextColor.LABEL_CONTRAST
): CharSequence? {
    // If getAsStringNonEmpty returns null for "comment", the whole function returns null and no
    // builder is created.
    val messageText = getAsStringNonEmpty("comment") ?: return null
    return SpannableStringBuilder().apply {
        val icon = SabyIcon.Icon.emptyMessage
        append("${icon.symbol} ")
        // Both prefix spans run from 0 to the current length, so they cover the glyph and its
        // trailing space. For a one-character symbol, that range is 0 to 2.
        setSpan(CustomTypefaceSpan(icon.getTypeface(context)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(
            ForegroundColorSpan(StyleColor.UNACCENTED.getTextColor(context)),
            0,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // The offset where the comment starts is saved so that the text color span begins after
        // the icon prefix.
        val textPosition = length
        append(messageText)
        setSpan(
            ForegroundColorSpan(textColor.getColor(context)),
            textPosition,
            length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
}
