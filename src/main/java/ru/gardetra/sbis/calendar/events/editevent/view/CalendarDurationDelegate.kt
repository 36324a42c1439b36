/*
 * Renders an event's start, end and length in a duration row and keeps it in step with a period
 * picker view model. initDurationView first wires click listeners that push picker modes into
 * timeViewModel. It then subscribes to the latest start/end pair from cardsModel combined with the
 * edit flag, and redraws the row in one of four layouts: no start, a single moment, a span that
 * crosses a day, or a span within one day. Date captions come from tabletStartDateBinding when it
 * is present, otherwise from hideableMonthPicker. The subscription is added to viewDisposer, and
 * the binding's context and views are read at once, so the binding must already exist when the
 * method is called.
 */
package ru.gardetra.sbis.calendar.events.editevent.view

import android.annotation.SuppressLint
import android.view.View
import io.reactivex.Observable
import io.reactivex.subjects.Subject
import java.text.SimpleDateFormat
import java.util.Locale
import org.joda.time.DateTime
import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.format.PeriodFormatter
import org.joda.time.format.PeriodFormatterBuilder
import ru.gardetra.sbis.calendar.date.view.month.HidableMonthPicker
import ru.gardetra.sbis.calendar.date.view.month.MonthCaption
import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.eventcards.base.view.EventCardBaseFragmentDelegate
import ru.gardetra.sbis.calendar.eventcards.databinding.CalendarEventCardsEventDurationBinding
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.design.utils.LocaleUtils
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wheel_time_picker.data.DurationMode
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/**
 * Делегат для интеграции вью прода длительности мероприятия в фрменты сценариев создания/редактирования
 * календарных мероприятий с поддержкой длительности
 */
internal interface CalendarDurationDelegate : EventCardBaseFragmentDelegate {

    val durationBinding: CalendarEventCardsEventDurationBinding

    val hideableMonthPicker: HidableMonthPicker

    /**
     * Nullable: when it is null the captions fall back to the month picker, and the safe calls
     * below skip its visibility and clickability changes.
     */
    val tabletStartDateBinding: MonthCaption?

    val isTablet: Boolean

    val timeViewModel: PeriodPickerViewModel

    /**
     * Passed through distinctUntilChanged before being combined, so a repeated flag value does not
     * trigger a redraw; its value decides whether the row and the tablet caption accept clicks.
     */
    val eventCanEdit: Subject<Boolean>

