package ru.gardetra.sbis.wheel_time_picker

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.BehaviorSubject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import org.joda.time.LocalDateTime
import org.joda.time.Period
import ru.gardetra.sbis.wheel_time_picker.data.DurationMode
import ru.gardetra.sbis.wheel_time_picker.data.PeriodPickerMode

/** Наибольшая длительность периода по умолчанию, мс. */
const val DEFAULT_MAX_TIME_OFF_VALUE: Long = 24 * 60 * 60 * 1000L

/**
 * Общая модель пикера периода: режим пикера, признак "Весь день", ограничения выбора и выбранное время.
 * Одна на активность: её разделяют экран, открывающий пикер, и сам пикер.
 */
class PeriodPickerViewModel : ViewModel() {

    /** Режим пикера. */
    val mode: BehaviorSubject<PeriodPickerMode> = BehaviorSubject.createDefault(PeriodPickerMode.NONE)

    /** Период на весь день: выбираются только даты. */
    val allDayLong: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private val durationMode: BehaviorSubject<DurationMode> = BehaviorSubject.createDefault(DurationMode.END)

    private val startResult = MutableSharedFlow<LocalDateTime?>(extraBufferCapacity = 1)
    private val endResult = MutableSharedFlow<LocalDateTime?>(extraBufferCapacity = 1)

    /** Выбранное время начала. */
    internal val startTimeResult: SharedFlow<LocalDateTime?> = startResult.asSharedFlow()

    /** Выбранное время конца. */
    internal val endTimeResult: SharedFlow<LocalDateTime?> = endResult.asSharedFlow()

    /** Начало периода. */
    internal var start: LocalDateTime? = null
    /** Конец периода. */
    internal var end: LocalDateTime? = null

    /** Наибольшая длительность периода, мс. */
    internal var maxDurationTime: Long = DEFAULT_MAX_TIME_OFF_VALUE
        private set
    /** Можно ли выбрать период на весь день. */
    internal var canCreateAllDayLongEvent: Boolean = true
        private set
    /** Период не выходит за день начала. */
    internal var oneDay: Boolean = false
        private set
    /** Можно ли выбрать период нулевой длины. */
    internal var canCreateZeroLengthEvent: Boolean = true
        private set

    /** Что выбирается в режиме [PeriodPickerMode.DURATION]. */
    fun getDurationMode(): BehaviorSubject<DurationMode> = durationMode

    /** Задать наибольшую длительность периода, мс. */
    fun setMaxDurationTime(millis: Long) {
        maxDurationTime = millis
    }

    /** Задать, можно ли выбрать период на весь день. */
    fun setCanCreateAllDayLongEvent(value: Boolean) {
        canCreateAllDayLongEvent = value
    }

    /** Задать, что период не выходит за день начала. */
    fun setOneDay(value: Boolean) {
        oneDay = value
    }

    /** Задать, можно ли выбрать период нулевой длины. */
    fun setCanCreateZeroLengthEvent(value: Boolean) {
        canCreateZeroLengthEvent = value
    }

    /** @return true, если период длится больше суток. */
    fun getPeriodMore1Day(): Boolean {
        val from = start ?: return false
        val to = end ?: return false
        return to.isAfter(from.plus(Period.days(1)))
    }

    /** Выбрано время начала. */
    internal fun onStartPicked(value: LocalDateTime, isNeedHandleResult: Boolean) {
        start = value
        if (isNeedHandleResult) startResult.tryEmit(value)
    }

    /** Выбрано время конца. */
    internal fun onEndPicked(value: LocalDateTime, isNeedHandleResult: Boolean) {
        end = value
        if (isNeedHandleResult) endResult.tryEmit(value)
    }
}
