/*
 * Builds styled Spannable pieces that draw one calendar event cell from an EventDto. These pieces
 * are a description line, lists of bottom icons and icon-with-text items tagged with an
 * ElementPriority, a sync-status icon and a top marker icon. getFullDescription writes an optional
 * time prefix and passes the builder to getDescriptionDetails, which adds caption, description and
 * a multi-day period label and returns the prefix length together with the text. Every method
 * reads event data through CalendarEventBridge and colours, sizes and fonts through the Context.
 * The class holds no fields, so calls can happen in any order and share nothing.
 */
package ru.gardetra.sbis.calendar.data.bridge

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan

import androidx.annotation.StringRes

import java.text.DateFormat
import java.text.SimpleDateFormat

import kotlin.math.roundToInt

import org.joda.time.Days
import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.util.asDateString
import ru.gardetra.sbis.calendar.util.extensions.getColorByRes
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.design.TypefaceManager
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.text_span.span.TextGravitySpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.util.IconHelper
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.wheel_time_picker.R

/**
 * Вспомогательный класс, предназначенный для получения чисто UI данных для представления событий.
 */
internal class CalendarEventDrawingCustomizer {

    /**
     * Возвращает данные о задаче определенных размеров для отрисовки.
     * @info размеры необходимо устанавливать в зависимости от высоты ячейки
     */
    fun getFullDescription(
        eventDto: EventDto,
        context: Context,
        addTimeStart: Boolean = false,
        addTimeEnd: Boolean = false,
        addPeriodLabel: Boolean = false,
        withCaption: Boolean = true,
        captionLength: Int = Integer.MAX_VALUE
    ): Pair<Int, Spannable> {
        // A new formatter is built on every call with the locale from LocaleUtils, and "HH:mm"
        // gives 24-hour text such as "14:30".
        val timeFormat: DateFormat = SimpleDateFormat("HH:mm", LocaleUtils.getDefaultLocale(context))
        val spannableStringBuilder = SpannableStringBuilder()

        if (addTimeStart) {
            // Uses the ready-made nonGridTime text instead of formatting a date; when it is null
            // or empty nothing is appended, not even the trailing space.
            if (!eventDto.viewModel.nonGridTime.isNullOrEmpty()) {
                spannableStringBuilder.append(eventDto.viewModel.nonGridTime).append(" ")
            }
        }

        // This appends the event's timeStart formatted as HH:mm, so "09:05 " for a 9:05 start,
        // after any nonGridTime text already added.
        if (addTimeEnd) {
            with(spannableStringBuilder) {
                append(timeFormat.format(eventDto.timeStart)).append(" ")
            }
        }

        // The builder still holds only the time prefix here, and its length becomes the first
        // value of the returned pair.
        return getDescriptionDetails(eventDto, context, spannableStringBuilder, withCaption, addPeriodLabel, captionLength)
    }

