/*
 * Passes every SwipeBackListener callback to listener, by default a DefaultSwipeBackListener for
 * the same activity and controller, and changes only the handling after the view is swiped away.
 */
package ru.gardetra.sbis.meeting.cards

import ru.gardetra.sbis.base_components.activity.behaviour.DefaultSwipeBackListener
import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackController
import ru.gardetra.sbis.design.swipeback.SwipeBackLayout

/**
 * Обработчик свайпа назад в [EventCardActivity]
 *
 * @param activity – экземпляр [EventCardActivity]
 * @param swipeBackController - контроллер свайпа назад
 */
internal class EventCardSwipeListener(
    private val activity: EventCardActivity,
    private val swipeBackController: SwipeBackController,
    private val listener: SwipeBackLayout.SwipeBackListener = DefaultSwipeBackListener(activity, swipeBackController),
) : SwipeBackLayout.SwipeBackListener by listener {

    /**
     * Sends a back press through the dispatcher first, so the activity's callback can let the
     * child fragment react, then runs the delegate's handling.
     */
    override fun onViewGoneBySwipe() {
        activity.onBackPressedDispatcher.onBackPressed()
        listener.onViewGoneBySwipe()
    }
}
