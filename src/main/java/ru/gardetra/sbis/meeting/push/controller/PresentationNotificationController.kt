/*
 * Presentation notification controller with its title from meeting_new_presentation and an extra
 * show check.
 */
package ru.gardetra.sbis.meeting.push.controller

import android.content.Context

import ru.gardetra.sbis.common.util.SharedPreferencesUtils
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.push.model.MeetingPushModel

class PresentationNotificationController(context: Context) : BaseEventNotificationController(context) {

    override fun getPluralsTitleRes() = R.plurals.meeting_new_presentation

    /**
     * The base check already tests the preference for the push's own notification type. A
     * presentation push must also have the PRESENTATION preference enabled.
     */
    override fun needToShow(data: MeetingPushModel): Boolean =
            super.needToShow(data) && SharedPreferencesUtils.getShowPushForNotificationType(context,
                    NotificationType.PRESENTATION)

}