    /**
     * Formatters are built on every call with the locale taken from the binding's context.
     */
    @SuppressLint("DefaultLocale")
    fun initDurationView() {
        // The doubled quote is a literal apostrophe in SimpleDateFormat, so the fifth of March
        // prints like "05 March'24" in an English locale.
        @SuppressLint("SimpleDateFormat") val dateFormat =
            SimpleDateFormat("dd MMMM''yy", LocaleUtils.getDefaultLocale(durationBinding.root.context))
        @SuppressLint("SimpleDateFormat") val dayFormat =
            SimpleDateFormat("EEEE", LocaleUtils.getDefaultLocale(durationBinding.root.context))
        @SuppressLint("SimpleDateFormat") val timeFormat =
            SimpleDateFormat("HH:mm", LocaleUtils.getDefaultLocale(durationBinding.root.context))
        // Prints only hours and minutes, each padded to two digits and zeros kept, so a 1 h 5 min
        // period gives "(01:05)" and 30 min gives "(00:30)"; any days field of the period is not
        // printed.
        val periodFormatter: PeriodFormatter =
            PeriodFormatterBuilder()
                .printZeroAlways()
                .minimumPrintedDigits(2)
                .appendPrefix("(").appendHours()
                .appendSeparator(":").appendMinutes().appendSuffix(")")
                .toFormatter()

        // Tapping the start time opens the START picker, unless the view model reports a span over
        // a day, in which case it opens the DURATION picker instead.
        durationBinding.shortTimeStart.setOnClickListener {
            if(timeViewModel.getPeriodMore1Day()) {
                timeViewModel.mode.onNext(PeriodPickerMode.DURATION)
            } else {
                timeViewModel.mode.onNext(PeriodPickerMode.START)
            }
        }

        // Sets the duration sub-mode before switching the picker mode: the end time selects END,
        // the row or the period text selects DURATION, and any other view only switches the mode.
        val listener = View.OnClickListener { view: View? ->
            when (view) {
                durationBinding.shortTimeEnd ->
                    timeViewModel.getDurationMode().onNext(DurationMode.END)
                durationBinding.durationView, durationBinding.shortPeriod ->
                    timeViewModel.getDurationMode().onNext(DurationMode.DURATION)
            }
            timeViewModel.mode.onNext(PeriodPickerMode.DURATION)
        }

        durationBinding.shortTimeEnd.setOnClickListener(listener)
        durationBinding.durationView.setOnClickListener(listener)
        durationBinding.shortPeriod.setOnClickListener(listener)
        // Delegates to an overridable hook whose default body does nothing.
        durationBinding.shortTimeHint.setOnClickListener { view: View? ->
            onShortTimeHintClick()
        }

        // State shown before the first emission arrives: the period text is hidden and the row
        // ignores taps.
        durationBinding.shortPeriod.visibility = View.GONE
        durationBinding.durationView.isClickable = false

        // Resolved once, so a caption source that changes after init is not picked up.
        val eventAdditionalTimeString = tabletStartDateBinding?.getEventAdditionalTimeString() ?: hideableMonthPicker.getEventAdditionalTimeString()
        val eventDateStartToDateFinish = tabletStartDateBinding?.getEventDateStartToDateFinish() ?: hideableMonthPicker.getEventDateStartToDateFinish()

        viewDisposer +=
            Observable.combineLatest(
                cardsModel.timeChangeObservable,
                eventCanEdit.distinctUntilChanged()
            ) { duration, canEdit -> duration to canEdit }
                .subscribe { durationCanEdit ->
                    val duration = durationCanEdit.first
                    val canEdit = durationCanEdit.second

                    // Each emission carries a pair of nullable start and end times.
                    val start = duration.first
                    val end = duration.second
                    // Declared without a value; every branch of the when assigns it exactly once,
                    // and it is applied to the row after the when.
                    val leftPadding: Int
                    when {
                        // With no start, every text is cleared, the hint is shown and the date
                        // caption reads the "did not select" string.
                        start == null -> {
                            leftPadding = 0
                            durationBinding.shortTimeStart.text = ""
                            durationBinding.shortTimeEnd.text = ""
                            durationBinding.shortPeriod.text = ""
                            durationBinding.shortPeriod.visibility = View.GONE

                            durationBinding.shortTimeHint.visibility = View.VISIBLE
                            durationBinding.durationView.isClickable = false
                            durationBinding.shortDurationText.visibility = View.GONE

                            tabletStartDateBinding?.visibility = View.GONE
                            tabletStartDateBinding?.isClickable = false

                            eventAdditionalTimeString.text = ""

                            eventDateStartToDateFinish.text = durationBinding.root.context.getString(R.string.calendar_design_did_not_select)
                            durationBinding.secondTimePeriod.text = ""
                            durationBinding.shortTimeDelimiter.visibility = View.GONE
                        }
                        // A missing end or one equal to the start shows only the start time; the
                        // tablet caption is visible but never clickable in this case.
                        end == start || end == null -> {
                            leftPadding = 0
                            tabletStartDateBinding?.visibility = View.VISIBLE
                            tabletStartDateBinding?.isClickable = false

                            durationBinding.shortTimeStart.text = timeFormat.format(start.toDate())
                            durationBinding.shortTimeStart.visibility = View.VISIBLE
                            durationBinding.shortTimeEnd.text = ""
                            durationBinding.shortDurationText.visibility = View.VISIBLE
                            durationBinding.shortPeriod.text = ""
                            durationBinding.shortPeriod.visibility = View.GONE

                            durationBinding.shortTimeHint.visibility = View.GONE
                            durationBinding.durationView.isClickable = canEdit

                            eventAdditionalTimeString.text = ""

                            // The weekday's first letter is upper-cased with Locale.ROOT, giving
                            // e.g. "05 March'24, Tuesday"; an empty weekday string is left as is.
                            eventDateStartToDateFinish.text = dateFormat.format(start.toDate()) + ", " +
                                dayFormat.format(start.toDate()).let { if(it.isNotEmpty()) it[0].toString().uppercase(Locale.ROOT) + it.substring(1) else it }

                            durationBinding.secondTimePeriod.text = ""
                            durationBinding.shortTimeDelimiter.visibility = View.GONE
                        }
                        // Reached only with a non-null end that differs from start. This layout
                        // puts the start time in the additional caption, the end date in
                        // shortTimeEnd and the end time in secondTimePeriod, and indents the row.
                        periodMore1Day(start, end) -> {
                            tabletStartDateBinding?.visibility = View.VISIBLE
                            tabletStartDateBinding?.isClickable = canEdit
                            durationBinding.shortTimeStart.text = ""
                            durationBinding.shortTimeStart.visibility = View.GONE
                            durationBinding.shortTimeEnd.text =
                                "${dateFormat.format(end.toDate())}, ${
                                    dayFormat.format(end.toDate()).let { if(it.isNotEmpty()) it[0].toString().uppercase(Locale.ROOT) + it.substring(1) else it }
                                }"
                            with(durationBinding.shortTimeEnd) {
                                setPadding(
                                    paddingLeft, paddingTop,
                                    paddingRight, paddingBottom
                                )
                            }
                            durationBinding.shortPeriod.text = ""
                            durationBinding.shortPeriod.visibility = View.GONE
                            durationBinding.shortTimeHint.visibility = View.GONE
                            durationBinding.shortDurationText.visibility = View.GONE
                            // Only this branch indents the row; the others reset the indent to
                            // zero.
                            leftPadding = durationBinding.shortDurationText
                                .resources
                                .getDimensionPixelSize(
                                    R.dimen.calendar_design_event_screen_items_padding_start
                                )
                            durationBinding.durationView.isClickable = canEdit

                            eventAdditionalTimeString.text = timeFormat.format(start.toDate())

                            eventDateStartToDateFinish.text = dateFormat.format(start.toDate()) + ", " +
                                dayFormat.format(start.toDate()).let { if(it.isNotEmpty()) it[0].toString().uppercase(Locale.ROOT) + it.substring(1) else it }

                            durationBinding.secondTimePeriod.text = timeFormat.format(end.toDate())
                            durationBinding.shortTimeDelimiter.visibility = View.GONE
                        }
                        else -> {
                            tabletStartDateBinding?.visibility = View.VISIBLE
                            durationBinding.shortTimeStart.text =
                                timeFormat.format(start.toDate())
                            durationBinding.shortTimeStart.visibility = View.VISIBLE
                            durationBinding.shortTimeEnd.text =
                                timeFormat.format(end.toDate())
                            durationBinding.shortTimeDelimiter.visibility = View.VISIBLE
                            durationBinding.shortPeriod.text = periodFormatter.print(
                                Period(start, end)
                            )
                            durationBinding.shortPeriod.visibility = View.VISIBLE
                            durationBinding.shortTimeHint.visibility = View.GONE
                            durationBinding.shortDurationText.visibility = View.GONE
                            leftPadding = 0
                            durationBinding.durationView.isClickable = canEdit

                            eventAdditionalTimeString.text = ""

                            eventDateStartToDateFinish.text = dateFormat.format(start.toDate()) + ", " +
                                dayFormat.format(start.toDate()).let { if(it.isNotEmpty()) it[0].toString().uppercase(Locale.ROOT) + it.substring(1) else it }
                            durationBinding.secondTimePeriod.text = ""
                        }
                    }
                    // Only the left padding changes; the other sides keep their current values.
                    with(durationBinding.durationView) {
                        setPadding(
                            leftPadding, paddingTop,
                            paddingRight, paddingBottom
                        )
                    }
                }
    }

    /**
     * Turns the period into a duration anchored at the current moment and counts whole 24-hour
     * days, so 10 h gives 0. The day-of-year check also catches short spans across midnight: 23:00
     * to 01:00 the next day is 2 h, 0 days, but the days differ, so the result is true.
     */
    fun periodMore1Day(startDate: LocalDateTime, endDate: LocalDateTime): Boolean =
        Period(startDate, endDate)
            .toDurationFrom(DateTime())
            .toStandardDays()
            .days > 0 || startDate.dayOfYear != endDate.dayOfYear

    /**
     * Default hook for taps on the hint; implementers override it to react.
     */
    fun onShortTimeHintClick() {}
}
