/*
 * Event notification controller for webinars; its title comes from the meeting_webinar plurals
 * resource.
 */
package ru.gardetra.sbis.meeting.push.controller

import android.content.Context

import ru.gardetra.sbis.meeting.R

class WebinarNotificationController(context: Context) : BaseEventNotificationController(context) {

    override fun getPluralsTitleRes() = R.plurals.meeting_webinar
}
