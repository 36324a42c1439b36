/*
 * Builds the header subtitle by appending the month phrase to the subtitle text. The subtitle is
 * cut with "..." so that both fit two lines of the width left beside the badge, and in edit state
 * the month takes the link color. formatPivSubtitleWithMonth formats the prefix, then
 * setSubtitleWithMonth shortens the text and colors the month range found at its end.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.header

import android.graphics.Paint
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.annotation.VisibleForTesting
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getColorFromAttr
import ru.gardetra.sbis.design.view_ext.clickabletext.findSubsequenceRange

/**
 * Number of M offsets subtracted from the screen width, in addition to the badge and one X2S
 * offset.
 */
private const val COUNT_PADDINGS = 3

/**
 * Shortens [text] with "..." so that the text together with [suffix] fits into two lines of [maxWidth].
 */
private fun calculateAbbreviationBeforeSuffixForText(text: String, suffix: String, maxWidth: Float, textSize: Float): String {
    var res = "$text $suffix"
    val textPaint = Paint().apply {
        setTextSize(textSize)
    }
    // Number of leading characters that fit on one line; if that covers the whole string, it is
    // returned unchanged.
    val end = textPaint.breakText(res, true, maxWidth, null)
    if (end != res.length) {
        // The first line ends at its last space up to the break point, or at the break point
        // itself when there is no space.
        val index = res.substring(IntRange(0, end)).lastIndexOfSpaceOrNull() ?: end
        val suffixLeft = res.substring(IntRange(0, index))
        val textWithoutEnd = res.substring(index + 1, res.length)
        // If the rest fits on a second line, nothing is shortened.
        if (textPaint.breakText(textWithoutEnd, true, maxWidth, null) == textWithoutEnd.length) {
            return res
        }

        // Only the subtitle text after the first line, cut to the width of one line.
        val subText = res.substring(index + 1, text.length)
        val analyzingText = subText.substring(
            IntRange(0, textPaint.breakText(subText, true, maxWidth, null) - 1)
        )
        val middleText = "... $suffix"
        val subString = analyzingText + middleText
        val breakEnd = textPaint.breakText(subString, true, maxWidth, null)
        // Drops as many characters from analyzingText as "... suffix" overflows; an overflow of 7,
        // for example, removes its last 7 characters before the ellipsis is appended.
        val newAbbreviation =
            analyzingText.substring(0 until (analyzingText.length - (subString.length - breakEnd)).positiveOrZero()) +
                    middleText
        // suffixLeft keeps the first line, including its final space.
        res = suffixLeft + newAbbreviation
    }
    return res
}

/**
 * Screen width minus the badge size, the paddings and, on tablets, the master pane. Example: a
 * 1080 px screen with badge 120, X2S 4 and M 12 gives 1080 − 160 = 920.
 */
private fun SbisTextView.calculateMaxWidth(): Float {
    val tabletMasterWidth =
        if (DeviceConfigurationUtils.isTablet(context)) resources.
        getDimensionPixelSize(R.dimen.design_tablet_master_width).toFloat()
        else 0F
    val badgeSizeAndPadding = Offset.X2S.getDimenPx(context) +
            Offset.M.getDimenPx(context) * COUNT_PADDINGS +
            resources.getDimensionPixelSize(ru.gardetra.sbis.achievements.R.dimen.achievements_cell_head_badge_size)
    val maxWidth = resources.displayMetrics.widthPixels -
            (badgeSizeAndPadding + tabletMasterWidth)
    return maxWidth
}

@VisibleForTesting
internal fun String.calculateSuffixSubstringRange(
    substringWithPrefix: String,
    substring: String
): IntRange? {
    // Non-null only when substringWithPrefix sits exactly at the end of the string.
    val startOfSuffix = this.lastIndexOf(substringWithPrefix)
    if (startOfSuffix < 0 || startOfSuffix != this.length - substringWithPrefix.length) {
        return null
    }
    val range = substringWithPrefix.findSubsequenceRange(substring)
    if (range.isEmpty()) {
        return null
    }
    // Example: for "Sales, for March", the suffix "for March" starts at 7, so a found range of
    // 4..8 gives 11..15.
    return IntRange(range.first + startOfSuffix, startOfSuffix + range.last)
}

fun SbisTextView.formatPivSubtitleWithMonth(
    subtitle: String,
    month: String,
    isEditState: Boolean,
    @StringRes monthPrefixRes: Int
) {
    // Without a month the suffix is empty, and the subtitle is measured with a trailing space.
    val monthWithPrefix = if (month.isNotEmpty()) resources.getString(monthPrefixRes, month) else ""
    this.setSubtitleWithMonth(subtitle, monthWithPrefix, month, isEditState)
}

@VisibleForTesting
internal fun SpannableStringBuilder.highlightSuffix(
    highlightRange: IntRange?,
    @ColorInt linkColor: Int
): SpannableStringBuilder {
    // A null range leaves the text unstyled.
    highlightRange?.let {
        this.setSpan(
            ForegroundColorSpan(linkColor),
            it.first,
            it.last,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }
    return this
}

private fun String.lastIndexOfSpaceOrNull(): Int? =
    (this.lastIndex downTo 0)
        .firstOrNull { this[it] == ' ' }
        ?.takeIf { it != -1 }

private fun SbisTextView.setSubtitleWithMonth(
    subtitle: String, monthWithPrefix: String, month: String, isEditState: Boolean
) {
    val monthSuffix = monthWithPrefix
    val finalSubtitle =
        if (subtitle.isNotEmpty()) calculateAbbreviationBeforeSuffixForText(subtitle, monthSuffix, calculateMaxWidth(), FontSize.M.getScaleOnDimen(context))
        else monthSuffix
    text = if (isEditState) {
        SpannableStringBuilder(finalSubtitle).highlightSuffix(
            finalSubtitle.calculateSuffixSubstringRange(monthSuffix, month),
            context.getColorFromAttr(R.attr.linkTextColor)
        )
    } else {
        finalSubtitle
    }
}

private fun Int.positiveOrZero() = if (this < 0) 0 else this
