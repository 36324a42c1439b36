/*
 * Models a timeline that spans either several whole days around a saved moment or, after a
 * scale-up, one selected hour, and maps absolute playback time to bar positions. Scale changes,
 * seeks and state restoration all recompute timelineSpareStartTime through calculateTimelineStart.
 * Every playback update then expresses playbackUnixTime as an offset from that day-aligned start.
 * Player progress arrives as growing positions whose deltas advance playbackUnixTime, while seeks
 * reset that position counter to zero. selectedHour and daysShiftForHour must be set before the
 * start is recalculated, because calculateTimelineStart reads them.
 */
package ru.gardetra.sbis.videomonitoring.control.static_timeline

import android.os.Build
import android.os.Bundle

import androidx.annotation.VisibleForTesting

import java.util.Calendar

import kotlin.math.floor
import kotlin.math.max

import ru.gardetra.sbis.videomonitoring.control.base.ScaleAction
import ru.gardetra.sbis.videomonitoring.control.base.Timeline
import ru.gardetra.sbis.videomonitoring.control.base.TimelineScale
import ru.gardetra.sbis.videomonitoring.control.static_timeline.data.StaticLabelsProducer
import ru.gardetra.sbis.videomonitoring.control.static_timeline.data.StaticTimelineLabel
import ru.gardetra.sbis.videomonitoring.control.static_timeline.data.StaticTimelineParams
import ru.gardetra.sbis.videomonitoring.utils.currentTime
import ru.gardetra.sbis.videomonitoring.utils.isTodayOrFuture
import ru.gardetra.sbis.videomonitoring.utils.resetToDay

/**
 * timelineParams supplies scale, duration and day count; it is replaced on restore, and
 * toMinScale, toHourScale and setIsToday are called on it from here.
 */
