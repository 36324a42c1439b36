/*
 * Callback that dismisses the popup notification first and then starts the event card intent from
 * the given fragment.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import android.content.Intent
import ru.gardetra.sbis.design_notification.SbisPopupNotification

internal class HideEventPopupAndOpenCard(
    val fragment: CalendarMainFragment,
    val eventCardIntent: Intent
) : () -> Unit {

    override fun invoke() {
        SbisPopupNotification.hide()
        fragment.startActivity(eventCardIntent)
    }
}
