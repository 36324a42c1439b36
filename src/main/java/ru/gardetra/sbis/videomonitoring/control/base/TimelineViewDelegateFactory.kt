/*
 * Chooses the timeline view delegate, dynamic or static; by default this follows the plugin config
 * flag dynamicTimelineEnabled.
 */
package ru.gardetra.sbis.videomonitoring.control.base

import androidx.media3.common.util.UnstableApi
import ru.gardetra.sbis.videomonitoring.VideoMonitoringPlayerPlugin
import ru.gardetra.sbis.videomonitoring.control.static_timeline.StaticTimelineViewDelegate
import ru.gardetra.sbis.videomonitoring.control.timeline.DynamicTimelineViewDelegate

@UnstableApi
object TimelineViewDelegateFactory {

    /**
     * Создает делегат для управления таймлайном
     * в зависимости от флага [useNewTimeline]
     */
    fun create(useNewTimeline: Boolean = VideoMonitoringPlayerPlugin.config.dynamicTimelineEnabled): TimelineViewDelegate {
        // Timeline.create uses the same default flag, so by default the timeline model and its
        // view delegate are both dynamic or both static.
        return if (useNewTimeline) DynamicTimelineViewDelegate()
        else StaticTimelineViewDelegate()
    }
}
