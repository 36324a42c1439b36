/*
 * Builds the styled text pieces shown at the bottom of a calendar event: the sale total price and
 * the time zone offset. getIconsTextBottom calls one builder for each. A builder returns null when
 * CalendarEventBridge, using the injected parser, yields no value; otherwise it wraps the string
 * in color and absolute size spans. Both builders shrink the text for zero-length events through
 * calculateTextSize.
 */
package ru.gardetra.sbis.calendar.data.bridge

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import ru.gardetra.sbis.calendar.data.bridge.parsers.SalePriceParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.TimeZoneParser
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.utils.ThemeUtil
import kotlin.math.roundToInt

/**
 * Класс отвечает за создание тектовых значений для событий с расположением внизу
 */
class EventBottomTextsCreator(private val context: Context,
                              private val salePriceParser: SalePriceParser,
                              private val timeZoneParser: TimeZoneParser) {

    /**
     * Converts the font token to pixels and scales it to 65% for zero-length events, e.g. 12 px
     * becomes 7.8, rounded to 8.
     */
    private fun calculateTextSize(eventDto: EventDto, baseSize: FontSize, context: Context): Int {
        val textSize = baseSize.getScaleOnDimenPx(context)
        if(with(CalendarEventBridge) { eventDto.zeroLengthEvent }){
            return (0.65f * textSize).roundToInt()
        }
        return textSize
    }

    private fun createSpannableText(text: String, color: Int, size: Int): SpannableStringBuilder {
        // Both spans use the INCLUSIVE_EXCLUSIVE flag, so text later inserted at the start of the
        // range takes the style while text appended after its end does not.
        val spansArray: Array<Any> = arrayOf(ForegroundColorSpan(color), AbsoluteSizeSpan(size))
        val builder = SpannableStringBuilder()
        // Спаны накладываются только на добавленный текст
        val start = builder.length
        builder.append(text)
        for (span in spansArray) {
            builder.setSpan(span, start, builder.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    private fun createTimeZoneText(eventDto: EventDto): Spannable? {
        // Time zone text uses the smaller X3S size and the pale text color, and is skipped when no
        // offset is parsed.
        val timeZoneOffset = with(CalendarEventBridge) { eventDto.getEventTimeZoneOffset2(timeZoneParser) } ?: return null
        val textSize = calculateTextSize(eventDto, FontSize.X3S, context)

        return createSpannableText(timeZoneOffset, StyleColor.PALE.getTextColor(context), textSize)
    }

    private fun createTotalPriceText(eventDto: EventDto): Spannable? {
        // The total price uses the XS size and a theme-dependent color.
        val totalPrice = with(CalendarEventBridge) { eventDto.getEventSaleTotalPrice(salePriceParser) } ?: return null
        val textSize = calculateTextSize(eventDto, FontSize.XS, context)

        return createSpannableText(totalPrice, getTotalPriceTextColor(context), textSize)
    }

    private fun getTotalPriceTextColor(context: Context): Int {
        // Dark themes use the secondary text color, other themes the unaccented one.
        return if (ThemeUtil.getThemeBoolean(context, R.attr.isDark)) {
            StyleColor.SECONDARY.getTextColor(context)
        } else {
            StyleColor.UNACCENTED.getTextColor(context)
        }
    }

    fun getIconsTextBottom(event: EventDto): List<Pair<Spannable, CalendarEventBridge.ElementPriority>> {
        val textList = mutableListOf<Pair<Spannable, CalendarEventBridge.ElementPriority>>()
        // The price goes first with LOW priority and the time zone second with HIGH, so the list
        // holds zero, one or two entries.
        createTotalPriceText(event)?.run {
            textList.add(this to CalendarEventBridge.ElementPriority.LOW)
        }
        createTimeZoneText(event)?.run {
            textList.add(this to CalendarEventBridge.ElementPriority.HIGH)
        }

        return textList
    }

}