    /**
     * Возвращает данные об иконках, расположенных в нижней части ячейки
     */
    fun getIconsBottom(
        eventDto: EventDto,
        context: Context
    ): List<Pair<Spannable, ElementPriority>> {
        // Items are added in a fixed order of sale icon, periodicity badge and then meeting icon,
        // and each of them gets HIGH priority.
        val spannables = mutableListOf<Pair<Spannable, ElementPriority>>()

        // Иконка продажи
        val eventSaleIcon: String? = CalendarEventBridge.getEventSaleIcon(eventDto)
        val eventSaleIconColor: String? = CalendarEventBridge.getEventSaleIconColor(eventDto)
        // The sale icon appears even without a colour string; the colour span is added only when
        // that string is present.
        if (!eventSaleIcon.isNullOrEmpty()) {
            val spannable = SpannableString(IconHelper.getIcon(eventSaleIcon))
            if (!eventSaleIconColor.isNullOrEmpty()) {
                val color = ColorHelper.parse(eventSaleIconColor)
                spannable.setSpan(ForegroundColorSpan(color), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            spannables.add(spannable to ElementPriority.HIGH)
        }

        // Бадж периодичности
        if (CalendarEventBridge.isPeriodicEvent(eventDto)) {
            val periodicityIconStr =
                context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_mobile_icon_arrows_cw)
            val spannablePeriodicityIcon = SpannableString(periodicityIconStr)
            val periodicityColor = context.getColorByRes(ru.gardetra.sbis.design.R.color.palette_color_blue3)
            spannablePeriodicityIcon.setSpan(
                ForegroundColorSpan(periodicityColor),
                0,
                spannablePeriodicityIcon.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // Zero-length events shrink the badge by ICONS_KOEF_SMALL, so a 12 px theme size
            // becomes 7.8 and rounds to 8.
            val textSize = ThemeUtil.getDimen(context, ru.gardetra.sbis.design.R.attr.fontSize_xs_scaleOn).run {
                if (CalendarEventBridge.getZeroLengthEvent(eventDto)) {
                    this * CalendarEventDimensParams.ICONS_KOEF_SMALL
                } else {
                    this
                }
            }
            spannablePeriodicityIcon.setSpan(
                AbsoluteSizeSpan(textSize.roundToInt()),
                0,
                spannablePeriodicityIcon.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // This uses half of the meeting icon padding; with a 16 px body2 size that is 16 × 0.1
            // = 1.6, halved to 0.8, which rounds to 1.
            val iconPadding = (getMeetingIconPadding(context, true) / 2).roundToInt()
            spannablePeriodicityIcon.setSpan(TextGravitySpan(iconPadding), 0, spannablePeriodicityIcon.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannables.add(spannablePeriodicityIcon to ElementPriority.HIGH)
        }

        // Иконка встречи
        var meetingDrawingParams: MeetingDrawingParams? = null

        // A meeting icon is produced only for type MEETING with meetingInfo present, so the !!
        // below cannot fail.
        if (eventDto.meetingInfo != null && eventDto.type == EventType.MEETING) {
            meetingDrawingParams = MeetingDrawingParams(
                ru.gardetra.sbis.calendar.design.R.string.calendar_design_meeting_icon,
                eventDto.meetingInfo!!.participationConfirmed,
                getMeetingIconPadding(context, true)
            )
        }

        meetingDrawingParams?.let {
            // The icon string gets the secondary text colour and the SbisMobileIcon typeface, and
            // TextGravitySpan gets the full padding, not the half used for the periodicity badge.
            val spannable = SpannableString(context.resources.getString(it.icon))
            spannable.setSpan(
                ForegroundColorSpan(StyleColor.SECONDARY.getTextColor(context)),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(
                CustomTypefaceSpan(TypefaceManager.getSbisMobileIconTypeface(context)),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            spannable.setSpan(TextGravitySpan(it.iconPadding.roundToInt()), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannables.add(spannable to ElementPriority.HIGH)
        }

        return spannables
    }

    /**
     * Возвращает данные об иконках с текстом, расположенных в нижней части ячейки
     */
    fun getIconsTextBottom(
        eventDto: EventDto,
        context: Context
    ): List<Pair<Spannable, ElementPriority>> {
        // The sale price is the only LOW-priority item and the time-zone offset is HIGH, and they
        // are added in that order.
        val spannables = mutableListOf<Pair<Spannable, ElementPriority>>()

        // Сумма продажи
        val eventSaleTotalPrice: CharSequence? = CalendarEventBridge.getEventSaleTotalPrice(eventDto)
        if (!eventSaleTotalPrice.isNullOrEmpty()) {
            val spannable = SpannableString(eventSaleTotalPrice)
            spannable.setSpan(
                ForegroundColorSpan(context.getColorByRes(ru.gardetra.sbis.design.R.color.palette_color_black2)),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            val defaultSize = context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_body2_scaleOn)
            // Zero-length events scale the body2 size by 0.65, so 14 px becomes 9.1, which rounds
            // to 9; other events keep the pixel size as is.
            val textSize = if (CalendarEventBridge.getZeroLengthEvent(eventDto)) {
                (defaultSize * CalendarEventDimensParams.ICONS_KOEF_SMALL).roundToInt()
            } else {
                defaultSize
            }
            spannable.setSpan(AbsoluteSizeSpan(textSize), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannables.add(spannable to ElementPriority.LOW)
        }

        // Смещение часового пояса
        val eventTimeZoneOffset: CharSequence? = CalendarEventBridge.getEventTimeZoneOffset(eventDto)
        if (!eventTimeZoneOffset.isNullOrEmpty()) {
            val spannable = SpannableString(eventTimeZoneOffset)
            spannable.setSpan(
                ForegroundColorSpan(context.getColorByRes(ru.gardetra.sbis.design.R.color.palette_color_black3)),
                0,
                spannable.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            // The offset uses the smaller caption1 size, with the same 0.65 reduction for
            // zero-length events.
            val defaultSize = context.resources.getDimensionPixelSize(ru.gardetra.sbis.design.R.dimen.size_caption1_scaleOn)
            val textSize = if (CalendarEventBridge.getZeroLengthEvent(eventDto)) {
                (defaultSize * CalendarEventDimensParams.ICONS_KOEF_SMALL).roundToInt()
            } else {
                defaultSize
            }
            spannable.setSpan(AbsoluteSizeSpan(textSize), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannables.add(spannable to ElementPriority.HIGH)
        }

        return spannables
    }

    /**
     * Возвращает данные об иконке, отображающей статус синхронизации события
     */
    fun getSyncIcon(
        eventDto: EventDto,
        context: Context
    ): Spannable? {
        // Only two statuses map to a pair of string resource and icon colour: in-progress gets the
        // arrows glyph in warning colour and server error gets the alert glyph in danger colour.
        val data = when (eventDto.syncStatus) {
            SyncStatus.SYNCHRONIZATION_IN_PROGRESS -> {
                ru.gardetra.sbis.calendar.design.R.string.calendar_design_mobile_icon_arrows_cw to
                    StyleColor.WARNING.getIconColor(context)
            }
            SyncStatus.SERVER_ERROR -> {
                ru.gardetra.sbis.design.R.string.design_mobile_icon_alert to StyleColor.DANGER.getIconColor(context)
            }
            else -> {
                null
            }
        }
        // Any other status leaves data null, and the method returns null.
        return data?.let {
            val syncStatusStr = context.getString(data.first)
            val spannable = SpannableString(syncStatusStr)
            spannable.setSpan(ForegroundColorSpan(data.second), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable
        }
    }

    /**
     * Возвращает данные об иконке-метке события
     */
    fun getTopIcon(
        eventDto: EventDto,
        context: Context
    ): Spannable? {
        // Only BUSINESS_VISIT and LUNCH can produce a marker, and every other type returns null.
        val icon = when (eventDto.type) {
            EventType.BUSINESS_VISIT -> {
                val iconColorStr = CalendarEventBridge.getEventGeotagColor(eventDto)
                // A business visit without a geotag colour string gets no marker at all, not an
                // uncoloured one.
                if (!iconColorStr.isNullOrEmpty()) {
                    SpannableString(
                        context.getString(ru.gardetra.sbis.calendar.design.R.string.calendar_design_mobile_icon_geo_tag)
                    ).apply {
                        ForegroundColorSpan(ColorHelper.parse(iconColorStr)).also { color ->
                            setSpan(color, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                } else {
                    null
                }
            }
            EventType.LUNCH -> {
                // The lunch marker is a single icon-font character tinted with the event's mark
                // colour, and it needs no resource lookup.
                SpannableString(SbisMobileIcon.Icon.smi_SwipeRestget.character.toString()).apply {
                    ForegroundColorSpan(CalendarEventBridge.getEventMarkColor(eventDto)).also { color ->
                        setSpan(color, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
            else -> null
        }
        return icon
    }

    /**
     * Adds caption, description and period label to a builder that may already hold a time prefix,
     * then returns that prefix length paired with the same builder.
     */
    private fun getDescriptionDetails(
        eventDto: EventDto,
        context: Context,
        builder: SpannableStringBuilder,
        withCaption: Boolean,
        addPeriodLabel: Boolean,
        captionLength: Int
    ): Pair<Int, Spannable> {
        val caption: String? = eventDto.viewModel.title
        // Read before anything is appended, so it equals the length of the time prefix written by
        // getFullDescription.
        val elementLength = builder.length
        // The title is shown for events without meetingInfo and for webinars, cut to captionLength
        // and followed by a space; with captionLength 5, "Planning" becomes "Plann ".
        if (!caption.isNullOrEmpty() && (eventDto.meetingInfo == null || eventDto.type == EventType.WEBINAR)) {
            builder.append(caption.take(captionLength) + " ")
        }

        val eventDescription: String? = eventDto.eventDescription
        // captionLength limits the whole builder, counting prefix and title too: with
        // captionLength 20 and 12 characters already present, at most 8 description characters
        // fit. With the default Integer.MAX_VALUE there is no limit.
        if (withCaption && !eventDescription.isNullOrEmpty() && builder.length < captionLength) {
            val description = eventDescription.take(captionLength - builder.length)
            if (description.isNotEmpty()) {
                // The length is captured before the append, so the colour span covers only the
                // description text.
                builder.length.let { length ->
                    builder.append(description)
                    // Materialized lunches and confirmed meetings or video meetings use the
                    // default text colour. Unmaterialized lunches, unconfirmed meetings and
                    // everything else, including lunches with null lunchInfo, are unaccented.
                    when {
                        eventDto.type == EventType.LUNCH && eventDto.lunchInfo?.isMaterialized == true -> {
                            TextColor.DEFAULT.getValue(context)
                        }
                        eventDto.type == EventType.LUNCH && eventDto.lunchInfo?.isMaterialized == false -> {
                            StyleColor.UNACCENTED.getTextColor(context)
                        }
                        (eventDto.type == EventType.MEETING || eventDto.type == EventType.VIDEOMEETING)
                            && eventDto.meetingInfo != null -> {
                            if (eventDto.meetingInfo?.participationConfirmed == true) {
                                TextColor.DEFAULT.getValue(context)
                            } else {
                                StyleColor.UNACCENTED.getTextColor(context)
                            }
                        }
                        else -> {
                            StyleColor.UNACCENTED.getTextColor(context)
                        }
                    }.also { color ->
                        builder.setSpan(ForegroundColorSpan(color), length, builder.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
            }
        }

        if (addPeriodLabel) {
            val startDay = LocalDate.fromDateFields(eventDto.timeStart)
            val endDay = LocalDate.fromDateFields(eventDto.timeEnd)
            // The label appears only when start and end fall on different calendar days, because a
            // single-day event needs no period.
            if (startDay != endDay) {
                // The day count includes both ends, so an event from the 3rd to the 5th gives 2 +
                // 1 = 3 days.
                val inputDays = Days.daysBetween(startDay, endDay).days + 1
                val inputDaysStr = context.getString(R.string.wheel_time_picker_picker_days, inputDays)
                // The end date takes the start's year before formatting, and " - " is tightened to
                // "-" to keep the short range compact.
                val periodStr = (startDay to endDay.withYear(startDay.year))
                    .asDateString(shortFormat = true)
                    .replace(" - ", "-")
                builder.append("$periodStr ($inputDaysStr)")
            }
        }

        // Roboto regular covers the whole text, including the time prefix and the period label.
        builder.setSpan(
            CustomTypefaceSpan(TypefaceManager.getRobotoRegularFont(context)),
            0,
            builder.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return elementLength to builder
    }

    /**
     * Возвращает отступ иконки от границы
     */
    private fun getMeetingIconPadding(context: Context, zeroLength: Boolean): Float {
        // Chooses body2 dimension with or without font scaling; both callers in this class pass
        // true.
        var defaultSize = context.resources.run {
            getDimension(
                if (zeroLength) {
                    ru.gardetra.sbis.design.R.dimen.size_body2_scaleOn
                } else {
                    ru.gardetra.sbis.design.R.dimen.size_body2_scaleOff
                }
            )
        }
        // The padding is one tenth of the chosen text size, so a 16 px size gives 1.6 px.
        return defaultSize * CalendarEventDimensParams.ICONS_PADDING_KOEF
    }

    /**
     * Groups the meeting glyph resource, participation state and icon padding that getIconsBottom
     * turns into the meeting icon span.
     */
    data class MeetingDrawingParams(
        @StringRes val icon: Int,
        val meetingConfirmation: Boolean,
        val iconPadding: Float
    )

    /**
     * Коэффициенты размеров и отступов дочерних иконок в ячейках событий.
     */
    private object CalendarEventDimensParams {
        /**
         * Коэффициент сжатия дочерних иконок события, если оно нулевой длины
         */
        const val ICONS_KOEF_SMALL = 0.65f

        /**
         * Коэффициент расположения дочерних иконок события относительно границ
         */
        const val ICONS_PADDING_KOEF = 0.1f
    }

    /**
     * Приоритет элементов в зависимости от высоты контейнера ячейки
     */
    internal enum class ElementPriority {
        /**
         * In this class only the sale price in getIconsTextBottom is LOW, and every other list
         * item is HIGH.
         */
        LOW, HIGH
    }
}
