package ru.gardetra.sbis.calendar.data.bridge

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorInt
import java.text.SimpleDateFormat
import org.joda.time.Days
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultEventBackgroundColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultEventMarkColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultEventSubtitleParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultSaleIconColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultSaleIconNameParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultSalePriceParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.DefaultTimeZoneParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.EventBackgroundColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.EventMarkColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.EventSubtitleParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.SaleIconColorParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.SaleIconNameParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.SalePriceParser
import ru.gardetra.sbis.calendar.data.bridge.parsers.TimeZoneParser
import ru.gardetra.sbis.calendar.design.EventCalendarColor
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.SyncStatus
import ru.gardetra.sbis.calendar.util.asDateString
import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.common.util.ColorHelper
import ru.gardetra.sbis.design.text_span.span.CustomTypefaceSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.SbisColor
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.wheel_time_picker.R

/**
 * Графическое представление мероприятия в календаре
 */
object CalendarEventBridge {

    /**
     * For these meeting types, the subtitle color shows whether participation was confirmed.
     */
    private val MEETING_FOR_SUBTITLE_COLOR_EVENT_TYPES = arrayOf(
        EventType.MEETING,
        EventType.VIDEOMEETING,
        EventType.JOB_INTERVIEW,
        EventType.VIDEO_JOB_INTERVIEW,
        EventType.PRESENTATION_MEETING,
    )

    /**
     * These types count as time deducted from the accounting period; isDurv checks against this
     * list.
     */
    private val DURV_EVENT_TYPES = arrayOf(
        EventType.TRUANCY,
        EventType.TIME_OFF,
        EventType.SICK_LEAVE,
        EventType.FACT_VACATION,
        EventType.PLAN_VACATION,
        EventType.PLAN_VACATION_ON_AGREEMENT,
        EventType.PLAN_VACATION_ON_DELETION,
        EventType.BUSINESS_TRIP,
        EventType.DOWNTIME,
        EventType.MATERNITY_LEAVE,
        EventType.FACT_VACATION_WITHOUT_PAY,
        EventType.FACT_VACATION_MOBILIZATION,
        EventType.BUSINESS_TRIP_NEW,
        EventType.BUSINESS_TRIP_CORRECTION,
    )

    /**
     * Все приоритеты отображения иконок и текста на день календаря.
     */
    enum class ElementPriority {
        LOW,
        HIGH
    }

