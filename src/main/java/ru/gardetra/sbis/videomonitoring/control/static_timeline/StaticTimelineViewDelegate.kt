/*
 * Connects a timeline with a fixed scale to the player control view. It inflates a static timeline
 * layout from a view stub and copies duration, labels, position, archive intervals and state flags
 * from a Timeline model into that view. The view comes from createTimelineView and the model from
 * updateTimelineOnPlayerViewCreate. Both lateinit fields must be set before any other method runs,
 * or access throws UninitializedPropertyAccessException. Tapping a label sends a scale-up request
 * to the control view's callback, and scrubbing moves the model's playback time within its day.
 */
package ru.gardetra.sbis.videomonitoring.control.static_timeline

import android.view.View
import android.view.ViewStub

import androidx.annotation.IntRange
import androidx.media3.common.util.UnstableApi

import java.util.Calendar

import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.videomonitoring.R
import ru.gardetra.sbis.videomonitoring.control.VideoMonitoringPlayerControlView
import ru.gardetra.sbis.videomonitoring.control.base.ScaleAction
import ru.gardetra.sbis.videomonitoring.control.base.Timeline
import ru.gardetra.sbis.videomonitoring.control.base.TimelineLabel
import ru.gardetra.sbis.videomonitoring.control.base.TimelineViewDelegate
import ru.gardetra.sbis.videomonitoring.control.listeners.PlayerTimelineDismissalListener
import ru.gardetra.sbis.videomonitoring.control.static_timeline.data.StaticTimelineLabel
import ru.gardetra.sbis.videomonitoring.data.LabelsDisplayType
import ru.gardetra.sbis.videomonitoring.data.TimeBarIntervals
import ru.gardetra.sbis.videomonitoring.utils.currentTime
import ru.gardetra.sbis.videomonitoring.utils.isTodayOrFuture
import ru.gardetra.sbis.videomonitoring.utils.extractHourFromTime

import timber.log.Timber

@UnstableApi
class StaticTimelineViewDelegate : TimelineViewDelegate {

    private lateinit var timeline: Timeline
    private lateinit var controlView: VideoMonitoringPlayerControlView
    private lateinit var timelineView: StaticTimelineView

    /**
     * Reported as false, so callers treat this timeline as having a fixed scale.
     */
    override val isScalableTimeline: Boolean = false

    override fun createTimelineView(parent: VideoMonitoringPlayerControlView, viewStubId: Int) {
        controlView = parent
        // The layout is set before inflate(), and the inflated root is cast to StaticTimelineView,
        // which throws ClassCastException if the layout's root is another type. Inflating replaces
        // the stub in the hierarchy, so a second call would not find it by id.
        timelineView = parent.findViewById<ViewStub>(viewStubId).apply {
            layoutResource = R.layout.vmp_static_timeline
        }.inflate() as StaticTimelineView
    }

    override fun correctTimelineScrollPosition() {
        timelineView.correctScrollPosition()
    }

    /**
     * The duration is set first, so the labels and the position that follow are laid out against
     * the current duration.
     */
    override fun displayTimeline(correctScrollPosition: Boolean) {
        setTimelineDuration(timeline.timelineDuration)
        changeAndShowTimelineLabels(timeline.createTimeBarLabels())
        setTimelinePosition(timeline.timeBarViewPosition, correctScrollPosition)
    }

    override fun getTimelinePreferredUpdateDelay(): Long = timelineView.preferredUpdateDelay

    override fun setOnPlayerTimelineVisibilityListener(listener: PlayerTimelineDismissalListener) {
        timelineView.setOnPlayerTimelineVisibilityListener(listener)
    }

    override fun setTimelineEnabled(enabled: Boolean) {
        timelineView.timeBarView.setScrubbingEnabled(enabled)
    }

    override fun setTimelineFloating(isFloating: Boolean) {
        timelineView.setIsFloating(isFloating)
    }

    override fun setTimelineFullscreen(fullscreen: Boolean) {
        timelineView.setIsFullscreen(fullscreen)
    }

    override fun setTimelineLabelsDisplayType(labelsDisplayType: LabelsDisplayType) {
        timelineView.setLabelsDisplayType(labelsDisplayType)
    }

    override fun setTimelineListeners() {
        timelineView.timeBarView.setTimeBarErrorListener(controlView)
        timelineView.addListener(controlView)
        timelineView.setOnLabelClickListener { label: StaticTimelineLabel ->
            if (controlView.buttonsAreClickable) {
                controlView.callback?.onScaleTimeline(
                    ScaleAction.ScaleUp(
                        hour = label.text.extractHourFromTime(),
                        daysShift = label.daysShift,
                        scrubberOldPosition = label.position
                    )
                )
            }
        }
    }

    override fun setTimelineLive(live: Boolean) {
        timelineView.timeBarView.setLive(live)
    }

    override fun setTimelineLoading(isLoading: Boolean) {
        timelineView.timeBarView.setLoading(isLoading)
    }

    override fun setTimelinePosition(
        position: Long,
        correctScrollPosition: Boolean,
        updateOnPlayback: Boolean
    ) {
        timelineView.setTimelinePosition(position, correctScrollPosition, updateOnPlayback)
    }

