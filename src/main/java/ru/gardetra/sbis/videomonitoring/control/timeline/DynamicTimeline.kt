/*
 * Holds a playback window whose start is the saved initial time passed through resetToDay, and
 * whose length grows by one day when that start moves by at most a day. Seeks go through
 * changePlaybackTime, which recomputes the start, or through changePlaybackTimeWithinDay, which
 * sets an offset from the start that cannot pass the current time. In both cases the player
 * position is reset to zero. changePlaybackPosition then adds only forward player progress to
 * playbackUnixTime. Scale changes and label generation are handled by timelineParams, which is
 * also the state written to and read from the Bundle.
 */
package ru.gardetra.sbis.videomonitoring.control.timeline

import android.os.Build
import android.os.Bundle
import java.util.Calendar
import kotlin.math.abs
import kotlin.math.max
import ru.gardetra.sbis.videomonitoring.control.base.ScaleAction
import ru.gardetra.sbis.videomonitoring.control.base.Timeline
import ru.gardetra.sbis.videomonitoring.control.base.TimelineLabel
import ru.gardetra.sbis.videomonitoring.control.base.TimelineScale
import ru.gardetra.sbis.videomonitoring.control.timeline.data.DynamicTimelineParams
import ru.gardetra.sbis.videomonitoring.control.timeline.data.LabelTemplateProducer
import ru.gardetra.sbis.videomonitoring.utils.currentTime
import ru.gardetra.sbis.videomonitoring.utils.resetToDay