open class StaticTimeline(
    private var timelineParams: StaticTimelineParams
): Timeline() {

    private companion object {
        /** Ключ сохранения выбранного часа. */
        const val HOUR_SAVE_KEY = "hour_save_key"

        /** Ключ сохранения смещения в днях для выбранного часа. */
        const val DAYS_SHIFT_SAVE_KEY = "days_shift_for_hour_save_key"
    }

    /** Конечное время таймлинии. */
    override val timelineEndTime: Long
        get() = timelineStartTime + timelineParams.timelineDurationMs

    /** Временная длительность таймлинии. */
    override val timelineDuration: Long
        get() = timelineParams.timelineDurationMs

    /** Показывать ли кнопку сброса до стандартной таймлинии. */
    override val showTimelineResetOption: Boolean
        get() = timelineParams.scale != TimelineScale.HOUR

    override val scale: TimelineScale
        get() = timelineParams.scale

    /** Выбранный в данный момент час. */
    private var _selectedHour : Int? = null

    /** Выбранный час. Может быть null. */
    override val selectedHour
        get() = _selectedHour

    /** Дополнительное смещение в днях для часа. */
    private var daysShiftForHour = 0

    /** Позиция выбранного часа. */
    private var hourPosition = 0f

    /** Позиция воспроизведения. */
    private var playbackPosition = 0L

    /** Продюсер лейблов оси времени. */
    private val labelProducer = StaticLabelsProducer()

    /** Позиция плеера, скорректированная на время внутри таймлинии. */
    private var playbackTime: Long = -2L

    /** Начало таймлинии, выровненное на день, без учёта выбранного часа. */
    private var timelineSpareStartTime: Long = -2L

    /** Стартовое время таймлинии. */
    private var _timelineStartTime: Long = -2L
    /**
     * Stays -2L until calculateTimelineStart first runs; timelineEndTime is derived from it.
     */
    override val timelineStartTime: Long
        get() = _timelineStartTime

    /** Время слайдера внутри таймлинии. */
    private var timeBarPosition: Long = -2L + playbackPosition
    /**
     * timeBarPosition starts at -2L because playbackPosition is still 0 when its initializer runs.
     */
    override val timeBarViewPosition: Long
        get() = timeBarPosition

    /** Создание стартового времени выравнивается на день. */
    private fun calculateTimelineStart(): Long {
        val time = Calendar.getInstance()
        // -2L marks no saved moment yet, so the first call pins it to the current playback time
        // and later calls reuse it.
        if (savedInitialTime == -2L) {
            savedInitialTime = playbackUnixTime
        }
        time.timeInMillis = savedInitialTime
        time.resetToDay()
        // In the multi-day view the window moves back by half the day count, rounded down:
        // daysCount 3 gives 1 day back and daysCount 4 gives 2.
        if (selectedHour == null) {
            timelineParams.setIsToday(time.isTodayOrFuture())
            val shiftedDays = floor(timelineParams.daysCount / 2f).toInt()
            time.add(Calendar.DATE, -shiftedDays)
        }
        // originTime is taken before the hour shift, so the spare start stays day-aligned while
        // _timelineStartTime moves to the chosen hour.
        val originTime = time.timeInMillis

        // Example: saved day D, daysShiftForHour 1 and hour 14 put the start at D plus one day
        // plus 14 hours.
        selectedHour?.let {
            time.add(Calendar.DATE, daysShiftForHour)
            time.add(Calendar.HOUR, it)
        }
        _timelineStartTime = time.timeInMillis
        return originTime
    }

    /** Смещение в миллисекундах по дням для выбранного часа; без выбранного часа равно 0. */
    private val daysShiftForHourInMs: Long
        get() =
            if (selectedHour == null) {
                0L
            } else {
                // Example: a shift of -1 gives -86,400,000 ms.
                daysShiftForHour * 86_400_000L
            }

    override fun changePlaybackPosition(position: Long): Boolean {
        val delta = position - playbackPosition
        // Positions must grow; an equal or smaller value returns false and leaves all state
        // unchanged.
        if (position <= playbackPosition) return false
        playbackPosition = position
        // Only the increase is added, so absolute time stays anchored to whatever seek last set
        // playbackUnixTime.
        playbackUnixTime += delta

        // вычисляем время в таймлинии: убираем спарное время и смещение по дням до часа
        playbackTime = playbackUnixTime - timelineSpareStartTime - daysShiftForHourInMs
        timeBarPosition = playbackTime
        return true
    }

    override fun changePlaybackTime(newTime: Long?) {
        val isNeedInitialTime = isTimeOutOfTimeline(newTime ?: initialStartTime)
        recalculateTimelinePlaybackStart(newTime, isNeedInitialTime)
        playbackTime = playbackUnixTime - timelineSpareStartTime
        // Zeroing the position makes the next changePlaybackPosition count the player's progress
        // from this seek.
        playbackPosition = 0

        timeBarPosition = playbackTime
    }

    override fun changePlaybackTimeWithinDay(newTime: Long) {
        // newTime is an offset from the spare start; if it would reach now or later it is clamped
        // to 0 through now, e.g. spare start at midnight, now 10:00 and newTime 12 h gives 10 h.
        playbackTime = if (timelineSpareStartTime + newTime >= currentTime) {
            newTime.coerceIn(0L, currentTime - timelineSpareStartTime)
        } else {
            max(0L, newTime)
        }
        // The selected hour's day shift is added before converting back to absolute time.
        playbackTime += daysShiftForHourInMs
        playbackUnixTime = timelineSpareStartTime + playbackTime
        isLive = defineIsLive()
        playbackPosition = 0L
        timeBarPosition = playbackTime
    }

    override fun toInitialStartTime() {
        if (initialStartTime != -2L) {
            // -2L means no initial time; -1L means seek with a null time and restore normal speed.
            changePlaybackTime(if (initialStartTime == -1L) null else initialStartTime)
            if (initialStartTime == -1L) {
                changePlaybackSpeed(1f)
            }
        }
    }

    override fun changeScale(action: ScaleAction): Boolean {
        // Scaling up works only from the multi-day view and scaling down only from the hour view;
        // any other combination returns false with no changes.
        if (action is ScaleAction.ScaleUp && selectedHour == null) {
            increaseScale(action)
            return true
        }
        if (action is ScaleAction.ScaleDown && selectedHour != null) {
            decreaseScale()
            return true
        }
        return false
    }

    @VisibleForTesting
    internal fun increaseScale(action: ScaleAction.ScaleUp) {
        // These fields are assigned before calculateTimelineStart, which reads selectedHour and
        // daysShiftForHour.
        _selectedHour = action.scaledHour
        daysShiftForHour = action.daysShift
        hourPosition = action.position
        timelineParams.toMinScale()
        timelineSpareStartTime = calculateTimelineStart()
    }

    @VisibleForTesting
    internal fun decreaseScale() {
        _selectedHour = null
        daysShiftForHour = 0
        hourPosition = 0f
        timelineParams.toHourScale()
        timelineSpareStartTime = calculateTimelineStart()
    }

    override fun recalculateTimelinePlaybackStart(time: Long?, resetSavedInitialTime: Boolean) {
        super.recalculateTimelinePlaybackStart(time, resetSavedInitialTime)
        // Runs after the base recalculation so the spare start reflects its result.
        timelineSpareStartTime = calculateTimelineStart()
    }

    /** Создать список лейблов для таймбара. */
    override fun createTimeBarLabels(): List<StaticTimelineLabel> {
        return labelProducer.createTimeBarLabels(
            selectedHour,
            timelineParams
        )
    }

    /** Сохранение состояния таймлинии. */
    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.run {
            putSerializable("section_count_list_save_key", timelineParams)
            // The hour is written only when set, so restore can detect a null hour by the missing
            // key.
            selectedHour?.let { putInt(HOUR_SAVE_KEY, it) }
            putInt(DAYS_SHIFT_SAVE_KEY, daysShiftForHour)
        }
    }

    /** Восстановление состояния таймлинии. */
    override fun restoreState(savedState: Bundle) {
        super.restoreState(savedState)

        // API 33 added the typed getSerializable; older versions use the deprecated untyped form.
        val serializable = if (Build.VERSION.SDK_INT >= 33) {
            savedState.getSerializable("section_count_list_save_key", StaticTimelineParams::class.java)
        } else {
            @Suppress("DEPRECATION")
            savedState.getSerializable("section_count_list_save_key")
        }
        // A missing or mismatched value falls back to default params.
        timelineParams = serializable as? StaticTimelineParams ?: StaticTimelineParams()
        // Without the key the current hour is left as is rather than cleared.
        if (savedState.containsKey(HOUR_SAVE_KEY)) _selectedHour = savedState.getInt(HOUR_SAVE_KEY)
        if (savedState.containsKey(DAYS_SHIFT_SAVE_KEY)) daysShiftForHour = savedState.getInt(DAYS_SHIFT_SAVE_KEY)

        // This runs after timelineParams and _selectedHour are restored above, so it uses the
        // restored values.
        timelineSpareStartTime = calculateTimelineStart()
        playbackTime = playbackUnixTime - timelineSpareStartTime
        // Without a stored position the current one is kept.
        playbackPosition = savedState.getLong("playback_position_save_key", playbackPosition)
        timeBarPosition = playbackTime
    }
}
