/*
 * Builds styled CharSequences for attachment rows in the vertical list. One is a full title led by
 * a file type or folder icon glyph, another is a title with its extension in a secondary color,
 * and two are attribute strings from AttachmentAttrsBuilder for a default state. The functions
 * share no state, and each returns a new spannable.
 */
package ru.gardetra.sbis.attachments.ui.v2.pattern.vertical.def

import android.content.Context
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan

import java.util.Locale

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel
import ru.gardetra.sbis.attachments.models.v2.base.fullTitle
import ru.gardetra.sbis.attachments.models.v2.base.isFolder
import ru.gardetra.sbis.attachments.models.v2.base.file.AttachmentState
import ru.gardetra.sbis.attachments.ui.v2.utils.AttachmentAttrsBuilder
import ru.gardetra.sbis.attachments.ui.v2.utils.colorSpan
import ru.gardetra.sbis.common.util.FileUiUtil
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.SbisSpannableStringBuilder
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/** Полное имя вложения с иконкой типа файла (или папки) перед ним. */
fun AttachmentModel.fullTitleWithIcon(context: Context): CharSequence {
    return SbisSpannableStringBuilder().apply {
        // Folders always get the same icon, while files pick an icon by the type detected from the
        // extension.
        val icon: SabyFontIcon = if (this@fullTitleWithIcon.isFolder()) {
            SabyIcon.Icon.markCRightLight
        } else {
            // The extension is lowercased with the root locale before type detection, so "PDF"
            // and "pdf" resolve to the same icon.
            this@fullTitleWithIcon.extension
                .lowercase(Locale.ROOT)
                .let(FileUtil::detectFileTypeByExtension)
                .let(FileUiUtil::getNewFileIconByType)
        }

        append(icon.symbol)
        // At this point the builder holds only the icon symbol, so both spans cover just the
        // glyph; setting them after appending the title would restyle the title too.
        setSpan(AbsoluteSizeSpan(FontSize.XS.getScaleOffDimenPx(context)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        setSpan(CustomTypefaceSpan(icon.getTypeface(context)), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Text appended after the glyph falls outside the exclusive spans and keeps the default
        // size and typeface.
        append(" ")
        append(this@fullTitleWithIcon.fullTitle())
    }
}

/**
 * Calls only the two signature checks on the builder; uiAttributes below runs a separate set of
 * checks on a fresh builder.
 */
fun AttachmentState.Default.signs(context: SbisThemedContext): CharSequence =
    AttachmentAttrsBuilder(context, this)
        .isSignedByOthers()
        .isSignedByMe()
        .build()

fun AttachmentState.Default.uiAttributes(context: SbisThemedContext): CharSequence =
    AttachmentAttrsBuilder(context, this)
        .isMalware()
        .isLock()
        .isLink()
        .isLocal()
        .build()

/** Имя вложения, расширение выделено второстепенным цветом. */
fun AttachmentModel.uiTitle(context: SbisThemedContext): CharSequence {
    return SbisSpannableStringBuilder().apply {
        append(title)
        // For title report and extension pdf the result is report.pdf with .pdf colored; a blank
        // extension adds no dot.
        if (extension.isNotBlank()) {
            append(
                ".${extension}",
                colorSpan(StyleColor.UNACCENTED.getTextColor(context)),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }
}
