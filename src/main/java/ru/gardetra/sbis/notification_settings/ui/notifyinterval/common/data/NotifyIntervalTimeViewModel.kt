/*
 * Backs a CylinderDateTimePicker for a single time unit and keeps the selection as a millisecond
 * count in pickerValue. selectDate stores a value and emits it to a flow that replays the last
 * date, exposed as dateChangeObservable. Assigning date also stores the value, but it only invokes
 * onDateChangedCallback and emits nothing. Reading date converts pickerValue back to a
 * LocalDateTime at UTC, counted from the epoch.
 */
package ru.gardetra.sbis.notification_settings.ui.notifyinterval.common.data

import androidx.annotation.VisibleForTesting
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.rx2.asObservable
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderDateTimePicker
import ru.gardetra.sbis.design.cylinder.picker.time.CylinderViewType

class NotifyIntervalTimeViewModel(
    val units: CylinderViewType = CylinderViewType.MINUTE
) : CylinderDateTimePicker.LiveData {

    override var cylinder: Int = 0

    /**
     * replay = 1 keeps the last selected date, so a subscriber that attaches later still receives
     * it.
     */
    private val dateChangeFlow = MutableSharedFlow<LocalDateTime>(replay = 1)
    override val dateChangeObservable: Observable<LocalDateTime> = dateChangeFlow.asObservable()

    override val scrollEnabled: Observable<Boolean> = flowOf(true).asObservable()

    override val showMidnightAs24: Observable<Boolean> = flowOf(true).asObservable()

    override val timeBoundsObservable: Observable<Pair<LocalDateTime, LocalDateTime>>
        get() = MutableSharedFlow<Pair<LocalDateTime, LocalDateTime>>().asObservable()

    var pickerValue = 0L
        private set

    /**
     * Only the field for the current unit is kept, and all other fields of dateTime are dropped.
     * Example: 14:30 in MINUTE mode gives 30 min = 1,800,000 ms, which date reads back as
     * 1970-01-01T00:30.
     */
    private fun updatePickerValue(dateTime: LocalDateTime) {
        pickerValue = when (units) {
            CylinderViewType.MINUTE -> TimeUnit.MINUTES.toMillis(dateTime.minuteOfHour.toLong())
            CylinderViewType.HOUR -> TimeUnit.HOURS.toMillis(dateTime.hourOfDay.toLong())
            // dayOfYear starts at 1, so January 1 maps to 0 ms and day 3 maps to 2 days =
            // 172,800,000 ms.
            CylinderViewType.DAY -> TimeUnit.DAYS.toMillis(dateTime.dayOfYear.toLong() - 1)
        }
    }

    /**
     * A null argument changes nothing. The method returns this, so calls can be chained after
     * construction.
     */
    fun selectDate(dateTime: LocalDateTime?) = apply {
        if (dateTime != null) {
            updatePickerValue(dateTime)
            dateChangeFlow.tryEmit(dateTime)
        }
    }

    @VisibleForTesting
    fun theSameContent(other: NotifyIntervalTimeViewModel): Boolean {
        if (units != other.units) return false
        if (pickerValue != other.pickerValue) return false
        if (cylinder != other.cylinder) return false
        if (date != other.date) return false
        return true
    }

    var onDateChangedCallback: (() -> Unit)? = null

    override var date: LocalDateTime
        get() = LocalDateTime(pickerValue, DateTimeZone.UTC)
        set(value) {
            updatePickerValue(value)
            onDateChangedCallback?.invoke()
        }

    /**
     * Turns the adapter position into a date, then lets the picker merge it with the current date
     * held here.
     */
    override fun getDateTime(picker: CylinderDateTimePicker, position: Int): LocalDateTime {
        val dateForPosition = picker.getDateForPosition(position)
        return picker.resolveAdapterDateWithLiveDataDate(dateForPosition, date)
    }

}
