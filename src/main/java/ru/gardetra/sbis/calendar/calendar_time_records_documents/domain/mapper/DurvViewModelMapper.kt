/*
 * Turns each DurvViewModel record into a TimeRecordDocument for display, then wraps it as a list
 * item bound to the time-record layout. The list-item `map` calls `map(param)`, which builds every
 * text field through private helpers. Each helper appends text to a SpannableStringBuilder and
 * then styles it. The size and color helpers always span the last N characters up to the current
 * end, so each must be called right after the append it targets. Theme colors are resolved lazily
 * from the context, and date format instances are held per mapper.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain.mapper

import android.content.Context
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import androidx.annotation.StringRes
import androidx.annotation.WorkerThread
import androidx.core.text.inSpans
import androidx.recyclerview.widget.RecyclerView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import ru.gardetra.sbis.calendar.calendar_time_records_documents.R
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.Button
import ru.gardetra.sbis.calendar.calendar_time_records_documents.data.TimeRecordDocument
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.ColoredText
import ru.gardetra.sbis.calendar.generated.DurvAction
import ru.gardetra.sbis.calendar.generated.DurvTextColor
import ru.gardetra.sbis.calendar.generated.DurvType
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.util.MoneyFormatter
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.calendar.util.extensions.getSecondsFromMidnight
import ru.gardetra.sbis.calendar.util.shortDateFormatDay
import ru.gardetra.sbis.calendar.util.shortDateFormatMonth
import ru.gardetra.sbis.calendar.util.shortDateFormatYear
import ru.gardetra.sbis.calendar.util.simpleDateFormatDay
import ru.gardetra.sbis.calendar.util.simpleDateFormatMonth
import ru.gardetra.sbis.calendar.util.simpleDateFormatYear
import ru.gardetra.sbis.calendar.util.isCurrentYear
import ru.gardetra.sbis.calendar.util.isSameYear
import ru.gardetra.sbis.calendar.util.isSameYearMonth
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.design.text_span.span.CharIndentSpan
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.list.view.binding.BindingItem
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.sabyfonts.SabyIcon
import org.joda.time.Interval
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.calendar.design.R as CalendarDesignR
import ru.gardetra.sbis.design.R as DesignR

/**
 * Every produced TimeRecordDocument receives `btnClick` as its `clicker`. The context is used to
 * resolve theme colors, and `resourceProvider` supplies pixel sizes for the size spans.
 */
