/*
 * Timeline keeps a video timeline's playback state: the wall-clock playback time, the offset
 * inside the shown range, the live flag, the speed and the start of the shown range. Time-changing
 * calls go through recalculateTimelineStart and calculateTimelineStart. These fix an anchor day in
 * savedInitialTime and derive timelineStartTime, which is that day's midnight shifted back by half
 * of daysCount in day scale, and timelineFactStartTime, which moves to the chosen hour in hour
 * scale. playbackTime and timeBarPosition are offsets from timelineStartTime. A value of -2 marks
 * "not set yet" and -1 marks live.
 */
package ru.gardetra.sbis.videomonitoring.timeline

import android.os.Build
import android.os.Bundle
import android.text.format.DateUtils

import androidx.annotation.IntRange

import java.util.Calendar

import kotlin.math.abs
import kotlin.math.floor
import kotlin.math.min

import ru.gardetra.sbis.date_picker.sameDay
import ru.gardetra.sbis.videomonitoring.utils.isTodayOrFuture

/**
 * Класс, отвечающий за логику таймлайна: расчет положений индикаторов информации,
 * формирование списка отображаемых меток на таймлайне и т.п.
 */
class Timeline(
    private var timelineParams: TimelineParams
) {

    /**
     * Ordered from fastest to slowest, so speedListSortedByDescending can return the list as it
     * is; speedIndex points into it.
     */
    private val speedList = listOf(
        8f,
        4f,
        2f,
        1f,
        0.5f,
        0.25f
    )

    /**
     * Позиция проигрывания в рамках выбранной позиции на шкале таймлайна.
     */
    private var playbackPosition = 0L

    /**
     * When true, playbackUnixTimeIfNotLive yields null and fastForward does nothing.
     */
    private var isLive = true

    /**
     * Время начала отображаемого таймлайна (в мс от 01.01.1970).
     */
    var timelineStartTime = -2L
        private set

    /**
     * Реальное время начала фрагмента таймлайна,
     * в связи со смещением интервалов воспроизведения или наличием нескольких дней.
     */
    var timelineFactStartTime = -2L
        private set

    //Позиция воспроизведения (начало таймлайна - 0).
    private var playbackTime = -2L

    //Время начала воспроизведения (в мс от 01.01.1970).
    var playbackUnixTime = -2L
        private set

    /**
     * Позиция старта воспроизведения.
     * -1 - live.
     */
    private var initialStartTime = -2L

    //Позиция старта воспроизведения сохраненная для восстановления (сброса).
    private var savedInitialTime = -2L

    /**
     * The initializer gives -2 (-2 + 0); each time change sets it again.
     */
    var timeBarPosition = playbackTime + playbackPosition
        private set

    /**
     * Starts at index 3, the 1x speed.
     */
    private var speedIndex = speedList.indexOf(1f)

    /**
     * -1 means day scale; any other value is the hour of day used in hour scale.
     */
    private var hour = -1

    private var daysShiftForHour = 0

    private var hourPosition = 0f

    val timelineDuration get() = timelineParams.timelineDurationMs

    /**
     * Counted from the fact start, so in hour scale the range begins at the chosen hour, not at
     * timelineStartTime.
     */
    val timelineEndTime get() = timelineFactStartTime + timelineParams.timelineDurationMs

    //region для работы с плеером

    val playbackStartUnixTime: Long = -2L

    val playbackUnixTimeIfNotLive: Long?
        get() = playbackUnixTime.takeIf { !isLive }

    val speed: Float
        get() = speedList[speedIndex]

    /**
     * Does nothing until a first time change has recorded a start. For -1 it passes null, so
     * playback goes to the current time, and the speed goes back to 1x.
     */
    fun toInitialStartTime() {
        if (initialStartTime == -2L) return
        changePlaybackTime(initialStartTime.takeIf { it != -1L })
        if (initialStartTime == -1L) changePlaybackSpeed(1f)
    }

    fun isInitialTimeOutOfRange(): Boolean {
        return isTimeOutOfRange(initialStartTime)
    }

    fun isTimeOutOfRange(time: Long): Boolean {
        // Both ends of the range are inclusive.
        val givenTime = if (time == -1L) {
            //live
            Calendar.getInstance().timeInMillis
        } else time
        return givenTime !in timelineFactStartTime..timelineEndTime
    }

    //endregion

    //region простые геттеры

    fun speedListSortedByDescending() = speedList

    //endregion

    //region изменение скорости воспроизведения

    private fun changeSpeedIndex(speedIndex: Int): Boolean {
        // Rejects an index of -1, which indexOf gives for a speed not in the list, and also
        // rejects the current index, so the Boolean reports a real change.
        if (speedIndex in 0..speedList.lastIndex && this.speedIndex != speedIndex) {
            this.speedIndex = speedIndex
            return true
        }
        return false
    }

    fun changePlaybackSpeed(speed: Float): Boolean {
        return changeSpeedIndex(speedList.indexOf(speed))
    }

    //endregion

    //region изменение времени

    private inline val daysShiftForHourInMs
        get() = if (hour == -1) 0L
        else DateUtils.DAY_IN_MILLIS * daysShiftForHour

    /**
     * The first call records initialStartTime, with null stored as -1. playbackUnixTime never goes
     * past now, so a future time becomes the current time.
     */
    private fun recalculateTimelineStart(
        time: Long?,
        clearSaveState: Boolean = false
    ) {
        if (initialStartTime == -2L) {
            initialStartTime = time ?: -1L
        }
        val currentTime = Calendar.getInstance().timeInMillis
        val playTime = time ?: currentTime
        playbackUnixTime = min(playTime, currentTime)
        // Clearing must come before calculateTimelineStart, so that the anchor day is taken again
        // from the new playbackUnixTime.
        if (clearSaveState) savedInitialTime = -2L
        timelineStartTime = calculateTimelineStart()
    }

    fun changePlaybackTime(time: Long?) {
        // With a null time the range check uses initialStartTime. Only an out-of-range target
        // moves the shown days; an in-range one keeps them.
        val isTimeOutOfRange = isTimeOutOfRange(time ?: initialStartTime)
        recalculateTimelineStart(time, isTimeOutOfRange)
        playbackTime = playbackUnixTime - timelineStartTime

        // Live here means the same day and hour as now and less than 10 seconds away.
        isLive = defineIsLive(defaultRangeForIsLive)

        playbackPosition = 0L
        timeBarPosition = playbackTime + playbackPosition
    }

    /**
     * Accepts only forward moves and adds the difference to the wall-clock time. For example,
     * going from 5000 to 8000 adds 3000 ms. In hour scale the day shift is taken off the offset.
     */
    fun changePlaybackPosition(position: Long): Boolean {
        val previousPosition = playbackPosition
        if (previousPosition < position) {
            playbackPosition = position
            playbackUnixTime += position - previousPosition
            playbackTime = playbackUnixTime - timelineStartTime - daysShiftForHourInMs
            timeBarPosition = playbackTime
            return true
        }
        return false
    }

    /**
     * timeInDay is an offset from timelineStartTime. A target at or past now is capped, so with
     * start at midnight, now 10:00 and 12 h asked, the offset becomes 10 h. The hour-scale day
     * shift is then added.
     */
    fun changePlaybackTimeWithinDay(timeInDay: Long) {
        val currentTime = Calendar.getInstance().timeInMillis
        playbackTime = if (timelineStartTime + timeInDay >= currentTime) {
            timeInDay.coerceIn(0L, currentTime - timelineStartTime)
        } else {
            timeInDay.coerceAtLeast(0L)
        } + daysShiftForHourInMs

        playbackUnixTime = timelineStartTime + playbackTime
        // With the default range of -1, live means the same minute as now.
        isLive = defineIsLive()
        playbackPosition = 0L
        timeBarPosition = playbackTime + playbackPosition
    }

    fun rewind(rewindTime: Long): Boolean {
        // A zero playback time blocks the move. When live, the move is measured from now instead
        // of from playbackUnixTime.
        if (playbackUnixTime != 0L) {
            if (isLive) changePlaybackTime(Calendar.getInstance().timeInMillis + rewindTime)
            else changePlaybackTime(playbackUnixTime + rewindTime)
            return true
        }
        return false
    }

    fun fastForward(rewindTime: Long): Boolean {
        // Moving forward from live has no meaning, so only archive playback moves.
        if (!isLive && playbackUnixTime != 0L) {
            changePlaybackTime(playbackUnixTime + rewindTime)
            return true
        }
        return false
    }

    /**
     * Re-anchors the range on the given time but leaves playbackTime and timeBarPosition as they
     * were.
     */
    fun reset(time: Long?) {
        recalculateTimelineStart(time, true)
    }

    //endregion

    //region изменение на/от часового скейла

    fun toArchiveMode() {
        isLive = false
    }

    /**
     * timelineStartTime stays at the day-range midnight, while timelineFactStartTime moves to the
     * chosen hour.
     */
    fun increaseScale(hour: Int, daysShiftForHour: Int, hourPosition: Float) {
        this.hour = hour
        this.daysShiftForHour = daysShiftForHour
        this.hourPosition = hourPosition
        timelineParams.toHourScale()
        timelineStartTime = calculateTimelineStart()
    }

    fun decreaseScale() {
        hour = -1
        daysShiftForHour = 0
        hourPosition = 0f
        timelineParams.toDayScale()
        timelineStartTime = calculateTimelineStart()
    }

    //endregion

    //region Работа с отрисовкой шкалы времени таймлайна

    fun timeBarLabels(): List<TimelineLabel> {
        return if (hour != -1) {
            labelsForHour(hour, timelineParams.labelsCount)
        } else {
            labelsForDays(timelineParams.daysCount, timelineParams.labelsCount)
        }
    }

    //region утилитные методы

    private fun calculateTimelineStart(): Long {
        val calendar = Calendar.getInstance()
        // The anchor day is kept until something clears it, so time changes inside the range do
        // not shift the shown days.
        if (savedInitialTime == -2L) {
            savedInitialTime = playbackUnixTime
        }
        calendar.timeInMillis = savedInitialTime
        calendar.set(Calendar.HOUR_OF_DAY, 0)
        calendar.set(Calendar.MINUTE, 0)
        calendar.set(Calendar.SECOND, 0)
        calendar.set(Calendar.MILLISECOND, 0)
        // Day scale only: with daysCount 3 the start moves back one day, so the anchor day sits in
        // the middle.
        if (hour == -1) {
            timelineParams.setIsToday(calendar.isTodayOrFuture())
            calendar.add(
                Calendar.DAY_OF_MONTH,
                -floor((timelineParams.daysCount / 2f)).toInt()
            )
        }
        // Taken before the hour shift, so in hour scale timelineStartTime stays at the anchor
        // midnight.
        val timeInMillis = calendar.timeInMillis
        if (hour != -1) {
            // For example, daysShiftForHour 1 and hour 14 give 14:00 on the next day.
            calendar.add(Calendar.DAY_OF_MONTH, daysShiftForHour)
            calendar.add(Calendar.HOUR, hour)
        }
        timelineFactStartTime = calendar.timeInMillis
        return timeInMillis
    }

    /**
     * range -1 compares minutes only. Otherwise the absolute gap in whole seconds must be below
     * range, so 10 accepts gaps up to 9999 ms.
     */
    private fun defineIsLive(
        @IntRange(from = -1L, to = 59L)
        range: Int = -1
    ): Boolean {
        val playbackCalendar = Calendar.getInstance()
        playbackCalendar.timeInMillis = playbackUnixTime
        val calendar = Calendar.getInstance()
        val isSameDay = playbackCalendar.sameDay(calendar)
        if (!isSameDay) return false

        val isSameHour =
            playbackCalendar.get(Calendar.HOUR_OF_DAY) == calendar.get(Calendar.HOUR_OF_DAY)
        return if (!isSameHour) {
            false
        } else if (range == -1) {
            playbackCalendar.get(Calendar.MINUTE) == calendar.get(Calendar.MINUTE)
        } else (abs(
            playbackCalendar.timeInMillis - calendar.timeInMillis
        ) / 1000) < range
    }

    //endregion

    //endregion

    //region сохранение состояния

    fun restoreState(savedInstanceState: Bundle) {
        // calculateTimelineStart below uses the restored hour, timelineParams and
        // savedInitialTime.
        playbackUnixTime =
            savedInstanceState.getLong(KEY_START_TIME_SAVE_KEY, playbackUnixTime)
        isLive = savedInstanceState.getBoolean(KEY_IS_LIVE_SAVE_KEY, isLive)
        playbackPosition =
            savedInstanceState.getLong(KEY_PLAYBACK_POSITION_SAVE_KEY, playbackPosition)
        // From API 33 the typed getSerializable is used. A missing value falls back to a default
        // TimelineParams.
        timelineParams = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            savedInstanceState.getSerializable(
                KEY_SECTION_COUNT_LIST_SAVE_KEY,
                TimelineParams::class.java
            )
        } else {
            @Suppress("DEPRECATION")
            savedInstanceState.getSerializable(KEY_SECTION_COUNT_LIST_SAVE_KEY) as? TimelineParams
        }) ?: TimelineParams()
        hour = savedInstanceState.getInt(KEY_HOUR_SAVE_KEY, -1)
        daysShiftForHour = savedInstanceState.getInt(KEY_DAYS_SHIFT_FOR_HOUR_SAVE_KEY, 0)
        // An out-of-range saved index leaves the speed as it is.
        changeSpeedIndex(savedInstanceState.getInt(KEY_SPEED_INDEX_SAVE_KEY, speedIndex))
        savedInitialTime = savedInstanceState.getLong(KEY_SAVED_INITIAL_TIME_KEY, -2L)
        // Needs hour, timelineParams and savedInitialTime to be set first.
        timelineStartTime = calculateTimelineStart()
        playbackTime = playbackUnixTime - timelineStartTime
        timeBarPosition = playbackTime
    }

    /**
     * Writes the keys that restoreState reads, apart from playback position.
     */
    fun saveState(outState: Bundle) {
        outState.putLong(
            KEY_START_TIME_SAVE_KEY,
            playbackUnixTime
        )
        outState.putBoolean(KEY_IS_LIVE_SAVE_KEY, isLive)
        outState.putSerializable(KEY_SECTION_COUNT_LIST_SAVE_KEY, timelineParams)
        outState.putInt(KEY_SPEED_INDEX_SAVE_KEY, speedIndex)
        outState.putInt(KEY_HOUR_SAVE_KEY, hour)
        outState.putInt(KEY_DAYS_SHIFT_FOR_HOUR_SAVE_KEY, daysShiftForHour)
        outState.putLong(KEY_SAVED_INITIAL_TIME_KEY, savedInitialTime)
    }

    //endregion

    companion object {

        /**
         * Seconds passed as the live window by changePlaybackTime.
         */
        private const val defaultRangeForIsLive = 10

        //region keys

        private const val KEY_START_TIME_SAVE_KEY = "start_time_save_key"
        private const val KEY_IS_LIVE_SAVE_KEY = "is_live_save_key"
        private const val KEY_PLAYBACK_POSITION_SAVE_KEY = "playback_position_save_key"
        /**
         * Holds the serialized TimelineParams.
         */
        private const val KEY_SECTION_COUNT_LIST_SAVE_KEY = "section_count_list_save_key"
        private const val KEY_HOUR_SAVE_KEY = "hour_save_key"
        private const val KEY_DAYS_SHIFT_FOR_HOUR_SAVE_KEY = "days_shift_for_hour_save_key"
        private const val KEY_SPEED_INDEX_SAVE_KEY = "speed_index_save_key"
        private const val KEY_SAVED_INITIAL_TIME_KEY = "saved_initial_time_key"

        //endregion
    }
}