    /**
     * Возвращает полное описание мероприятия.
     * @param context используется для получения локали, цветов и строк
     * @param drawTime - рисует время для нестандартного времени
     * @param drawStartTime - рисует время начала
     * @param drawDuration - отображает количество дней
     * @param drawSubtitle - рисует подзаголовок
     * @param maxChars максимальное число рисуемых символов. Если описание получается больше
     * параметра, оно обрезается
     * @param subtitleParser парсер данных для отображения подзаголовка
     * @return описание мероприятия в формате Spannable
     */
    fun EventDto.getFullDescription(
        context: Context,
        drawTime: Boolean = false,
        drawStartTime: Boolean = false,
        drawDuration: Boolean = false,
        drawSubtitle: Boolean = true,
        maxChars: Int = Int.MAX_VALUE,
        subtitleParser: EventSubtitleParser = DefaultEventSubtitleParser
    ): Spannable {
        // A new formatter is built on each call because SimpleDateFormat keeps mutable state and
        // must not be shared between threads.
        val startTime = SimpleDateFormat("HH:mm", LocaleUtils.getDefaultLocale(context))
        val text = SpannableStringBuilder()
        val viewModel = this.viewModel
        val start = timeStart

        // The builder is still empty here, so the time prefix span starts at 0 and covers only the
        // optional time parts.
        val offset = text.length
        if (drawTime && viewModel.nonGridTime?.isNotEmpty() == true) {
            text.append("${viewModel.nonGridTime} ")
        }
        if (drawStartTime) {
            text.append("${startTime.format(start)} ")
        }
        text.setSpan(
            ForegroundColorSpan(TextColor.DEFAULT.getValue(context)),
            offset, text.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Each following segment adds its own color span, so the title, subtitle and duration keep
        // separate colors.
        return getDescriptionDetails(
            context, text, drawSubtitle, drawDuration, maxChars, subtitleParser
        )
    }

    private fun EventDto.getDescriptionDetails(
        context: Context,
        descriptionStringBuilder: SpannableStringBuilder,
        drawSubtitle: Boolean,
        drawDuration: Boolean,
        maxChars: Int,
        subtitleParser: EventSubtitleParser = DefaultEventSubtitleParser
    ): Spannable {
        val title = viewModel.title
        val styleColor = StyleColor.UNACCENTED
        val primaryColor = TextColor.DEFAULT.getValue(context)
        val secondaryColorDef = TextColor.LABEL_CONTRAST.getValue(context)
        val secondaryColorAlt = styleColor.getTextColor(context)
        // A title is shown only for events without meeting info, except webinars, which always
        // show it. The title alone is capped at maxChars; the time prefix and the trailing space
        // are not counted.
        if (!title.isNullOrEmpty() && (meetingInfo == null || type == EventType.WEBINAR)) {
            val newText = title.take(maxChars)
            val startSize = descriptionStringBuilder.length
            descriptionStringBuilder.append("$newText ")
            descriptionStringBuilder.setSpan(
                ForegroundColorSpan(primaryColor),
                startSize, descriptionStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
        subtitleParser.parse(this)?.let { subtitle ->
            if (drawSubtitle && subtitle.isNotEmpty() && descriptionStringBuilder.length < maxChars) {
                val availableSymbols = maxChars - descriptionStringBuilder.length
                val newText = subtitle.take(availableSymbols)
                if (newText.isNotEmpty()) {
                    val subtitleColor =
                        if (type == EventType.LUNCH) {
                            // A lunch subtitle uses the muted color only for periodic lunches.
                            if (isPeriodicEvent) secondaryColorAlt else primaryColor
                        } else {
                            if (type.isMeetingForSubtitleColor()) {
                                // A meeting subtitle uses the primary color when participation is
                                // confirmed and the alternative secondary color when it is
                                // declined. When there is no meeting info, or no answer yet, it
                                // uses the default secondary color.
                                when (meetingInfo?.participationConfirmed) {
                                    true -> primaryColor
                                    false -> secondaryColorAlt
                                    else -> secondaryColorDef
                                }
                            } else {
                                secondaryColorDef
                            }
                        }
                    val startSize = descriptionStringBuilder.length
                    descriptionStringBuilder.append(newText)
                    descriptionStringBuilder.setSpan(
                        ForegroundColorSpan(subtitleColor),
                        startSize, descriptionStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }

        if (drawDuration) {
            // Dates are taken in the device's default time zone and compared by calendar day, so
            // an event that starts and ends on the same day adds no duration text.
            val start = LocalDate.fromDateFields(timeStart)
            val end = LocalDate.fromDateFields(timeEnd)
            if (start != end) {
                // The count includes both end days: an event from the 3rd to the 5th gives
                // daysBetween 2, plus 1, so 3 days.
                val days = Days.daysBetween(start, end).days + 1
                val daysTranslation =
                    context.getString(R.string.wheel_time_picker_picker_days, days)
                val eventDurationTranslation =
                    (start to end.withYear(start.year)).asDateString(false, true).replace(" - ", "-")
                val startSize = descriptionStringBuilder.length
                descriptionStringBuilder.append("$eventDurationTranslation ($daysTranslation)")
                descriptionStringBuilder.setSpan(
                    ForegroundColorSpan(primaryColor),
                    startSize, descriptionStringBuilder.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }
        }
        return descriptionStringBuilder
    }

    /**
     * Возвращает необходимые иконки для дня календаря.
     * @param context передается в создатель иконок
     * @param saleIconNameParser парсер данных для конкретной иконки
     * @param saleIconColorParser парсер цвета для конкретной иконки
     * @return список cоответствий иконки и его [ElementPriority]
     */
    fun EventDto.getIconsBottom(
        context: Context,
        saleIconNameParser: SaleIconNameParser = DefaultSaleIconNameParser,
        saleIconColorParser: SaleIconColorParser = DefaultSaleIconColorParser,
    ): List<Pair<Spannable, ElementPriority>> {
        return EventBottomIconsCreator(context, saleIconNameParser, saleIconColorParser).getIconsBottom(this)
    }

    /**
     * Возвращает необходимые текстовые данные для дня календаря.
     * @param context передается в создатель текстов
     * @return список cоответствий текста и его [ElementPriority]
     */
    fun EventDto.getIconsTextBottom(
        context: Context,
        salePriceParser: SalePriceParser = DefaultSalePriceParser,
        timeZoneParser: TimeZoneParser = DefaultTimeZoneParser
    ): List<Pair<Spannable, ElementPriority>> {
        return EventBottomTextsCreator(context, salePriceParser, timeZoneParser).getIconsTextBottom(
            this
        )
    }

    /**
     * Список цветов отметки [EventCalendarColor] для привязанной к Общему событию записи.
     */
    fun EventDto.getColorsOfGeneralEventColorized(context: Context): List<Int> {
        // Each general-event calendar id maps to one mark color, in the same order. With no ids,
        // the list is empty.
        return viewModel.colorIdsOfGeneralEvent.map { with(CalendarCalendarBridge) { it.toUiModel() }.getMarkColor(context) }
    }

    /**
     * Проверяет, является ли событие нулевой продолжительности.
     * true - является; false - не является
     */
    val EventDto.zeroLengthEvent: Boolean
        get() = timeStart == timeEnd

    /**
     * Возвращает идентификатор записи для получения детальной данных по продаже
     */
    val EventDto.saleId: Long?
        get() = eventViewModel?.getAsString("sale_id")?.toLong()

    /**
     * Возвращает общую стоимость в блоке "Продажа" события
     * @param parser парсер данных для продажи
     */
    fun EventDto.getEventSaleTotalPrice(
        parser: SalePriceParser
    ) = parser.parse(eventViewModel)

    /**
     * Возвращает иконку в блоке "Продажа" события
     * @param parser парсер данных для продажи
     */
    fun EventDto.getEventSaleIcon(
        parser: SaleIconNameParser
    ) = parser.parse(eventViewModel)

    /**
     * Возвращает цвет иконки в блоке "Продажа" события
     * @param context передается в parser
     * @param parser парсер данных для продажи
     */
    fun EventDto.getEventSaleIconColor(
        context: Context,
        parser: SaleIconColorParser
    ) = parser.parse(context, eventViewModel)

    /**
     * Возвращает цвет фона [context]-зависимого объекта модели событий календаря, в зависимости от цвета и типа события.
     * [parser] - опциональный парсер, который можно задать сторонним источникам вычисления цвета.
     */
    @ColorInt
    fun EventDto.getEventBackgroundColor(
        context: Context,
        parser: EventBackgroundColorParser = DefaultEventBackgroundColorParser
    ) = parser.parse(this, context)

    /**
     * Возвращает цвет полосы события.
     * [parser] - опциональный парсер, который можно задать сторонним источникам вычисления цвета для каких-либо типов,
     * не предусмотренных дефолтным парсером.
     */
    @ColorInt
    fun EventDto.getEventMarkColor(
        context: Context,
        parser: EventMarkColorParser = DefaultEventMarkColorParser
    ) = parser.parse(this, context)

    /**
     * Вовзращает спаннебл подходящей иконки режима бизнес выезда
     */
    private fun EventDto.getGeotagIconSpannable(context: Context): Spannable? {
        val color = getEventGeotagColor() ?: return null
        return SabyIcon.Icon.mapMarkerNull.toSpannable(context, color.getColor(context))
    }

    /**
     * Возвращает цвет иконки бизнес выезда события EventGeotag
     */
    @Suppress("MagicNumber")
    private fun EventDto.getEventGeotagColor(): SbisColor? {
        // The stored color has no leading "#", so one is added before parsing. If there is no
        // geotag color, no business-visit icon is drawn.
        val colorString = eventViewModel?.getAsString("geotag_color")?.let { "#$it" }
        return colorString?.let { SbisColor.Int(ColorHelper.parse(it)) }
    }

    /**
     * Возвращает спаннебл обеденного времени
     */
    private fun getLunchIconSpannable(context: Context): Spannable {
        return SabyIcon.Icon.lunch.toSpannable(context, EventTypeColor.LUNCH.getIconColor(context))
    }

    /**
     * Возвращает иконку синхронизации.
     * null, если синхронизация не требуется.
     */
    fun EventDto.getSyncIcon(context: Context): Spannable? {
        // Only the in-progress and server-error statuses produce an icon. For every other status,
        // the `return null` inside `when` exits the whole function.
        val syncStatusParams = when (syncStatus) {
            SyncStatus.SYNCHRONIZATION_IN_PROGRESS ->
                SabyIcon.Icon.refresh to StyleColor.WARNING.getIconColor(context)
            SyncStatus.SERVER_ERROR ->
                SabyIcon.Icon.alert to StyleColor.DANGER.getIconColor(context)
            else -> return null
        }
        return syncStatusParams.first.toSpannable(context, syncStatusParams.second)
    }

    /**
     * Возвращает параметры отображения цвета календаря мероприятия либо null.
     */
    fun EventDto.getCalendarColorParams(): EventCalendarColor? {
        return viewModel.calendar?.colorId?.let { with(CalendarCalendarBridge) { it.toUiModel() } }
    }

    /**
     * Возвращает true, если оно было создано в основном календаре.
     */
    internal fun EventDto.isMainCalendar(): Boolean {
        return viewModel.calendar?.isMainCalendar == true
    }

    fun EventDto.getEventTimeZoneOffset2(
        parser: TimeZoneParser
    ) = parser.parse(this)

    /**
     * Возвращает верхнюю иконку для события либо null
     */
    fun EventDto.getTopIcon(context: Context): Spannable? {
        return when (type) {
            // A business visit can still return null when it has no geotag color.
            EventType.BUSINESS_VISIT -> getGeotagIconSpannable(context)
            EventType.LUNCH -> getLunchIconSpannable(context)
            else -> null
        }
    }

    /**
     * Возвращает true - если это время участвует в списании времени с учетного периода.
     */
    fun EventType.isDurv(): Boolean {
        return DURV_EVENT_TYPES.contains(this)
    }

    val EventDto.eventViewModel: JsonViewModel?
        get() = if (viewModel.properties.isEmpty()) {
            null
        } else {
            JsonViewModel(viewModel.properties)
        }

    private fun EventType.isMeetingForSubtitleColor(): Boolean {
        return MEETING_FOR_SUBTITLE_COLOR_EVENT_TYPES.contains(this)
    }

    private fun SabyFontIcon.toSpannable(
        context: Context,
        finalColor: Int
    ): Spannable {
        val iconSpannable = SpannableStringBuilder()
        val iconForegroundSpan = ForegroundColorSpan(finalColor)
        val iconForegroundSpanStartPosition = iconSpannable.length
        // The icon glyph is drawn with the icon font and the requested color. Both spans cover
        // exactly the appended symbol, starting at 0 in the new builder.
        val newCustomSpan = CustomTypefaceSpan(getTypeface(context))
        val iconTypefaceSpanStartPosition = iconSpannable.length
        iconSpannable.append(symbol)
        iconSpannable.setSpan(
            newCustomSpan,
            iconTypefaceSpanStartPosition,
            iconSpannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        iconSpannable.setSpan(
            iconForegroundSpan,
            iconForegroundSpanStartPosition,
            iconSpannable.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        return iconSpannable
    }
}