class DurvViewModelMapper(
    private val resourceProvider: ResourceProvider,
    private val context: Context,
    val btnClick: (event: TimeRecordDocument, item: Boolean) -> Unit
) :
    ItemInSectionMapper<DurvViewModel, Item<out Any, out RecyclerView.ViewHolder>>,
    MapperInterface<DurvViewModel, TimeRecordDocument> {

    /**
     * Resolved on first use rather than at construction, then reused for every later record mapped
     * by this instance.
     */
    private val primaryColor: Int by lazy { TextColor.DEFAULT.getValue(context) }
    private val additionalColor: Int by lazy { StyleColor.UNACCENTED.getTextColor(context) }
    /**
     * The pattern starts with a space, so the weekday is appended already separated from the date
     * before it. The instance is shared across calls, so it must not be used from several threads
     * at once.
     */
    private val dayOfWeek = SimpleDateFormat(" E", LocaleUtils.getDefaultLocale)
    private val shortYear = shortDateFormatYear
    private val shortMonth = shortDateFormatMonth
    private val shortDay = shortDateFormatDay

    /**
     * Explicitly selects ItemInSectionMapper's implementation. The annotation marks it for calls
     * off the main thread.
     */
    @WorkerThread
    override fun mapSection(model: DurvViewModel) = super<ItemInSectionMapper>.mapSection(model)

    override fun map(
        item: DurvViewModel,
        defaultClickAction: (DurvViewModel) -> Unit
    ): Item<out Any, out RecyclerView.ViewHolder> {
        // The click action receives the original view model, not the mapped document.
        return BindingItem(
            item = map(item),
            layoutId = R.layout.calendar_time_records_documents_item_holder,
            options = Options(
                clickAction = { defaultClickAction(item) },
                selfSizedOnMeasure = true
            )
        )
    }

    /**
     * `dateTime` falls back to `dateFrom` when there is no `timeFrom`. Each button's Boolean is
     * true only for TAKE_VACATION, and its label resource comes from `map(action)`. `money` is
     * empty when the payment is null or zero.
     */
    override fun map(param: DurvViewModel) =
        TimeRecordDocument(
            uuid = param.id,
            workId = param.workId,
            type = param.type,
            cursor = param.cursor,
            title = toTitle(param),
            icon = SabyIcon.fromWebName(param.iconInfo.name),
            iconColor = getIconColor(param).getIconColor(context),
            duration = getDurationFormatted(param),
            durationShort = getDurationShortFormatted(param),
            job = getJob(param),
            extension = toExtension(param),
            desc = toDesc(param),
            money = toSpannable(param.payment),
            buttons = param.durvActions.map { Button(it == DurvAction.TAKE_VACATION, map(it)) },
            dateFrom = LocalDate.fromDateFields(param.dateFrom),
            dateTime = LocalDateTime.fromDateFields(param.timeFrom ?: param.dateFrom),
            status = param.status,
            subType = toSubType(param),
            param = param,
            clicker = btnClick
        )

    /**
     * The regulation name and the space after it both get title size, because `setPrimarySize()`
     * with no argument spans the whole builder so far. The subtitle's length is taken as the
     * difference from the saved length. For example, a 5-character name plus a space covers 0..6
     * at title size, and a 3-character subtitle then covers 6..9 at body size.
     */
    private fun toTitle(model: DurvViewModel): Spannable = SpannableStringBuilder().apply {
        append(toSpannable(model.regulationName))
        append(" ")
        setPrimarySize()

        length.let {
            append(toSpannable(model.subtitle))
            setSubTitleSize(length - it)
        }
    }

    private fun toDesc(model: DurvViewModel) = model.durvDescription?.let { toSpannable(it) }

    private fun toSubType(model: DurvViewModel): String? = model.subtypeDescription

    /**
     * `durvExtension` takes precedence over `destination`. When both are null, the result is an
     * empty builder.
     */
    private fun toExtension(model: DurvViewModel) = SpannableStringBuilder().apply {
        (model.durvExtension ?: model.destination)?.let { toSpannable(it) }?.let {
            inSpans(
                ForegroundColorSpan(TextColor.LABEL.getValue(context))
            ) {
                append(it)
            }
        }
    }

    /**
     * The full variant uses full day, month and year formats. For ranges crossing years it still
     * uses the short year format.
     */
    private fun getDurationFormatted(model: DurvViewModel): Spannable = SpannableStringBuilder().apply {
        getPeriod(model, simpleDateFormatDay, simpleDateFormatMonth, simpleDateFormatYear, shortYear)

        appendDuration(model)
    }

    /**
     * The short variant passes short formats for all four slots. Otherwise it appends the same
     * period and duration as the full form.
     */
    private fun getDurationShortFormatted(model: DurvViewModel): Spannable = SpannableStringBuilder().apply {
        getPeriod(model, shortDay, shortMonth, shortYear, shortYear)

        appendDuration(model)
    }

    /**
     * Used as an exhaustive expression over DurvType, so adding an enum constant forces a new
     * branch here. Four absence-like types share the ABSENCE color, and maternity leave reuses the
     * sick leave color.
     */
    private fun getIconColor(model: DurvViewModel): EventTypeColor {
        return when (model.type) {
            DurvType.TIME_OFF -> EventTypeColor.TIME_OFF
            DurvType.FACT_VACATION -> EventTypeColor.VACATION
            DurvType.PLAN_VACATION -> EventTypeColor.PLAN_VACATION
            DurvType.SICK_LEAVE -> EventTypeColor.SICK_LEAVE
            DurvType.BUSINESS_TRIP -> EventTypeColor.BUSINESS_TRIP
            DurvType.OVERTIME_HOURS -> EventTypeColor.OVERTIME
            DurvType.DOWNTIME -> EventTypeColor.DOWNTIME
            DurvType.TRUANCY -> EventTypeColor.ABSENCE
            DurvType.LATE_ARRIVAL -> EventTypeColor.ABSENCE
            DurvType.EARLY_LEAVE -> EventTypeColor.ABSENCE
            DurvType.UNDERTIME_HOURS -> EventTypeColor.ABSENCE
            DurvType.MATERNITY_LEAVE -> EventTypeColor.SICK_LEAVE
            DurvType.PLAN_VACATION_ON_AGREEMENT -> EventTypeColor.AGREE_VACATION
            DurvType.PLAN_VACATION_ON_DELETION -> EventTypeColor.DELETE_VACATION
            DurvType.FACT_VACATION_MOBILIZATION -> EventTypeColor.VACATION
            DurvType.BUSINESS_TRIP_NEW -> EventTypeColor.BUSINESS_TRIP
            DurvType.BUSINESS_TRIP_CORRECTION -> EventTypeColor.BUSINESS_TRIP
        }
    }

    /**
     * The organization name is appended only when a position name produced text. If the position
     * is null or empty, the result stays empty even when an organization name exists. The whole
     * text is sized as additional.
     */
    private fun getJob(model: DurvViewModel): Spannable = SpannableStringBuilder().apply {
        model.positionName?.let { toSpannable(it) }?.let {
            append(it)
        }
        if (this.isNotEmpty()) {
            append(" ")
            model.organizationName?.let { toSpannable(it) }?.let {
                append(it)
            }
            setAdditionalSize(length)
        }
    }

    /**
     * Chooses the date formats by comparing the start and end dates. A single date is shown when
     * the dates match, when there is no end, or for violation types. Otherwise the code tests same
     * month, same year and current year. The parameters shadow the top-level format names, so the
     * calling variant decides which formats are used.
     */
    private fun SpannableStringBuilder.getPeriod(
        model: DurvViewModel,
        simpleDateFormatDay: SimpleDateFormat,
        simpleDateFormatMonth: SimpleDateFormat,
        simpleDateFormatYear: SimpleDateFormat,
        shortDateFormatYear: SimpleDateFormat
    ) {
        val startDate = LocalDate.fromDateFields(model.dateFrom)
        val endDate = model.dateTo?.let { LocalDate.fromDateFields(it) }
        // The Pair is what the `isSameYearMonth`, `isSameYear` and `isCurrentYear` extensions
        // operate on.
        val interval = Pair(startDate, endDate)

        // Условие на формат для периода да/нет или одно из нарушений
        if (startDate == endDate || endDate == null || isViolation(model.type)) {
            // The month-level format is used when the start falls in the current calendar year.
            // Any other year gets the format with a year.
            val year = when (startDate.year) {
                LocalDate.now().year -> simpleDateFormatMonth
                else -> simpleDateFormatYear
            }.format(model.dateFrom)

            setColorDate(year)
            // Re-applies title size over everything appended so far, including any earlier text in
            // the builder.
            setPrimarySize()
            appendWeek(model.dateFrom)
        } else {
            // For a range within one month, the start shows only the day. The end carries the
            // month, and the year too when that year is not current.
            if (interval.isSameYearMonth()) {
                if (interval.isCurrentYear()) {
                    setColorDate(simpleDateFormatDay.format(model.dateFrom))
                    addDelimiter()
                    setColorDate(simpleDateFormatMonth.format(model.dateTo!!))
                } else {
                    setColorDate(simpleDateFormatDay.format(model.dateFrom))
                    addDelimiter()
                    setColorDate(simpleDateFormatYear.format(model.dateTo!!))
                }
            } else { // разные разные денечки
                // For a range that stays in the current year, both ends use the month format. A
                // range in another year gets the year only on the end. A range across years uses
                // the short year format on both ends.
                if (interval.isCurrentYear() && interval.isSameYear()) {
                    setColorDate(simpleDateFormatMonth.format(model.dateFrom))
                    addDelimiter()
                    setColorDate(simpleDateFormatMonth.format(model.dateTo!!))
                } else {
                    if (interval.isSameYear()) {
                        setColorDate(simpleDateFormatMonth.format(model.dateFrom))
                        addDelimiter()
                        setColorDate(simpleDateFormatYear.format(model.dateTo!!))
                    } else {
                        // The start is formatted from the local date converted back to a Date, so
                        // its time of day is dropped.
                        setColorDate(shortDateFormatYear.format(startDate.toDate()))
                        addDelimiter()
                        setColorDate(shortDateFormatYear.format(model.dateTo!!))
                    }
                }
            }
        }
    }

    /**
     * The gray delimiter is then given title size over its 3 characters, which is the length of
     * DELIMETER.
     */
    private fun SpannableStringBuilder.addDelimiter() {
        inSpans(
            ForegroundColorSpan(additionalColor)
        ) {
            append(DELIMETER)
        }
        setPrimarySize(length = 3)
    }

    private fun SpannableStringBuilder.setColorDate(date: String) {
        // Every dot is removed before appending. The size span covers the stripped length, so it
        // matches exactly the appended characters.
        val text = date.replace(".", "")
        inSpans(
            ForegroundColorSpan(primaryColor)
        ) {
            append(text)
        }
        setPrimarySize(text.length)
    }

    /**
     * Appends a single space carrying a CharIndentSpan of the given pixel width. This space serves
     * as the gap before the duration.
     */
    private fun SpannableStringBuilder.setPaddingRight(padding: Int) {
        inSpans(
            CharIndentSpan(padding, false)
        ) {
            append(" ")
        }
    }


    private fun SpannableStringBuilder.appendWeek(date: Date) {
        // The weekday name is lowercased with the default locale, then drawn in the additional
        // color and size.
        val additional = dayOfWeek.format(date).lowercase(Locale.getDefault())
        inSpans(
            ForegroundColorSpan(additionalColor)
        ) {
            append(additional)
        }
        setAdditionalSize(additional.length)
    }

    /**
     * For violation types, a space and the deviation are appended first. Because that space is
     * always added, `separatorRequired` is true exactly for violation types. Violation and
     * days-interval types get a padded, smaller gray duration. Other types get a plain space and a
     * title-size duration. Selected hour-based types may then get a from–to time range.
     */
    private fun SpannableStringBuilder.appendDuration(model: DurvViewModel) {
        val currSize = length
        // показываем отклонение от нормы
        if (isViolation(model.type)) {
            append(" ")
            toSpannable(model.deviation).let {
                append(it)
                setPrimarySize(it.length)
            }
        }
        // дополнительный пробел, между наименование отклонения и длительностью
        val separatorRequired = currSize != length
        // добавляем длительность
        val duration = toSpannable(model.duration)
        duration.let {
            if (it.isNotEmpty()) {
                if (separatorRequired || isDaysInterval(model.type)) {
                    setPaddingRight(
                        resourceProvider.getDimensionPixelSize(
                            CalendarDesignR.dimen.calendar_design_time_record_document_padding_left
                        )
                    )
                    append(it)
                    setAdditionalSize(it.length)
                    setColor(it.length, additionalColor)
                } else {
                    append(" ")
                    append(it)
                    setPrimarySize(it.length)
                }
            }
        }
        // добаляем время
        if (listOf(
                DurvType.UNDERTIME_HOURS, DurvType.TRUANCY, DurvType.OVERTIME_HOURS,
                DurvType.TIME_OFF, DurvType.DOWNTIME
            ).contains(model.type)
        ) {
            // Each time of day is converted from seconds since midnight to milliseconds before
            // formatting as hours and minutes.
            val from = model.timeFrom?.let {
                Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it.getSecondsFromMidnight() * 1000, false)
            }
            val to = model.timeTo?.let {
                Utils.TimeUtils.getHoursAndMinutesFromMilliseconds(it.getSecondsFromMidnight() * 1000, false)
            }
            // интервал захватывает несколько дней
            val addTime = if (model.timeTo != null && model.timeFrom != null) {
                val dateFrom = LocalDate.fromDateFields(model.timeFrom)
                val dateTo = LocalDate.fromDateFields(model.timeTo)
                val endTime = LocalDateTime(model.timeTo!!.time)
                // Joda's Interval throws when the end is before the start. Swapping the bounds
                // lets a reversed pair still yield a duration.
                val timeInterval = try {
                    Interval(model.timeFrom!!.time, model.timeTo!!.time)
                } catch (e: IllegalArgumentException) {
                    Interval(model.timeTo!!.time, model.timeFrom!!.time)
                }
                dateFrom != dateTo &&
                    (timeInterval.toDuration().standardDays > 0L || endTime.millisOfDay != 0)
            } else {
                false
            }
            val needShowTruancy = model.type == DurvType.TRUANCY && duration.length > 0
            // Restyles the last `duration.length` characters at title size in the primary color.
            // That overrides the smaller gray styling from the padded branch. When the duration is
            // empty, these spans have zero length. The range text itself starts with three spaces.
            if (!to.isNullOrBlank() && (!addTime || needShowTruancy) && model.timeTo != model.timeFrom) {
                setPrimarySize(length = duration.length)
                setSpan(
                    ForegroundColorSpan(primaryColor),
                    this.length - duration.length,
                    this.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                val value = "   ${from} - $to"
                inSpans(
                    ForegroundColorSpan(additionalColor)
                ) {
                    append(value)
                }
                setAdditionalSize(value.length)
            }
        }
    }

    /**
     * A null value yields an empty builder. Colors are resolved from the theme on every call
     * rather than cached.
     */
    private fun toSpannable(value: ColoredText?): Spannable {
        return SpannableStringBuilder().apply {
            value?.let {
                val color = when (it.enumColor) {
                    DurvTextColor.ACCENT -> StyleColor.PRIMARY.getTextColor(context)
                    DurvTextColor.ADDRESS -> TextColor.LABEL.getValue(context)
                    DurvTextColor.ADDITIONAL -> StyleColor.UNACCENTED.getTextColor(context)
                    DurvTextColor.BLACK -> TextColor.DEFAULT.getValue(context)
                }
                inSpans(
                    ForegroundColorSpan(color)
                ) {
                    append(it.text)
                }
            }
        }
    }

    /**
     * Null and exactly 0.0 both give empty text, so no amount is shown for zero. Other values are
     * formatted by MoneyFormatter with two color and size pairs taken from the theme and
     * dimensions.
     */
    private fun toSpannable(value: Double?): Spannable {
        return if (value == null || value == 0.0) {
            SpannableStringBuilder()
        } else {
            MoneyFormatter().formatMoneyWithColors(
                value,
                ThemeUtil.getThemeColorInt(context, DesignR.attr.secondaryTextColor),
                resourceProvider.getDimensionPixelSize(DesignR.dimen.size_title2_scaleOn),
                ThemeUtil.getThemeColorInt(context, DesignR.attr.readonlyTextColor),
                resourceProvider.getDimensionPixelSize(DesignR.dimen.size_body1_scaleOn)
            )
        }
    }

    @StringRes
    private fun map(action: DurvAction): Int {
        return when (action) {
            DurvAction.TAKE_VACATION -> CalendarDesignR.string.calendar_design_event_card_take_vacation
            DurvAction.MOVE_VACATION -> CalendarDesignR.string.calendar_design_event_card_change_vacation
        }
    }

    /**
     * The size is in pixels, since the dip flag is false. EXCLUSIVE_EXCLUSIVE keeps later appends
     * from inheriting the span.
     */
    private fun SpannableStringBuilder.setAdditionalSize(length: Int) {
        setSpan(
            AbsoluteSizeSpan(resourceProvider.getDimensionPixelSize(DesignR.dimen.size_body2_scaleOn), false),
            this.length - length,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Like the size helpers, this covers only the trailing `length` characters at the moment it is
     * called.
     */
    private fun SpannableStringBuilder.setColor(length: Int, color: Int) {
        setSpan(
            ForegroundColorSpan(color),
            this.length - length,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Body-size text, used for the title's subtitle part.
     */
    private fun SpannableStringBuilder.setSubTitleSize(length: Int) {
        setSpan(
            AbsoluteSizeSpan(resourceProvider.getDimensionPixelSize(DesignR.dimen.size_body1_scaleOn), false),
            this.length - length,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * With no argument, the span covers the entire builder from index 0.
     */
    private fun SpannableStringBuilder.setPrimarySize(length: Int = this.length) {
        setSpan(
            AbsoluteSizeSpan(resourceProvider.getDimensionPixelSize(DesignR.dimen.size_title2_scaleOn), false),
            this.length - length,
            this.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * These types show a single date with the deviation text, and the padded style for their
     * duration.
     */
    private fun isViolation(type: DurvType) =
        listOf(
            DurvType.LATE_ARRIVAL,
            DurvType.EARLY_LEAVE,
            DurvType.UNDERTIME_HOURS
        ).contains(type)

    /**
     * These types always get the padded, smaller gray duration, even without a deviation prefix.
     */
    private fun isDaysInterval(type: DurvType) =
        listOf(
            DurvType.DOWNTIME,
            DurvType.TRUANCY,
            DurvType.SICK_LEAVE,
            DurvType.MATERNITY_LEAVE,
            DurvType.PLAN_VACATION,
            DurvType.FACT_VACATION,
            DurvType.FACT_VACATION_MOBILIZATION,
            DurvType.PLAN_VACATION_ON_AGREEMENT,
            DurvType.PLAN_VACATION_ON_DELETION,
            DurvType.BUSINESS_TRIP,
            DurvType.BUSINESS_TRIP_NEW
        ).contains(type)

    companion object {
        // `addDelimiter` hard-codes a span length of 3. Changing this text requires changing that
        // length too.
        private const val DELIMETER = " - "
    }
}
