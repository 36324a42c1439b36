/*
 * Styles motivation document screens. Toolbar backgrounds follow the positive or negative kind,
 * subtitles get a fixed color, and a robot glyph in the icon font can be appended to text. Both
 * toolbar methods recolor the subtitle the same way; the translucent one clears the background
 * instead of coloring it.
 */
package ru.gardetra.sbis.common_views.motivation

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.common_views.R
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Оформление экранов документов мотивации (поощрений и взысканий).
 */
object MotivationDesignUtil {

    /** Цвет фона шапки поощрения [positive] или взыскания. */
    @JvmStatic
    @ColorInt
    fun getBackgroundColor(context: Context, positive: Boolean): Int =
        ContextCompat.getColor(
            context,
            if (positive) R.color.common_views_motivation_toolbar_background_color_positive
            else R.color.common_views_motivation_toolbar_background_color_negative
        )

    /** Окрасить тулбар [toolbar] и подзаголовок [subtitle] в цвета поощрения [positive] или взыскания. */
    @JvmStatic
    fun stylizeToolbar(toolbar: View, subtitle: TextView?, positive: Boolean) {
        // The color resource is resolved through the toolbar's own context.
        toolbar.setBackgroundColor(getBackgroundColor(toolbar.context, positive))
        stylizeSubtitle(subtitle)
    }

    /** Сделать тулбар [toolbar] прозрачным поверх шапки поощрения [positive] или взыскания. */
    @JvmStatic
    fun stylizeTranslucentToolbar(toolbar: View, subtitle: TextView?, positive: Boolean) {
        toolbar.setBackgroundColor(Color.TRANSPARENT)
        stylizeSubtitle(subtitle)
    }

    /** Добавить к [text] пиктограмму автоматически созданного документа. */
    @JvmStatic
    fun appendMotivationAutoDocIcon(text: SpannableStringBuilder, context: Context) {
        // The spans cover exactly the appended symbol: with text of length 10 they start at 10 and
        // end after the symbol. Exclusive flags keep text appended later from taking on the font
        // or color.
        val start = text.length
        text.append(SabyIcon.Icon.robot.symbol)
        val end = text.length
        text.setSpan(IconTypefaceSpan(SabyIcon.Icon.robot.getTypeface(context)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        text.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(context, R.color.common_views_motivation_icon_color)),
            start,
            end,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    private fun stylizeSubtitle(subtitle: TextView?) {
        // A null subtitle is skipped, and its context is read only when the subtitle is present.
        subtitle?.setTextColor(ContextCompat.getColor(subtitle.context, R.color.common_views_motivation_toolbar_subtitle_color))
    }

    /** Спан шрифта иконок. */
    private class IconTypefaceSpan(private val typeface: Typeface) : MetricAffectingSpan() {

        /**
         * The typeface is set both when measuring and when drawing, so the measured width matches
         * the glyph that is drawn.
         */
        override fun updateDrawState(paint: TextPaint) = apply(paint)

        override fun updateMeasureState(paint: TextPaint) = apply(paint)

        private fun apply(paint: Paint) {
            paint.typeface = typeface
        }
    }
}
