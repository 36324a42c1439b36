/*
 * Builds the styled author line of a news caption as one Spannable: apply writes the left caption
 * header, then either the right caption header behind a folder icon or the left caption's
 * subheader, never both, into one SpannableStringBuilder. The helpers append to that shared
 * builder and place spans by its length at the time, so the order of calls fixes each span's
 * range.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan

import androidx.annotation.ColorInt

import ru.gardetra.sbis.common_views.motivation.MotivationDesignUtil
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.news.view.richtext.EllipsizeHalfMiddleSpan
import ru.gardetra.sbis.news.view.richtext.ForegroundColorMutableSpan
import ru.gardetra.sbis.news.view.richtext.ForegroundColorReplacementSpan
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet.generated.Caption

class CaptionAuthorInfoMapperImpl(private val context: Context) : CaptionAuthorInfoMapper {

    /**
     * Callers pass true whenever the line holds more than one part.
     */
    private fun getColorSpan(@ColorInt color: Int, forReplacement: Boolean): Any {
        return if (forReplacement) ForegroundColorReplacementSpan(color) else ForegroundColorMutableSpan(color)
    }

    /**
     * In auto mode only the motivation auto-document icon is appended, not the header text.
     */
    private fun mapLeftCaptionHeader(spannableHeader: SpannableStringBuilder, leftHeader: String, isAuto: Boolean) {
        if (isAuto) {
            MotivationDesignUtil.appendMotivationAutoDocIcon(spannableHeader, context)
        } else {
            spannableHeader.append(leftHeader.trim())
        }
    }

    private fun mapRightCaptionHeader(spannableHeader: SpannableStringBuilder, rightHeader: String, isAuto: Boolean) {
        spannableHeader.append(" ")
        // Start of the icon, so its typeface and X3S size spans skip the surrounding spaces.
        val prevLength = spannableHeader.length
        spannableHeader.append(SabyIcon.Icon.folderClosedMin.symbol)
        spannableHeader.setSpan(
            CustomTypefaceSpan(SabyIcon.Icon.folderClosedMin.getTypeface(context)),
            prevLength,
            spannableHeader.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableHeader.setSpan(
            AbsoluteSizeSpan(FontSize.X3S.getScaleOffDimenPx(context)),
            prevLength,
            spannableHeader.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spannableHeader.append(" ")
        spannableHeader.append(rightHeader.trim())
        // Outside auto mode the ellipsize span covers the whole line from 0, the left header
        // included.
        if (!isAuto) spannableHeader.setSpan(
            EllipsizeHalfMiddleSpan(),
            0,
            spannableHeader.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun mapSubHeader(spannableHeader: SpannableStringBuilder, subHeader: String) {
        // Only the left header can have filled the builder, so this means a left header exists.
        val hasLeftCaption = spannableHeader.isNotEmpty()
        if (hasLeftCaption) {
            spannableHeader.append(" ")
        }
        val prevLength = spannableHeader.length
        spannableHeader.append(subHeader.trim())
        spannableHeader.setSpan(
            getColorSpan(TextColor.LABEL.getValue(context), hasLeftCaption),
            prevLength,
            spannableHeader.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        // A lone subheader gets no leading space and no ellipsize span.
        if (hasLeftCaption) spannableHeader.setSpan(
            EllipsizeHalfMiddleSpan(),
            0,
            spannableHeader.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Example: header "Ivanov", no right caption, subheader "Manager", isAuto false: "Ivanov" gets
     * a replacement color span over 0..6, then " Manager" adds a label span over 7..14 and an
     * ellipsize span over 0..14.
     */
    override fun apply(leftCaption: Caption, rightCaption: Caption?, isAuto: Boolean): Spannable {
        val headerColor = TextColor.LABEL.getColor(context)
        val builder = SpannableStringBuilder()
        // Set when the right caption header has been appended
        var isColorSpanRequired = false

        // Auto mode never shows a subheader.
        val hasSubHeader = !leftCaption.subheader.isNullOrEmpty() && !isAuto
        if (!leftCaption.header.isNullOrEmpty()) {
            mapLeftCaptionHeader(builder, leftCaption.header!!, isAuto = isAuto)
            // A right header is checked only when a left header exists, and it suppresses the
            // subheader.
            if (!rightCaption?.header.isNullOrEmpty()) {
                isColorSpanRequired = true
                mapRightCaptionHeader(builder, rightCaption!!.header!!, isAuto = isAuto)
            }
            builder.setSpan(
                getColorSpan(headerColor, isColorSpanRequired || hasSubHeader),
                0,
                builder.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (!isColorSpanRequired && hasSubHeader) mapSubHeader(builder, leftCaption.subheader!!)

        return builder
    }
}
