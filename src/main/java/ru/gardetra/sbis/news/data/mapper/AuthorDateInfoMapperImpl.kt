/*
 * Builds the styled text shown beside a feed item: zero to four status icons followed by an
 * optional date. Every part is preceded by a one-character space carrying an indent span, so even
 * the first part is indented. apply drives the private builder extensions, which use the
 * constructor Context to resolve typefaces, dimensions and colors.
 */
package ru.gardetra.sbis.news.data.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.style.AbsoluteSizeSpan

import androidx.annotation.ColorInt

import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.news.view.richtext.ForegroundColorMutableSpan
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.socnet.generated.FeedFlags

/**
 * Default implementation of [AuthorDateInfoMapper]
 */
class AuthorDateInfoMapperImpl(private val context: Context) : AuthorDateInfoMapper {

    /**
     * Saves the start offset before appending so both spans cover exactly the icon's symbol;
     * exclusive-exclusive bounds keep later appended text from inheriting them.
     */
    private fun SpannableStringBuilder.appendIcon(icon: SabyFontIcon, @ColorInt color: Int) {
        val begin = this.length
        this.append(icon.symbol)
        this.setSpan(CustomTypefaceSpan(icon.getTypeface(context)), begin, this.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        this.setSpan(ForegroundColorMutableSpan(color), begin, this.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * The space is only a carrier for the indent span, which covers just that last character.
     */
    private fun SpannableStringBuilder.appendLeftMargin() {
        this.append(" ")
        this.setSpan(CharIndentSpan(Offset.X2S.getDimenPx(context), true), this.length - 1, this.length, SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    /**
     * Half the difference between the X3S and XS pixel sizes, in integer division; e.g. 10 and 15
     * give (10 - 15) / 2 = -2.
     */
    private fun calculateDateBaselineShift() = (FontSize.X3S.getScaleOffDimenPx(context) - FontSize.XS.getScaleOffDimenPx(context)) / 2

    /**
     * Icon order is fixed: sandclock, edit, pin, favorite, then the date. All icons but favorite
     * use the UNACCENTED color.
     */
    override fun apply(feedFlags: FeedFlags, date: String?, isPostponed: Boolean): Spannable {
        val sb = SpannableStringBuilder()

        if (isPostponed) {
            sb.appendLeftMargin()
            sb.appendIcon(SabyIcon.Icon.sandclock, StyleColor.UNACCENTED.getIconColor(context))
        }
        if (feedFlags.isDraft) {
            sb.appendLeftMargin()
            sb.appendIcon(SabyIcon.Icon.edit, StyleColor.UNACCENTED.getIconColor(context))
        }
        if (feedFlags.isToggle) {
            sb.appendLeftMargin()
            sb.appendIcon(SabyIcon.Icon.pin, StyleColor.UNACCENTED.getIconColor(context))
        }
        if (feedFlags.isFavorite) {
            sb.appendLeftMargin()
            sb.appendIcon(SabyIcon.Icon.favorite, StyleColor.SECONDARY.getIconColor(context))
        }

        // A null or empty date adds nothing, not even the margin, so with no flags set the result
        // is empty.
        if (date?.isNotEmpty() == true) {
            sb.appendLeftMargin()
            val begin = sb.length
            sb.append(date)
            // The date is drawn at X3S, the same size that calculateDateBaselineShift subtracts
            // from.
            sb.setSpan(AbsoluteSizeSpan(FontSize.X3S.getScaleOffDimenPx(context)), begin, sb.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            sb.setSpan(TextGravitySpan(calculateDateBaselineShift()), begin, sb.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            // The date color depends on isRead: UNACCENTED when read, PRIMARY otherwise.
            sb.setSpan(if (feedFlags.isRead)
                ForegroundColorMutableSpan(StyleColor.UNACCENTED.getTextColor(context))
            else
                // distinct span subclass for the date of an unread item
                object : ForegroundColorMutableSpan(StyleColor.PRIMARY.getTextColor(context)) {},
                begin,
                sb.length,
                SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // The builder itself is returned without copying, so the caller receives a mutable object.
        return sb
    }
}