class DynamicTimeline(
    timelineParams: DynamicTimelineParams
) : Timeline() {

    /**
     * Параметры генерации таймлайна
     */
    private var timelineParams = timelineParams

    /**
     * Last player position applied to playbackUnixTime. Every seek resets it to 0, so later
     * positions are measured from the new playback time.
     */
    private var playbackPosition = 0L

    private val labelProducer = LabelTemplateProducer()

    /**
     * Offset of playback from timelineStartTime. It is set by changePlaybackTimeWithinDay and
     * restoreState.
     */
    private var playbackStartTime = -2L

    override val timelineStartTime: Long
        get() = _timelineStartTime

    // -2L - начало таймлайна ещё не вычислено
    private var _timelineStartTime = -2L

    override val timelineDuration: Long
        get() = _timelineDuration

    /**
     * Starts at the default duration and only grows, in recalculateTimelinePlaybackStart.
     */
    private var _timelineDuration = timelineParams.defaultTimelineDurationMs


    override val timelineEndTime: Long
        get() = timelineStartTime + timelineDuration

    override fun changePlaybackTime(newTime: Long?) {
        // The false passed here has no effect on super, because the override always forwards true.
        recalculateTimelinePlaybackStart(newTime, false)
        playbackPosition = 0L
    }

    override fun changePlaybackTimeWithinDay(newTime: Long) {
        // If the target is at or after now, the offset is clamped to [0, now - start]. For
        // example, with the start at 0, now at 10 000 and newTime 12 000, the offset becomes 10
        // 000. Otherwise only negative values are raised to 0.
        playbackStartTime = if (timelineStartTime + newTime >= currentTime)
            newTime.coerceIn(0L, currentTime - timelineStartTime)
        else max(0L, newTime)
        playbackUnixTime = timelineStartTime + playbackStartTime
        // Recomputed after playbackUnixTime changes, because the live flag depends on the new
        // time.
        isLive = defineIsLive()
        playbackPosition = 0L

    }

    override fun changePlaybackPosition(position: Long): Boolean {
        // Equal or smaller positions are rejected and return false. After a seek resets the
        // position to 0, a reported 0 is therefore ignored.
        if (position <= playbackPosition) return false
        val lastPosition = playbackPosition
        playbackPosition = position
        // For example, moving from position 1 000 to 1 500 advances playbackUnixTime by 500.
        playbackUnixTime += position - lastPosition
        return true
    }

    override val scale
        get() = timelineParams.scale

    override val timeBarViewPosition: Long
        get() = playbackUnixTime

    override fun createTimeBarLabels(): List<TimelineLabel> {
        return labelProducer.createTimelineLabels(timelineParams = timelineParams)
    }

    override val selectedHour: Int? = null

    /**
     * Пересчитать начало таймлайна и позицию воспроизведения
     */
    override fun recalculateTimelinePlaybackStart(time: Long?, resetSavedInitialTime: Boolean) {
        // super always gets true, whatever resetSavedInitialTime is.
        super.recalculateTimelinePlaybackStart(time, true)

        val lastTimelineStartTime = timelineStartTime
        // On the first call the previous start is -2L, so the shift exceeds a day and the duration
        // stays unchanged. A shift of exactly 86 400 000 ms, in either direction, adds one day.
        _timelineStartTime = calculateTimelineStart()
        // если начало таймлайна сдвинулось не более чем на сутки, таймлайн удлиняется на сутки
        if (timelineStartTime != lastTimelineStartTime
            && abs(timelineStartTime - lastTimelineStartTime) <= 24 * 60 * 60 * 1000
        ) {
            _timelineDuration += 24 * 60 * 60 * 1000
        }
    }

    override fun changeScale(action: ScaleAction): Boolean {
        // Scale order stays within 0..5. ScaleUp adds one below 5, ScaleDown subtracts one above
        // 0, and at either bound the method returns false without touching timelineParams.
        timelineParams.setScaleUnit(if (action is ScaleAction.ScaleUp && timelineParams.scale.order != 5L) {
            TimelineScale.find(timelineParams.scale.order + 1)
        } else if (action is ScaleAction.ScaleDown && timelineParams.scale.order != 0L) {
            TimelineScale.find(timelineParams.scale.order - 1)
        } else return false)
        return true
    }


    /**
     * Вычиление начала таймлайна
     */
    private fun calculateTimelineStart(): Long {
        return Calendar.getInstance().apply {
            // savedInitialTime is taken from playbackUnixTime only while it still holds -2L. After
            // that, the start stays anchored to that first value.
            if (savedInitialTime == -2L) savedInitialTime = playbackUnixTime
            timeInMillis = savedInitialTime
            resetToDay()
        }.timeInMillis
    }

    override fun restoreState(savedState: Bundle) {
        super.restoreState(savedState)
        _timelineStartTime = calculateTimelineStart()
        // Depends on start being recomputed on the line above, so that the offset matches the
        // restored playbackUnixTime.
        playbackStartTime = playbackUnixTime - timelineStartTime
        // Keeps the current position if the key is absent.
        playbackPosition = savedState.getLong("playback_position_save_key", playbackPosition)
        // API 33 and later use the typed getSerializable. Older versions cast the result. A
        // missing value or a wrong type falls back to a default DynamicTimelineParams.
        timelineParams = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
            savedState.getSerializable("section_count_list_save_key", DynamicTimelineParams::class.java) ?: DynamicTimelineParams()
        else
            savedState.getSerializable("section_count_list_save_key") as? DynamicTimelineParams ?: DynamicTimelineParams()
    }

    override fun saveState(outState: Bundle) {
        super.saveState(outState)
        outState.putSerializable("section_count_list_save_key", timelineParams)
    }

    override fun toInitialStartTime() {
        // -2L means there is no initial time to return to. -1L means live: the timeline seeks with
        // a null time and playback speed is set back to 1.
        if (initialStartTime != -2L) {
            changePlaybackTime(if (initialStartTime == -1L) null else initialStartTime)
            if (initialStartTime == -1L) changePlaybackSpeed(1f)
        }
    }

    companion object {
        /**
         * Минимальное количество запасных секций таймлайна
         */
        const val MIN_SPARE_TIMELINE_SECTIONS_NUMBER: Int = 12
    }

}
