/*
 * Lets the user pick a date plus an hour and minute, kept inside optional lower and upper
 * date-time limits. The initial value and limits come from the arguments bundle in onCreate, and a
 * saved current value takes priority over the initial one. Once the view exists, the bounds are
 * applied in order: clamp the value, bound the date picker, then compute the hour and minute range
 * for the chosen day. Picker listeners copy edits back into currentDateTime and narrow the ranges
 * again. The host can call setBounds and updateCurrentDateTime at any time, but the views are
 * refreshed only while the fragment is resumed.
 */
package ru.gardetra.sbis.videomonitoring.datetime_picker

import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import java.util.Calendar
import kotlin.math.max
import kotlin.math.min
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.mvvm.autoCleared
import ru.gardetra.sbis.videomonitoring.R
import ru.gardetra.sbis.videomonitoring.databinding.VmpTimePickerFragmentBinding
import ru.gardetra.sbis.videomonitoring.utils.UNIX_MAX_DATE
import ru.gardetra.sbis.videomonitoring.utils.UNIX_MIN_DATE
import ru.gardetra.sbis.videomonitoring.utils.daysFromEpoch
import ru.gardetra.sbis.videomonitoring.utils.hourOfDay
import ru.gardetra.sbis.videomonitoring.utils.minute

class DateTimePickerFragment : BaseFragment() {

    companion object {
        private const val INITIAL_DATE_TIME_ARG = "initial_date_time_arg"
        private const val MIN_DATE_TIME_ARG = "min_date_time_arg"
        private const val MAX_DATE_TIME_ARG = "max_date_time_arg"

        /**
         * A null limit is stored as a null entry, and onCreate reads it back as null, which means
         * that side has no limit.
         */
        fun newInstance(
            initialDateTime: Calendar,
            minDateTime: Calendar? = null,
            maxDateTime: Calendar? = null
        ): Fragment {
            return DateTimePickerFragment().apply {
                arguments = Bundle().also { arguments ->
                    arguments.putSerializable(INITIAL_DATE_TIME_ARG, initialDateTime)
                    arguments.putSerializable(MIN_DATE_TIME_ARG, minDateTime)
                    arguments.putSerializable(MAX_DATE_TIME_ARG, maxDateTime)
                }
            }
        }
    }

    private var binding: VmpTimePickerFragmentBinding by autoCleared()

