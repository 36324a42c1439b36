/*
 * Adjusts the video player activity once its content view is ready. After the base behaviour runs,
 * it makes the swipe-back gesture start from the bottom edge.
 */
package ru.gardetra.sbis.attachments.video_player.video.web

import android.os.Bundle
import android.widget.FrameLayout
import ru.gardetra.sbis.base_components.activity.swipeback.findSwipeBackController
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * [ActivityBehaviour], определяющий поведение [WebVideoPlayerActivity].
 *
 */
internal class WebVideoPlayerActivityBehaviour : ActivityBehaviour<WebVideoPlayerActivity> {

    override fun onReady(activity: WebVideoPlayerActivity, contentView: FrameLayout, savedState: Bundle?) {
        super.onReady(activity, contentView, savedState)

        // The safe calls make this a no-op when no swipe-back controller or layout is found.
        activity.findSwipeBackController()?.swipeBackLayout?.dragEdge = SwipeBackLayout.DragEdge.BOTTOM
    }
}
