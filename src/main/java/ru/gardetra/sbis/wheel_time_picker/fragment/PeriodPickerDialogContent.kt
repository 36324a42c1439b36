/*
 * Builds the period picker wheels and writes every wheel turn straight into the activity-scoped
 * PeriodPickerViewModel. Parameters and theme arrive through the arguments set by newInstance.
 * onCreateView inflates a whole-day checkbox above the wheel layout. onViewCreated rounds start
 * and end to the minute step, shows either the start page or the period page, and subscribes to
 * the model's all-day and duration-mode streams. The period page rebuilds end either as an
 * absolute date-time or as start plus a duration, clamps it with limitEnd, and rebuilds itself
 * when the clamp changes the value.
 */
package ru.gardetra.sbis.wheel_time_picker.fragment

import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.NumberPicker
import androidx.annotation.StyleRes
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.LocalDate
import org.joda.time.LocalDateTime
import org.joda.time.Period
import org.joda.time.PeriodType
import ru.gardetra.sbis.common.util.date.DateFormatTemplate
import ru.gardetra.sbis.common.util.date.DateFormatUtils
import ru.gardetra.sbis.wheel_time_picker.PeriodPickerViewModel
import ru.gardetra.sbis.wheel_time_picker.R
import ru.gardetra.sbis.wheel_time_picker.data.DurationMode
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode
import ru.gardetra.sbis.wheel_time_picker.data.TimePickerParameters
import ru.gardetra.sbis.wheel_time_picker.databinding.WheelTimePickerPeriodPickerBinding
import java.util.Locale

/**
 * Содержимое пикера периода: колёса даты, часов и минут начала либо конца (длительности) периода.
 *
 * Поворот колеса сразу передаёт выбранное время в [PeriodPickerViewModel]. Закрытие пикера пользователем
 * после выбора начала переводит пикер в режим [PeriodPickerMode.DATE_AND_TIME].
 */
internal class PeriodPickerDialogContent : Fragment() {

    companion object {

        /**
         * Создать пикер с параметрами [parameters] в теме [theme].
         */
        fun newInstance(parameters: TimePickerParameters, @StyleRes theme: Int): PeriodPickerDialogContent =
            PeriodPickerDialogContent().apply {
                // The theme is stored as a plain style resource id and read back with getInt in
                // onCreateView.
                arguments = bundleOf(PARAMETERS_KEY to parameters, THEME_KEY to theme)
            }
    }

    /**
     * Read once on first access, and throws if the fragment was not created through newInstance
     * and so has no parameters.
     */
    private val parameters: TimePickerParameters by lazy {
        requireNotNull(BundleCompat.getParcelable(requireArguments(), PARAMETERS_KEY, TimePickerParameters::class.java))
    }

    /**
     * Activity-scoped, so this is the same instance the feature seeds with start and end before
     * showing the dialog.
     */
    private val viewModel: PeriodPickerViewModel by lazy {
        ViewModelProvider(requireActivity())[PeriodPickerViewModel::class.java]
    }

    /**
     * Exists only between onCreateView and onDestroyView; showTimeWheels checks it for null
     * because stream callbacks may run outside that window.
     */
    private var binding: WheelTimePickerPeriodPickerBinding? = null
    /**
     * Cleared in onDestroyView, which ends the model subscriptions made in onViewCreated together
     * with the view.
     */
    private val disposer = CompositeDisposable()

    /** Первый день колёс дат. */
    private lateinit var firstDay: LocalDate
    /** Начало периода. */
    private lateinit var start: LocalDateTime
    /** Конец периода. */
    private lateinit var end: LocalDateTime

