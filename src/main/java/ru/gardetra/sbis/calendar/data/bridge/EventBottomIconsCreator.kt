/*
 * Builds the styled glyphs shown at the bottom of a calendar event: a sale icon, a refresh icon
 * for periodic events and a meeting icon. getIconsBottom is the public entry point and calls one
 * private builder per icon, each returning null when its icon does not apply. The repeat and
 * meeting glyphs go through the shared toSpannable helper. Their sizes and paddings come from the
 * XS font scale of the context.
 */
package ru.gardetra.sbis.calendar.data.bridge

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import ru.gardetra.sbis.calendar.data.bridge.parsers.SaleIconColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.SaleIconNameParser
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import kotlin.math.roundToInt

/**
 * Класс отвечает за создание нижний список иконок события
 */
class EventBottomIconsCreator(private val context: Context,
                              private val saleIconNameParser: SaleIconNameParser,
                              private val saleIconColorParser: SaleIconColorParser) {

    /**
     * Returns null when getMeetingDrawingParams finds no meeting info or no glyph for the event
     * type; otherwise the glyph is tinted with the label icon color and padded by the rounded
     * meeting padding.
     */
    private fun createMeetingIcon(eventDto: EventDto, context: Context): Spannable? {
        val drawingParams = eventDto.getMeetingDrawingParams(context)
        return drawingParams?.run {
            icon.toSpannable(context, IconColor.LABEL.getValue(context), iconPadding.roundToInt())
        }
    }

    private fun createSaleIcon(eventDto: EventDto, context: Context, saleIconNameParser: SaleIconNameParser,
                               saleIconColorParser: SaleIconColorParser): Spannable? {
        // The sale symbol is required: without it nothing is built, even if a sale color could be
        // resolved.
        val icon = with(CalendarEventBridge) { eventDto.getEventSaleIcon(saleIconNameParser) } ?: return null
        val color = with(CalendarEventBridge) { eventDto.getEventSaleIconColor(context, saleIconColorParser) }
        return SpannableString(icon.symbol).apply {
            // The typeface span is always applied; the color span only when a color is present.
            color?.let { color ->
                setSpan(ForegroundColorSpan(color), 0, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            setSpan(CustomTypefaceSpan(icon.getTypeface(context)), 0, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }

    private fun cretePeriodicIcon(eventDto: EventDto, context: Context): Spannable? {
        if (!eventDto.isPeriodicEvent) return null
        // Zero-length events get a glyph at 65% of the XS scale, e.g. a scale of 20 gives 13;
        // other events use the full scale.
        val iconSize = FontSize.XS.getScaleOnDimen(context).run {
            when (with(CalendarEventBridge) { eventDto.zeroLengthEvent }) {
                true -> this * 0.65f
                false -> this
            }
        }

        // The padding is half the meeting padding, so a scale of 20 gives 20 × 0.1 / 2 = 1 after
        // rounding.
        return SabyIcon.Icon.refresh.toSpannable(context, StyleColor.SECONDARY.getIconColor(context),
                                                 (getMeetingIconPadding(context) / 2).roundToInt(), iconSize)
    }

    /**
     * Needs both meetingInfo and one of three meeting types: MEETING and JOB_INTERVIEW share the
     * groups glyph, PRESENTATION_MEETING uses tFComputer, and any other type gives null.
     */
    private fun EventDto.getMeetingDrawingParams(context: Context): MeetingDrawingParams? =
            meetingInfo?.let { mi ->
                val icon = when (type) {
                    EventType.MEETING,
                    EventType.JOB_INTERVIEW -> {
                        SabyIcon.Icon.groups
                    }
                    EventType.PRESENTATION_MEETING -> {
                        SabyIcon.Icon.tFComputer
                    }
                    else -> null
                }
                icon?.let {
                    MeetingDrawingParams(it, mi.participationConfirmed, getMeetingIconPadding(context))
                }
            }

    /**
     * Padding is 10% of the XS scale; callers round it to an Int before use.
     */
    private fun getMeetingIconPadding(context: Context): Float {
        return FontSize.XS.getScaleOnDimen(context).run {
            (this * 0.1f)
        }
    }

    /**
     * Every span covers the whole symbol with exclusive bounds; the absolute size span is added
     * only when textSize is passed, so meeting glyphs keep the inherited size while the refresh
     * glyph gets an explicit rounded size.
     */
    private fun SabyFontIcon.toSpannable(context: Context, @ColorInt color: Int, padding: Int, textSize: Float? = null): Spannable {
        val icon = this
        return SpannableString(icon.symbol).apply {
            setSpan(ForegroundColorSpan(color), 0, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(CustomTypefaceSpan(icon.getTypeface(context)), 0, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(TextGravitySpan(padding), 0, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            textSize?.let{
                setSpan(AbsoluteSizeSpan(it.roundToInt()), 0, this.length, SpannableString.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        }
    }

    /**
     * The list order is fixed: sale, then refresh, then meeting, each tagged HIGH; icons that do
     * not apply are skipped, so an event with none yields an empty list.
     */
    fun getIconsBottom(eventDto: EventDto): List<Pair<Spannable, CalendarEventBridge.ElementPriority>> {
        val iconsList = mutableListOf<Pair<Spannable, CalendarEventBridge.ElementPriority>>()
        createSaleIcon(eventDto, context, saleIconNameParser, saleIconColorParser)?.run {
            iconsList.add(this to CalendarEventBridge.ElementPriority.HIGH)
        }
        cretePeriodicIcon(eventDto, context)?.run {
            iconsList.add(this to CalendarEventBridge.ElementPriority.HIGH)
        }
        createMeetingIcon(eventDto, context)?.run {
            iconsList.add(this to CalendarEventBridge.ElementPriority.HIGH)
        }

        return iconsList
    }

    /**
     * Holds the glyph, the meeting's participation flag and the unrounded padding produced by
     * getMeetingDrawingParams.
     */
    data class MeetingDrawingParams(val icon: SabyFontIcon, val meetingConfirmation: Boolean, val iconPadding: Float)
}
