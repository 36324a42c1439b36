/*
 * Hour-and-minute wheel picker that inflates its own layout and hands both wheels to the base
 * picker. It reports each wheel turn to a TimeChangedListener as the old and new times in seconds,
 * together with a direction and change from TimeSelectionUtils. The init override inflates the
 * binding, reads styled attributes, attaches the callbacks and then fills the hour wheel.
 * setChangedListener must be called before the user turns a wheel, because both callbacks read
 * that lateinit field. setHoursMinutesFromSeconds moves both wheels to a given time.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection.time_picker

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.NumberPicker
import java.util.Locale
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor
import ru.gardetra.sbis.design.time_picker.R
import ru.gardetra.sbis.design.time_picker.WheelsTimePicker
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.TimeSelectionUtils
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.listeners.TimeChangedListener
import ru.gardetra.sbis.meeting.databinding.MeetingTimeMinutePickerBinding
import ru.gardetra.sbis.meetings_common.Utils.TimeUtils

/**
 * Время с минутами и поддержкой длительности
 */
class TimeMinutePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : WheelsTimePicker(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Set in init and read by the callbacks and by setHoursMinutesFromSeconds, so none of them may
     * run before init.
     */
    private lateinit var viewHolder: MeetingTimeMinutePickerBinding
    private lateinit var timeChangeListener: TimeChangedListener

    @SuppressLint("VisibleForTests")
    private fun setListeners() {
        // The minute part comes from the minute wheel's current value, so only the hour differs
        // between the two times: hours 9 to 10 at minute 30 reports times built from (9, 30) and
        // (10, 30).
        setHoursValueChangeListener(
            NumberPicker.OnValueChangeListener { _, oldVal, newVal ->
                val timeInSeconds =
                    TimeUtils.getTimeInSeconds(oldVal, viewHolder.meetingNumberPickerMinutes.minutes)
                val newTimeInSeconds =
                    TimeUtils.getTimeInSeconds(newVal, viewHolder.meetingNumberPickerMinutes.minutes)
                val direction = TimeSelectionUtils.findDirection(timeInSeconds, newTimeInSeconds)
                // Only the first element of the pair returned by getChange goes to the listener.
                val change = TimeSelectionUtils.getChange(timeInSeconds, newTimeInSeconds)
                timeChangeListener.onChangeTime(
                    timeInSeconds,
                    newTimeInSeconds,
                    direction,
                    change.first
                )
            }
        )
        // The hour part comes from the hour wheel's current value, and raw wheel positions pass
        // through getMinutes before conversion.
        setMinutesValueChangeListener(
            NumberPicker.OnValueChangeListener { _, oldVal, newVal ->
                val timeInSeconds = TimeUtils.getTimeInSeconds(
                    viewHolder.meetingNumberPickerHours.value,
                    viewHolder.meetingNumberPickerMinutes.getMinutes(oldVal)
                )
                val newTimeInSeconds = TimeUtils.getTimeInSeconds(
                    viewHolder.meetingNumberPickerHours.value,
                    viewHolder.meetingNumberPickerMinutes.getMinutes(newVal)
                )
                val direction = TimeSelectionUtils.findDirection(timeInSeconds, newTimeInSeconds)
                val change = TimeSelectionUtils.getChange(timeInSeconds, newTimeInSeconds)
                timeChangeListener.onChangeTime(
                    timeInSeconds,
                    newTimeInSeconds,
                    direction,
                    change.first
                )
            }
        )
    }

    fun setChangedListener(timeChangeListener: TimeChangedListener) {
        this.timeChangeListener = timeChangeListener
    }

    /**
     * Order matters: the binding must exist before the wheels are taken from it, and the flags
     * must be read before initializePickers uses them.
     */
    override fun init(attrs: AttributeSet?) {
        val inflater = context
            .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        viewHolder = MeetingTimeMinutePickerBinding.inflate(
            inflater, rootView as ViewGroup, true
        )
        mHoursPicker = viewHolder.meetingNumberPickerHours
        mMinutesPicker = viewHolder.meetingNumberPickerMinutes

        // Missing attributes fall back to the default background colour, hours 1 to 24 and minutes
        // enabled.
        val a = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.TimePickerWheelsTimePicker, 0, 0
        )
        mWheelsBackground = a.getColor(
            R.styleable.TimePickerWheelsTimePicker_wheelBackground,
            BackgroundColor.DEFAULT.getValue(getContext())
        )
        mMidnightAsZero = a.getBoolean(
            R.styleable.TimePickerWheelsTimePicker_midnightAsZero,
            false
        )
        mDisableMinutes = a.getBoolean(
            R.styleable.TimePickerWheelsTimePicker_disableMinutes,
            false
        )
        // The typed array is recycled, so no attribute may be read from it after this.
        a.recycle()
        viewHolder.root.setBackgroundColor(mWheelsBackground)
        setListeners()
        initializePickers()
    }

    /**
     * mMidnightAsZero false gives values 1 to 24 labelled "01" to "24", and true gives 0 to 23
     * labelled "00" to "23". A label sits at the value minus minValue, so with min 1 the value 24
     * shows data[23], which is 23 plus 1, or "24".
     */
    override fun initializePickers() {
        val data = arrayOfNulls<String>(24)
        val min = if (!mMidnightAsZero) 1 else 0
        val max = if (mMidnightAsZero) 23 else 24
        for (hour in 0..23) {
            val formattedValue = String.format(Locale.getDefault(), "%02d", hour + min)
            data[hour] = formattedValue
        }
        // Leaves the parent's state restore pass while still saving its own state.
        mHoursPicker.isSaveFromParentEnabled = false
        mHoursPicker.isSaveEnabled = true
        mHoursPicker.minValue = min
        mHoursPicker.maxValue = max
        mHoursPicker.displayedValues = data
        mHoursPicker.wrapSelectorWheel = true
        // Inner text field can't take focus, so hours change only by scrolling.
        mHoursPicker.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
        mHoursPicker.value = min
        // With mDisableMinutes set, the minute wheel is shown but can't be turned.
        mMinutesPicker.isEnabled = !mDisableMinutes
    }

    /**
     * The hour from TimeUtils goes straight into the hour wheel, so it must fall inside that
     * wheel's range for the current midnight mode. Minutes go through the minutes property.
     */
    fun setHoursMinutesFromSeconds(seconds: Int) {
        mHoursPicker.value = TimeUtils.getHoursFromSeconds(seconds)
        viewHolder.meetingNumberPickerMinutes.minutes = TimeUtils.getMinutesFromSeconds(seconds)
    }
}