    /**
     * The object is changed in place through its setters and timeInMillis, not replaced, so a
     * reference taken from outside sees every later edit.
     */
    lateinit var currentDateTime: Calendar
        private set
    private var minDateTime: Calendar? = null
    private var maxDateTime: Calendar? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The saved instance value wins over the argument; if neither holds a Calendar, the
        // non-null cast throws.
        requireArguments().also { bundle ->
            currentDateTime = savedInstanceState?.getSavedCurrentDateTime()
                ?: (if (Build.VERSION.SDK_INT >= 33) {
                    bundle.getSerializable(INITIAL_DATE_TIME_ARG, Calendar::class.java)
                } else {
                    bundle.getSerializable(INITIAL_DATE_TIME_ARG) as? Calendar
                }) as Calendar
            minDateTime = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(MIN_DATE_TIME_ARG, Calendar::class.java)
            } else {
                bundle.getSerializable(MIN_DATE_TIME_ARG) as? Calendar
            }
            maxDateTime = if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable(MAX_DATE_TIME_ARG, Calendar::class.java)
            } else {
                bundle.getSerializable(MAX_DATE_TIME_ARG) as? Calendar
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setTheme()

        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.vmp_time_picker_fragment,
            container,
            false
        )
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putSavedCurrentDateTime(currentDateTime)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateDateTimeBounds()
        updateCurrentDateTime()

        binding.vmpDatePicker.setOnValueChangedListener { _, _, _ -> onDateChanged() }
        binding.vmpTimePicker.setHoursValueChangeListener { _, _, _ -> onHoursChanged() }
        binding.vmpTimePicker.setMinutesValueChangeListener { _, _, _ -> onMinutesChanged() }
    }

    fun setBounds(minDateTime: Calendar?, maxDateTime: Calendar?) {
        if (minDateTime != null && maxDateTime != null &&
            minDateTime.timeInMillis > maxDateTime.timeInMillis
        ) {
            // After the report, max is moved onto min, so the range shrinks to a single instant.
            // This changes the caller's Calendar object.
            safeThrow(IllegalStateException("Min datetime is greater than max datetime"))
            maxDateTime.timeInMillis = minDateTime.timeInMillis
        }

        this@DateTimePickerFragment.minDateTime = minDateTime
        // The arguments are written back so that onCreate after recreation reads the new limits
        // rather than the ones from newInstance.
        requireArguments().putSerializable(MIN_DATE_TIME_ARG, minDateTime)
        this@DateTimePickerFragment.maxDateTime = maxDateTime
        requireArguments().putSerializable(MAX_DATE_TIME_ARG, maxDateTime)

        // When not resumed, only the fields change; onViewCreated applies them once the view is
        // built.
        if (isResumed) {
            updateDateTimeBounds()
            updateCurrentDateTime()
        }
    }

    fun updateCurrentDateTime(newDateTime: Calendar) {
        // Only the instant is copied, so later picker edits never reach the caller's Calendar.
        currentDateTime.timeInMillis = newDateTime.timeInMillis

        if (isResumed) {
            updateDateTimeBounds()
            updateCurrentDateTime()
        }
    }

    private fun updateCurrentDateTime() {
        binding.vmpDatePicker.setCurrentDate(currentDateTime)
        binding.vmpTimePicker.setHours(currentDateTime.hourOfDay)
        binding.vmpTimePicker.setMinutes(currentDateTime.minute)
    }

    /**
    *  Обновляет границы времени. Установленные границы в [maxDateTime]/[minDateTime] - это абсолютные пределы,
    *  поэтому смотрим либо на текущий день, либо на первый/последний день.
    */
    private fun updateTimeBounds() {

        // Hours and minutes are set together because a change of day can move both the hour range
        // and the minute range.
        computeTimeBounds().let { bounds ->
            binding.vmpTimePicker.setHoursBounds(
                lowerBound = bounds.lower.hour,
                upperBound = bounds.upper.hour
            )

            binding.vmpTimePicker.setMinutesBounds(
                minMinutesBound = bounds.lower.minute,
                maxMinutesBound = bounds.upper.minute
            )
        }
    }

    /**
     * After an hour change only the minute range can differ, since the hour range depends on the
     * day alone.
     */
    private fun updateMinutesBounds() {
        computeTimeBounds().let { bounds ->
            binding.vmpTimePicker.setMinutesBounds(
                minMinutesBound = bounds.lower.minute,
                maxMinutesBound = bounds.upper.minute
            )
        }
    }

    /**
     * A missing limit falls back to the day of UNIX_MIN_DATE or UNIX_MAX_DATE. The current day is
     * clamped into the range before matching. For example, with min day 100 and max day 102, day
     * 101 gives the full-day defaults, while day 99 is clamped to 100 and gets the min-day bounds.
     */
    private fun computeTimeBounds(): TimeBounds {

        val minDateTimeDay = minDateTime?.daysFromEpoch() ?: UNIX_MIN_DATE.daysFromEpoch()
        val maxDateTimeDay = maxDateTime?.daysFromEpoch() ?: UNIX_MAX_DATE.daysFromEpoch()


        return when {
            // When both limits fall on the same day, both hour ends are restricted at once.
            minDateTimeDay == maxDateTimeDay -> computeTimeBoundsOnMinMaxDay()
            else -> when (currentDateTime.daysFromEpoch().coerceIn(minDateTimeDay, maxDateTimeDay)) {
                minDateTimeDay -> TimeBounds(lower = computeTimeBoundOnMinDay(), upper = defaultUpperTimeBound)
                maxDateTimeDay -> TimeBounds(lower = defaultLowerTimeBound, upper = computeTimeBoundOnMaxDay())
                else -> defaultTimeBounds
            }
        }
    }

    // Для дня, в который лежат и [minDateTime], и [maxDateTime]
    private fun computeTimeBoundsOnMinMaxDay(): TimeBounds = hoursLowerBound().let { lowerHoursBound ->
        hoursUpperBound().let { upperHoursBound ->
            when (lowerHoursBound) {
                // Both limits are in the same hour, so both minute ends apply; for example, min
                // 10:15 and max 10:40 give 10:15 to 10:40.
                upperHoursBound -> TimeBounds(
                    lower = TimeBound(
                        hour = lowerHoursBound,
                        minute = minutesLowerBound()
                    ), upper = TimeBound(
                        hour = upperHoursBound,
                        minute = minutesUpperBound()
                    )
                )
                else -> when (currentDateTime.hourOfDay.coerceIn(lowerHoursBound, upperHoursBound)) {
                    // With min 10:15, max 14:40 and a current hour of 9, the hour is clamped to
                    // 10, giving 10:15 to 14:59; the minute floor applies only on the lower hour.
                    lowerHoursBound -> TimeBounds(
                        lower = TimeBound(
                            hour = lowerHoursBound,
                            minute = minutesLowerBound()
                        ), upper = TimeBound(
                            hour = upperHoursBound,
                            minute = 59
                        )
                    )
                    // On the upper hour the minutes run from 0 up to the limit's minute; with max
                    // 14:40 that is 10:00 to 14:40.
                    upperHoursBound -> TimeBounds(
                        lower = TimeBound(
                            hour = lowerHoursBound,
                            minute = 0
                        ), upper = TimeBound(
                            hour = upperHoursBound,
                            minute = minutesUpperBound()
                        )
                    )
                    else -> TimeBounds(
                        lower = TimeBound(hour = lowerHoursBound, minute = 0),
                        upper = TimeBound(hour = upperHoursBound, minute = 59)
                    )
                }
            }
        }
    }

    // Для дня, в который лежит [minDateTime]
    private fun computeTimeBoundOnMinDay(): TimeBound = hoursLowerBound().let { hourLowerBound ->
        TimeBound(
            hour = hourLowerBound,
            minute = when (currentDateTime.hourOfDay.coerceAtLeast(minimumValue = hourLowerBound)) {
                // With min 08:30, a current hour of 7 or 8 gives 08:30, while hour 9 gives 08:00
                // because the minute floor only counts on the limit's own hour.
                hourLowerBound -> minutesLowerBound()
                else -> 0
            }
        )
    }

    // Для дня, в который лежит [maxDateTime]
    private fun computeTimeBoundOnMaxDay(): TimeBound = hoursUpperBound().let { hourUpperBound ->
        TimeBound(
            hour = hourUpperBound,
            minute = when (currentDateTime.hourOfDay.coerceAtMost(maximumValue = hourUpperBound)) {
                // With max 18:20, a current hour of 19 or 18 gives 18:20, while hour 17 gives
                // 18:59.
                hourUpperBound -> minutesUpperBound()
                else -> 59
            }
        )
    }


    private fun onDateChanged() {
        // This replaces the whole instant, time of day included, with the date picker's value.
        updateCurrentDate()
        updateCurrentTime() // нужно для случаев, когда время выходит за границы в пределах дня предыдущей даты
        updateTimeBounds()
        updateCurrentTime() // нужно для случаев, когда время выходит за границы в пределах дня текущей даты
    }

    /**
     * Read, rebound, read again: the second read takes the minute value as it stands after the new
     * minute range is set.
     */
    private fun onHoursChanged() {
        updateCurrentTime()
        updateMinutesBounds()
        updateCurrentTime()
    }

    /**
     * The minute does not feed any bound, so only the value is copied.
     */
    private fun onMinutesChanged() {
        updateCurrentTime()
    }

    private fun updateCurrentDate() {
        currentDateTime.timeInMillis = binding.vmpDatePicker.getCurrentDate().timeInMillis
    }

    /**
     * The date part of currentDateTime is kept; only the hour and minute fields are overwritten.
     */
    private fun updateCurrentTime() {
        currentDateTime.hourOfDay = binding.vmpTimePicker.getHours()
        currentDateTime.minute = binding.vmpTimePicker.getMinutes()
    }

    private fun updateDateBounds() {
        binding.vmpDatePicker.setBounds(
            minDate = minDateTime ?: UNIX_MIN_DATE,
            maxDate = maxDateTime ?: UNIX_MAX_DATE
        )
    }

    /**
     * Clamping comes first, so the day and hour that computeTimeBounds reads already lie inside
     * the limits.
     */
    private fun updateDateTimeBounds() {
        updateCurrentDateTimeBounds()
        updateDateBounds()
        updateTimeBounds()
    }

    /**
     * Обновляет дату-время на границичные значения, если текущее значение выходит за границы
     */
    private fun updateCurrentDateTimeBounds() {
        // The comparison uses full instants; for example, with min 10:15 and a current 09:00 on
        // the same day, the current value becomes 10:15.
        minDateTime?.also { minimum ->
            currentDateTime.timeInMillis = max(currentDateTime.timeInMillis, minimum.timeInMillis)
        }
        maxDateTime?.also { maximum ->
            currentDateTime.timeInMillis = min(currentDateTime.timeInMillis, maximum.timeInMillis)
        }
    }

    /**
     * A missing limit opens that side to the full 0–23 hour or 0–59 minute range.
     */
    private fun hoursLowerBound() = minDateTime?.hourOfDay ?: 0
    private fun hoursUpperBound() = maxDateTime?.hourOfDay ?: 23
    private fun minutesLowerBound() = minDateTime?.minute ?: 0
    private fun minutesUpperBound() = maxDateTime?.minute ?: 59

    /**
     * The theme's VMPPlayerTheme attribute is used if it resolves, otherwise the built-in style.
     * The style is applied with force before inflation, so the layout uses these values.
     */
    private fun setTheme() {
        val outValue = TypedValue()
        val foundAttribute =
            context?.theme?.resolveAttribute(R.attr.VMPPlayerTheme, outValue, true)
        when (foundAttribute) {
            true -> context?.theme?.applyStyle(outValue.data, true)
            else -> context?.theme?.applyStyle(R.style.VMPPlayerTheme, true)
        }
    }

    /**
     * The key is prefixed with the fragment tag, and the getter builds the same key; a null tag
     * gives the prefix "null".
     */
    private fun Bundle.putSavedCurrentDateTime(calendar: Calendar) {
        putSerializable(tag + "current_datetime_saved_key", calendar)
    }

    private fun Bundle.getSavedCurrentDateTime(): Calendar? =
        if (Build.VERSION.SDK_INT >= 33) {
         getSerializable(tag + "current_datetime_saved_key", Calendar::class.java)
         } else {
             getSerializable(tag + "current_datetime_saved_key") as? Calendar
         }
}
