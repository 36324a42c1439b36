/*
 * Hosts the complect card screen. The static intent builders put into an intent with this
 * activity's action either a serialized EventCardArgs or a complect UUID plus optional extras. On
 * first creation the activity reads those extras and places one CalendarComplectCardFragment into
 * its container, and an event card extra takes priority over the complect UUID path. Swipe-back is
 * reported through swipeBackEnabled from a flag set in onCreate.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.presentation

import android.content.Intent
import android.os.Bundle
import java.util.Date
import java.util.UUID
import ru.gardetra.sbis.base_components.AdjustResizeActivity
import ru.gardetra.sbis.calendar.calendar_complect_card.R
import ru.gardetra.sbis.calendar.calendar_complect_card.data.EventCardArgs
import ru.gardetra.sbis.calendar.calendar_complect_card.presentation.fragment.CalendarComplectCardFragment
import ru.gardetra.sbis.info_decl.notification.NotificationUUID

/**
 * Every intent builder below uses this action string, so the activity is resolved by action rather
 * than by class name.
 */
internal const val ACTION_CALENDAR_COMPLECT_CARD = "ru.gardetra.saby.my.COMPLECT_CARD_ACTIVITY"

/**
 * Activity которая открывает карточку комплекта календаря.
 */
class CalendarComplectCardActivity : AdjustResizeActivity() {

    private var isSwipeBack = false

    override fun getContentViewId(): Int = R.id.container_frame

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set after super.onCreate, so swipeBackEnabled returns false for any call made before
        // this line.
        isSwipeBack = true
        setContentView(R.layout.calendar_complect_card_activity)
        // On recreation the fragment manager restores the existing fragment, so calling
        // startFragment again would replace the restored card with a fresh one.
        if (savedInstanceState == null) startFragment()
    }

    private fun startFragment() {

        var fragment: CalendarComplectCardFragment?

        val eventCardArgs = intent.getSerializableExtra(EXTRA_EVENT_CARD) as EventCardArgs?

        if (eventCardArgs != null) {

            fragment = CalendarComplectCardFragment.newInstance(eventCardArgs)

        } else {


            // Without event card args the complect UUID extra is required, since a missing one
            // makes the cast to non-null UUID throw. The notification extra may be absent.
            fragment = CalendarComplectCardFragment.newInstance(
                complectUuid = intent.getSerializableExtra(EXTRA_COMPLECT_UUID) as UUID,
                reportNotification = intent.getSerializableExtra(EXTRA_REPORT_NOTIFICATION) as NotificationUUID?
            )
        }

        // Using replace rather than add keeps at most one card in the container.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_frame, fragment, "COMPLECT_CARD_TAG")
            .commit()
    }


    companion object {
        private const val EXTRA_COMPLECT_UUID = "EXTRA_COMPLECT_UUID"
        private const val EXTRA_EVENT_STATE_UUID = "EXTRA_EVENT_STATE_UUID"
        private const val EXTRA_REPORT_NOTIFICATION = "EXTRA_REPORT_NOTIFICATION"
        private const val EXTRA_EVENT_CARD = "EXTRA_EVENT_CARD"

        fun getIntent(complectUuid: UUID, eventStateUUID: UUID?): Intent =
            Intent(ACTION_CALENDAR_COMPLECT_CARD).apply {
                // FLAG_ACTIVITY_NEW_TASK lets these intents be started from a context that is not
                // an activity.
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(EXTRA_COMPLECT_UUID, complectUuid)
                putExtra(EXTRA_EVENT_STATE_UUID, eventStateUUID)
            }


        fun getIntentReport(complectUuid: UUID, reportNotification: NotificationUUID): Intent =
            Intent(ACTION_CALENDAR_COMPLECT_CARD).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(EXTRA_COMPLECT_UUID, complectUuid)
                putExtra(EXTRA_REPORT_NOTIFICATION, reportNotification)
            }

        fun getIntent(
            uuid: UUID,
            name: String?,
            description: String?,
            roomName: String?,
            color: String?,
            groupName: String?,
            dateFrom: Date,
            dateTo: UUID?
        ): Intent =

            Intent(ACTION_CALENDAR_COMPLECT_CARD).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra(
                    EXTRA_EVENT_CARD,
                    EventCardArgs(
                        uuid,
                        name,
                        description,
                        roomName,
                        color,
                        groupName,
                        dateFrom,
                        dateTo
                    )
                )
            }
    }

    override fun swipeBackEnabled(): Boolean {
        return isSwipeBack
    }
}
