/*
 * Links swipe-back gestures to the activity: drag progress across the screen drives the
 * controller's swipe animation, and a completed swipe is sent as a back press through the
 * activity's dispatcher.
 */
package ru.gardetra.sbis.calendar.eventcards_api.ui

import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackController
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

internal class CalendarDayEventSwipeListener(
    private val activity: CalendarDayEventActivity,
    private val swipeBackController: SwipeBackController
) : SwipeBackLayout.SwipeBackListener {

    override fun onViewPositionChanged(fractionAnchor: Float, fractionScreen: Float) {
        swipeBackController.animateSwipe(fractionScreen)
    }

    override fun onViewGoneBySwipe() {
        activity.onBackPressedDispatcher.onBackPressed()
    }
}