    /**
     * DATE_AND_TIME also shows the start page; every other mode shows the period page.
     */
    private val isStartPage: Boolean
        get() = parameters.mode == PeriodPickerMode.START || parameters.mode == PeriodPickerMode.DATE_AND_TIME

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The inflater is cloned over a themed context so that both the checkbox and the wheel
        // layout take the style passed in the arguments.
        val themedInflater = inflater.cloneInContext(
            ContextThemeWrapper(requireContext(), requireArguments().getInt(THEME_KEY))
        )
        val root = LinearLayout(themedInflater.context).apply { orientation = LinearLayout.VERTICAL }
        val wholeDay = themedInflater.inflate(R.layout.wheel_time_picker_whole_day, root, false) as CheckBox
        // Shown only when both the parameters and the model allow whole-day events. Its checked
        // state comes from the model, and a null value counts as unchecked.
        wholeDay.isVisible = parameters.showAllDay && viewModel.canCreateAllDayLongEvent
        wholeDay.isChecked = viewModel.allDayLong.value == true
        wholeDay.setOnCheckedChangeListener { _, isChecked -> viewModel.allDayLong.onNext(isChecked) }
        root.addView(wholeDay)
        binding = WheelTimePickerPeriodPickerBinding.inflate(themedInflater, root, true)
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val now = LocalDateTime.now().withSecondOfMinute(0).withMillisOfSecond(0)
        // Model values win over parameters, and parameters win over now. When no end is known it
        // falls back to start, giving a zero-length period.
        start = roundToStep(viewModel.start ?: parameters.start ?: now)
        end = roundToStep(viewModel.end ?: parameters.end ?: start)
        // The date wheel spans DAYS_RANGE days on either side of start. Index DAYS_RANGE is
        // therefore the start day, and index i maps to firstDay plus i days.
        firstDay = start.toLocalDate().minusDays(DAYS_RANGE)

        val binding = requireNotNull(binding)
        binding.periodPickerFlipper.displayedChild = if (isStartPage) START_PAGE else PERIOD_PAGE
        binding.periodPickerLeftOval.isVisible = false
        binding.periodPickerRightOval.isVisible = false
        if (isStartPage) initStartPage() else initPeriodPage()

