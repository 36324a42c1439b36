/*
 * Connects the timeline controller to a DynamicTimelineView. It inflates the view from a ViewStub,
 * keeps the DynamicTimeline, and forwards positions, visibility, intervals and rebuilt labels to
 * the view. Pinch gestures become ScaleAction callbacks on the control view, and the edge swipe is
 * blocked while a pinch is in progress. createTimelineView and updateTimelineOnPlayerViewCreate
 * must both run before any other method, because the lateinit fields throw
 * UninitializedPropertyAccessException until they are set.
 */
package ru.gardetra.sbis.videomonitoring.control.timeline

import android.view.View
import android.view.ViewStub
import androidx.media3.common.util.UnstableApi
import kotlin.Pair
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.videomonitoring.R
import ru.gardetra.sbis.videomonitoring.control.VideoMonitoringPlayerControlView
import ru.gardetra.sbis.videomonitoring.control.base.ScaleAction
import ru.gardetra.sbis.videomonitoring.control.base.Timeline
import ru.gardetra.sbis.videomonitoring.control.base.TimelineLabel
import ru.gardetra.sbis.videomonitoring.control.base.TimelineViewDelegate
import ru.gardetra.sbis.videomonitoring.control.listeners.PlayerTimelineDismissalListener
import ru.gardetra.sbis.videomonitoring.control.timeline.data.DynamicTimelineLabel
import ru.gardetra.sbis.videomonitoring.control.timeline.scale.ScaleTimelineStateListener
import ru.gardetra.sbis.videomonitoring.data.LabelsDisplayType
import ru.gardetra.sbis.videomonitoring.data.TimeBarIntervals
import timber.log.Timber

@UnstableApi
class DynamicTimelineViewDelegate(): TimelineViewDelegate, ScaleTimelineStateListener {
    private lateinit var timelineView: DynamicTimelineView
    private lateinit var timeline: DynamicTimeline
    private lateinit var controlView: VideoMonitoringPlayerControlView

    /**
     * Возможность изменять масштаб таймлайна
     */
    override val isScalableTimeline = true

    /**
     * Отобразить лэйблы на таймлайне, предварительно расставив их, если было нужно
     *
     * @param labels лэйблы, которые нужно отобразить на таймлайне
     */
    private fun changeAndShowTimelineLabels(labels: List<TimelineLabel>) {
        // на таймлайне отображаются только лэйблы типа DynamicTimelineLabel
        val dynamicTimelineLabels = labels.filterIsInstance<DynamicTimelineLabel>()
        // If any label has a different type, debug builds throw. Release builds log the error and
        // display only the matching labels.
        if(dynamicTimelineLabels.size != labels.size){
            IllegalStateException("Found unexpected label type").also {
                if(isDebug()) throw it else Timber.e(it)
            }
        }
        // The view gets the current bar position along with the labels, so it can place them
        // relative to playback.
        timelineView.changeTimelineLabelViews(dynamicTimelineLabels, timeline.timeBarViewPosition)
    }

    override fun correctTimelineScrollPosition() {
        timelineView.correctScrollPosition()
    }

    /**
     * Создать стандартную вью таймлайна
     * @param parent родительский ViewGroup, в который нужно добавить таймлайн
     */
    override fun createTimelineView(parent: VideoMonitoringPlayerControlView, viewStubId: Int) {
        controlView = parent
        // The stub's layout is replaced before inflating. The cast fails if the inflated root is
        // not a DynamicTimelineView.
        timelineView = parent.findViewById<ViewStub>(viewStubId).apply {
            layoutResource = R.layout.vmp_dynamic_timeline
        }.inflate() as DynamicTimelineView
        controlView.show()
    }

    override fun displayTimeline(correctScrollPosition: Boolean) {
        // Labels are regenerated from timelineParams on every call rather than cached.
        changeAndShowTimelineLabels(timeline.createTimeBarLabels())
    }

    override fun getTimelinePreferredUpdateDelay() = timelineView.preferredUpdateDelay
    override fun setOnPlayerTimelineVisibilityListener(listener: PlayerTimelineDismissalListener) {
        timelineView.setOnPlayerTimelineVisibilityListener(listener)
    }

    override fun setTimelineEnabled(enabled: Boolean) {
        timelineView.setScrollEnabled(enabled)
    }

    override fun setTimelineListeners() {
        timelineView.setOnScaleTimelineListener(this)
        // Needs controlView, so this must be called after createTimelineView.
        timelineView.setOnScrubListener(controlView)
    }

    override fun setTimelinePosition(position: Long, correctScrollPosition: Boolean, updateOnPlayback: Boolean) {
        timelineView.setTimelinePosition(
                position,
                correctScrollPosition,
                updateOnPlayback
        )
    }

    override fun setTimelineVisibility(isShown: Boolean) {
        timelineView.visibility = if (isShown) View.VISIBLE else View.GONE
    }

    override fun updateTimelineIntervals(intervals: TimeBarIntervals) {
        timelineView.updateTimelineWithIntervalsLabelView(intervals)
    }

    override fun updateTimelineOnExternalPickedTime(pickedTime: Long) {
        // The timeline is reset first, so the view redraws at the position that results from the
        // picked time.
        timeline.reset(pickedTime)
        timelineView.updateTimelineLabelViews(time = timeline.timeBarViewPosition)
    }

    override fun updateTimelineOnPlayerViewCreate(timeline: Timeline) {
        // Throws ClassCastException for any Timeline other than DynamicTimeline.
        this.timeline = timeline as DynamicTimeline
    }

    override fun onScaleBegin() {
        // Disabling edge drag keeps a pinch from being taken as a swipe-back. onScaleEnd restores
        // the left edge.
        controlView.swipeBackLayout?.setDragEdge(SwipeBackLayout.DragEdge.NONE)
    }

    override fun onScaleDown() {
        // Scale requests are dropped while buttons are not clickable. Otherwise the decision is
        // passed to the control view's callback.
        if (controlView.buttonsAreClickable) controlView.callback?.onScaleTimeline(ScaleAction.ScaleDown)
    }

    override fun onScaleUp() {
        if (controlView.buttonsAreClickable) controlView.callback?.onScaleTimeline(ScaleAction.ScaleUp())
    }

    override fun onScaleEnd() {
        controlView.swipeBackLayout?.setDragEdge(SwipeBackLayout.DragEdge.LEFT)
    }

    override fun updateTimelineOnScale() {
        // The view's scale is updated before the labels are rebuilt, so the new labels are laid
        // out at the new scale.
        timelineView.changeScale(timeline.scale)
        changeAndShowTimelineLabels(timeline.createTimeBarLabels())
    }

    override fun updateTimelineOnScrubbing(position: Long): Pair<Long, Boolean> {
        // Checked before changePlaybackTime, because the seek moves the timeline and would change
        // the answer.
        val updateBeyondTimeline = timeline.isTimeOutOfTimeline(position)
        val lastGlobalPosition = timeline.playbackUnixTime
        timeline.changePlaybackTime(position)
        val currentGlobalPosition = timeline.playbackUnixTime
        // For example, if playbackUnixTime goes from 1 000 000 to 1 060 000, the returned delta is
        // 60 000, paired with whether the target lay outside the old timeline.
        val delta = currentGlobalPosition - lastGlobalPosition
        return Pair(delta, updateBeyondTimeline)
    }
}