    override fun setTimelineVisibility(isShown: Boolean) {
        timelineView.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    override fun updateTimelineIntervals(intervals: TimeBarIntervals) {
        // Intervals are cut to the window [start, start + duration] and then rebased so that they
        // count from start. For example, with start = 1 000 000 and duration = 3 600 000, an
        // interval beginning at 1 500 000 keeps its place and then begins at 500 000.
        val startPosition = timeline.timelineStartTime
        val timelineIntervals = intervals
            .trimToPeriod(startPosition, startPosition + timeline.timelineDuration)
            .toTimelineScale(startPosition)
        timelineView.timeBarView.setTimeBarIntervals(timelineIntervals)
        // The && stops evaluation early, so shouldDrawToTheEnd runs only when the trimmed archive
        // has at least one interval.
        timelineView.timeBarView.setDrawToTheEnd(
            timelineIntervals.archive.isNotEmpty() && shouldDrawToTheEnd(intervals)
        )
    }

    override fun updateTimelineOnConfigurationChanged() {
        timelineView.updateTimeBarLabelViews()
    }

    override fun updateTimelineOnExternalPickedTime(pickedTime: Long) {
        // The model is reset to the picked time first, so the labels and the duration below come
        // from the new state.
        timeline.reset(pickedTime)
        changeAndShowTimelineLabels(timeline.createTimeBarLabels())
        setTimelineDuration(timeline.timelineDuration)
    }

    override fun updateTimelineOnPlayerViewCreate(timeline: Timeline) {
        this.timeline = timeline
        updateTimelineLabelHour(timeline.selectedHour)
    }

    override fun updateTimelineOnScale() {
        updateTimelineLabelHour(timeline.selectedHour)
        changeAndShowTimelineLabels(timeline.createTimeBarLabels())
        setTimelineDuration(timeline.timelineDuration)
        setTimelinePosition(timeline.timeBarViewPosition)
    }

    /**
     * Returns the change in playback time caused by the scrub, paired with false. If playback
     * moves from 10:00 to 10:05 within the day, the first value is 300 000 ms.
     */
    override fun updateTimelineOnScrubbing(position: Long): Pair<Long, Boolean> {
        val oldPlaybackPosition = timeline.playbackUnixTime
        timeline.changePlaybackTimeWithinDay(position)
        return timeline.playbackUnixTime - oldPlaybackPosition to false
    }

    /**
     * True only when the end of the last archive interval lies within ±LATEST_END_INTERVAL of the
     * current time and its calendar day is today or later. With the current time at 12:00, an end
     * at 11:55 passes and an end at 11:45 fails.
     */
    private fun shouldDrawToTheEnd(intervals: TimeBarIntervals): Boolean {
        val latestEndTimestamp = intervals.archive.last().end
        val latestArchiveInterval =
            Calendar.getInstance().apply { timeInMillis = latestEndTimestamp }
        val isLatestArchiveDateToday =
            (currentTime - LATEST_END_INTERVAL .. currentTime + LATEST_END_INTERVAL)
                .contains(latestEndTimestamp)
        val isLatestArchiveDateTodayOrFuture = latestArchiveInterval.isTodayOrFuture()
        return isLatestArchiveDateTodayOrFuture && isLatestArchiveDateToday
    }

    /**
     * Обновляет текстовое представление времени на ползунке (если час не задан - -1).
     *
     * @param hour время в часах, 0-23, или null.
     */
    private fun updateTimelineLabelHour(@IntRange(from = 0, to = 23) hour: Int?) {
        // A null hour is passed to the bar as -1.
        timelineView.timeBarView.setHour(hour ?: -1)
    }

    /**
     * Заменяет [TimelineLabel] в таймлайне.
     *
     * После замены данных обновляет внешний вид соответствующего [TimelineLabel] в таймлайне.
     */
    private fun changeAndShowTimelineLabels(labels: List<TimelineLabel>) {
        val staticTimelineLabels = labels.filterIsInstance<StaticTimelineLabel>()
        // A mismatch means that some labels were not StaticTimelineLabel. In debug builds this
        // throws. In other builds it is logged, and only the matching labels are shown.
        if (staticTimelineLabels.size != labels.size) {
            val e = IllegalStateException("Found unexpected label type")
            if (isDebug()) throw e else Timber.e(e)
        }
        // The labels are redrawn right after their data is replaced, so the view does not keep
        // showing the old labels.
        timelineView.changeTimeBarLabelData(staticTimelineLabels)
        timelineView.updateTimeBarLabelViews()
    }

    private fun setTimelineDuration(timelineDuration: Long) {
        // The labels are redrawn after the duration changes, because their layout depends on it.
        timelineView.setTimeBarDuration(timelineDuration)
        timelineView.updateTimeBarLabelViews()
    }

    companion object {

        /**
         * Half the width of the window around the current time used by shouldDrawToTheEnd.
         */
        const val LATEST_END_INTERVAL: Long = 600_000 // 10 минут в милисекундах
    }
}