        // Time wheels are visible only when the parameters ask for time and whole-day is off.
        disposer.add(viewModel.allDayLong.subscribe { allDay -> showTimeWheels(parameters.withTime && !allDay) })
        // The first emission is dropped because the page was just built. Later duration-mode
        // changes rebuild the period page, which reads the mode again.
        disposer.add(viewModel.getDurationMode().skip(1).subscribe { if (!isStartPage) initPeriodPage() })
    }

    override fun onDestroyView() {
        disposer.clear()
        binding = null
        super.onDestroyView()
    }

    /**
     * Пользователь закрыл контейнер: выбор начала завершён.
     */
    fun onCancelContainer() {
        // Acts only if the model is still in the mode this picker opened with, so a mode already
        // changed elsewhere is left alone.
        if (isStartPage && viewModel.mode.value == parameters.mode) {
            viewModel.mode.onNext(PeriodPickerMode.DATE_AND_TIME)
        }
    }

    /**
     * Контейнер закрыт: пикер, открытый в текущем режиме, больше не показывается.
     */
    fun onDismissContainer() {
        // The counterpart of onCancelContainer for the period page: it sets NONE, again only if no
        // other mode was set in the meantime.
        if (!isStartPage && viewModel.mode.value == parameters.mode) {
            viewModel.mode.onNext(PeriodPickerMode.NONE)
        }
    }

    private fun initStartPage() {
        val page = requireNotNull(binding).startTimeSelection
        setupDateWheel(page.startDatePicker, start.toLocalDate())
        setupHoursWheel(page.startHoursPicker, start.hourOfDay)
        setupMinutesWheel(page.startMinutePicker, start.minuteOfHour)
        // One listener on all three wheels rebuilds start from their values. The minute wheel
        // holds an index rather than a minute, so it is multiplied by the step; index 3 with step
        // 15 gives minute 45.
        val listener = NumberPicker.OnValueChangeListener { _, _, _ ->
            start = LocalDateTime(
                firstDay.plusDays(page.startDatePicker.value).year,
                firstDay.plusDays(page.startDatePicker.value).monthOfYear,
                firstDay.plusDays(page.startDatePicker.value).dayOfMonth,
                page.startHoursPicker.value,
                page.startMinutePicker.value * parameters.dividingStep
            )
            viewModel.onStartPicked(start, parameters.isNeedHandleResult)
        }
        page.startDatePicker.setOnValueChangedListener(listener)
        page.startHoursPicker.setOnValueChangedListener(listener)
        page.startMinutePicker.setOnValueChangedListener(listener)
    }

    private fun initPeriodPage() {
        val page = requireNotNull(binding).periodSelection
        // Duration wheels are used only when the parameters ask for DURATION and the model's
        // duration mode is also DURATION; otherwise the wheels show an absolute end.
        val isDuration = parameters.mode == PeriodPickerMode.DURATION &&
            viewModel.getDurationMode().value == DurationMode.DURATION
        val isOneDay = parameters.isOneDay || parameters.mode == PeriodPickerMode.ONE_DAY_DURATION
        if (isDuration) {
            // The dayTime period type keeps days, hours and minutes without folding days into
            // weeks or months, for example 1 day, 2 hours and 30 minutes.
            val duration = Period(start, end, PeriodType.dayTime())
            // The upper bound of the days wheel is the model's maximum duration in whole days; 2.5
            // days in millis gives 2, and a negative maximum is clamped to 0.
            val maxDays = (viewModel.maxDurationTime / MILLIS_IN_DAY).toInt().coerceAtLeast(0)
            setupCountWheel(page.periodDatePicker, maxDays, duration.days.coerceIn(0, maxDays), R.string.wheel_time_picker_picker_days)
            setupCountWheel(page.periodHoursPicker, HOURS_IN_DAY - 1, duration.hours, R.string.wheel_time_picker_picker_hours)
            setupCountWheel(page.periodMinutePicker, MINUTES_IN_HOUR / parameters.dividingStep - 1, duration.minutes / parameters.dividingStep, R.string.wheel_time_picker_picker_minutes, parameters.dividingStep)
        } else {
            setupDateWheel(page.periodDatePicker, end.toLocalDate())
            setupHoursWheel(page.periodHoursPicker, end.hourOfDay)
            setupMinutesWheel(page.periodMinutePicker, end.minuteOfHour)
        }
        // The date wheel is hidden for one-day absolute ends, where the day is taken from start.
        // In duration mode it stays visible.
        page.periodDatePicker.isVisible = !isOneDay || isDuration
        val listener = NumberPicker.OnValueChangeListener { _, _, _ ->
            val picked = if (isDuration) {
                start.plusDays(page.periodDatePicker.value)
                    .plusHours(page.periodHoursPicker.value)
                    .plusMinutes(page.periodMinutePicker.value * parameters.dividingStep)
            } else {
                val day = if (isOneDay) start.toLocalDate() else firstDay.plusDays(page.periodDatePicker.value)
                LocalDateTime(
                    day.year, day.monthOfYear, day.dayOfMonth,
                    page.periodHoursPicker.value,
                    page.periodMinutePicker.value * parameters.dividingStep
                )
            }
            // When clamping changes the picked value, the page is rebuilt so the wheels show the
            // clamped end. For example, an end before start jumps back to the minimum.
            val limited = limitEnd(picked)
            if (limited != picked) {
                end = limited
                initPeriodPage()
            } else {
                end = picked
            }
            viewModel.onEndPicked(end, parameters.isNeedHandleResult)
        }
        page.periodDatePicker.setOnValueChangedListener(listener)
        page.periodHoursPicker.setOnValueChangedListener(listener)
        page.periodMinutePicker.setOnValueChangedListener(listener)
    }

    /** Конец периода в допустимых пределах: не раньше начала и не дальше наибольшей длительности. */
    private fun limitEnd(value: LocalDateTime): LocalDateTime {
        // The minimum length is one step unless zero-length events are allowed. With step 30 and
        // start 10:00, the end cannot fall before 10:30.
        val min = if (viewModel.canCreateZeroLengthEvent) start else start.plusMinutes(parameters.dividingStep)
        // The latest end is start plus the maximum duration, split into whole days and leftover
        // millis. The day count is capped at Int.MAX_VALUE before the conversion to Int.
        val max = start.plusDays((viewModel.maxDurationTime / MILLIS_IN_DAY).coerceAtMost(Int.MAX_VALUE.toLong()).toInt())
            .plusMillis((viewModel.maxDurationTime % MILLIS_IN_DAY).toInt())
        return when {
            value.isBefore(min) -> min
            // When the maximum lies before the minimum, the minimum wins and no upper limit is
            // applied.
            value.isAfter(max) && !max.isBefore(min) -> max
            else -> value
        }
    }

    private fun showTimeWheels(isVisible: Boolean) {
        val binding = binding ?: return
        binding.startTimeSelection.startHoursPicker.isVisible = isVisible
        binding.startTimeSelection.startMinutePicker.isVisible = isVisible
        binding.periodSelection.periodHoursPicker.isVisible = isVisible
        binding.periodSelection.periodMinutePicker.isVisible = isVisible
    }

    private fun setupDateWheel(picker: NumberPicker, selected: LocalDate) {
        val today = LocalDate.now()
        // displayedValues is reset first because NumberPicker rejects a range wider than the array
        // it is currently displaying.
        picker.displayedValues = null
        picker.minValue = 0
        // The wheel has 731 entries: DAYS_RANGE days back, the start day and DAYS_RANGE days
        // forward.
        picker.maxValue = DAYS_RANGE * 2
        picker.wrapSelectorWheel = false
        picker.displayedValues = Array(DAYS_RANGE * 2 + 1) { index ->
            val day = firstDay.plusDays(index)
            if (day == today) {
                getString(ru.gardetra.sbis.common.R.string.common_date_format_today)
            } else {
                DateFormatUtils.format(day.toDate(), DateFormatTemplate.SHORT_WEEK_WITH_DAY_AND_SHORT_MONTH)
            }
        }
        // The selected day becomes an index counted from firstDay, clamped to the wheel, so a date
        // beyond the range sits on the first or last entry.
        picker.value = (org.joda.time.Days.daysBetween(firstDay, selected).days).coerceIn(0, DAYS_RANGE * 2)
    }

    private fun setupHoursWheel(picker: NumberPicker, hour: Int) {
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = HOURS_IN_DAY - 1
        picker.displayedValues = Array(HOURS_IN_DAY) { String.format(Locale.getDefault(), "%02d", it) }
        picker.wrapSelectorWheel = true
        picker.value = hour
    }

    private fun setupMinutesWheel(picker: NumberPicker, minute: Int) {
        val step = parameters.dividingStep
        val count = MINUTES_IN_HOUR / step
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = count - 1
        picker.displayedValues = Array(count) { String.format(Locale.getDefault(), "%02d", it * step) }
        picker.wrapSelectorWheel = true
        // A minute that is off the step is floored: 37 with step 15 gives index 2, shown as 30.
        picker.value = (minute / step).coerceIn(0, count - 1)
    }

    private fun setupCountWheel(picker: NumberPicker, max: Int, value: Int, format: Int, step: Int = 1) {
        picker.displayedValues = null
        picker.minValue = 0
        picker.maxValue = max
        // Each label is formatted from the resource with the index times step, so minute index 2
        // with step 15 reads 30.
        picker.displayedValues = Array(max + 1) { getString(format, it * step) }
        picker.wrapSelectorWheel = false
        picker.value = value.coerceIn(0, max)
    }

    /**
     * Floors the minutes to the step and drops seconds and millis; with step 15, 10:37:20 becomes
     * 10:30:00.
     */
    private fun roundToStep(value: LocalDateTime): LocalDateTime =
        value.withMinuteOfHour(value.minuteOfHour / parameters.dividingStep * parameters.dividingStep)
            .withSecondOfMinute(0)
            .withMillisOfSecond(0)
}

private const val PARAMETERS_KEY = "PeriodPickerDialogContent:PARAMETERS"
private const val THEME_KEY = "PeriodPickerDialogContent:THEME"
private const val START_PAGE = 0
private const val PERIOD_PAGE = 1
/** Сколько дней до и после выбранного показывает колесо дат. */
private const val DAYS_RANGE = 365
private const val HOURS_IN_DAY = 24
private const val MINUTES_IN_HOUR = 60
/**
 * A Long, so the divisions and remainders taken against the model's millisecond durations stay in
 * Long arithmetic.
 */
private const val MILLIS_IN_DAY = 24 * 60 * 60 * 1000L
