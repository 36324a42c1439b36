/*
 * Data-binding adapters that set a text view's text from a string resource or an SbisString, and
 * switch a DescLayout's top padding on or off.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.res.SbisString
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.edo.doc.card.extension.desc.DescLayout

/** Задаёт заголовок спойлера с дополнительными файлами и их количеством. */
@BindingAdapter("attachmentsSpoilerTitle")
internal fun SbisTextView.setAttachmentsSpoilerTitle(attachmentsCount: Int) {
    // With 3 attachments the text becomes the resource string followed by " (3)".
    text = context.getString(R.string.edodoccardext_attachments_spoiler_title) + " ($attachmentsCount)"
}

/** Задаёт верхний отступ у [DescLayout]. */
@BindingAdapter("hasTopPadding")
internal fun DescLayout.setHasTopPadding(hasTopPadding: Boolean) {
    // Top padding is the theme's offset_xs size in pixels when enabled, otherwise 0; the other
    // three sides keep their current values.
    val vertPadding = if (hasTopPadding) ThemeUtil.getDimenPx(context, ru.gardetra.sbis.design.R.attr.offset_xs) else 0
    setPadding(paddingLeft, vertPadding, paddingRight, paddingBottom)
}

/** Устанавливает текст из [SbisString]. */
@BindingAdapter("sbisText")
internal fun SbisTextView.setSbisText(sbisText: SbisString) {
    text = sbisText.getString(context)
}
