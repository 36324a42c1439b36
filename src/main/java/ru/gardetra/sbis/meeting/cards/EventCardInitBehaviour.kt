/*
 * Chooses the theme, entry animation and swipe-back strategy for EventCardActivity before
 * creation, and the exit animation at finish, in both cases by whether the device is a tablet.
 */
package ru.gardetra.sbis.meeting.cards

import ru.gardetra.sbis.base_components.activity.swipeback.SwipeBackAware
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour

/**
 * Описание поведения [EventCardActivity] на этапе инициализации
 */
internal class EventCardInitBehaviour : ActivityBehaviour<EventCardActivity> {

    override fun onPreCreate(activity: EventCardActivity) {
        // Tablets get the tablet theme, no custom transition and no swipe-back; phones slide in
        // from the right with swipe-back on.
        val strategy = if (DeviceConfigurationUtils.isTablet(activity)) {
            activity.setTheme(ru.gardetra.sbis.meeting.R.style.MeetingTabletEventCardActivity)
            SwipeBackAware.Strategy.DISABLED
        } else {
            activity.overridePendingTransition(R.anim.right_in, R.anim.nothing)
            activity.setTheme(ru.gardetra.sbis.meeting.R.style.MeetingEventCardActivity)
            SwipeBackAware.Strategy.ENABLED
        }
        activity.strategy = strategy
    }

    /**
     * Mirrors onPreCreate: only phones slide out to the right.
     */
    override fun onFinish(activity: EventCardActivity) {
        if (!DeviceConfigurationUtils.isTablet(activity)) {
            activity.overridePendingTransition(R.anim.nothing, R.anim.right_out)
        }
    }
}
