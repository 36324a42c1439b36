/*
 * Declares the navigation the compensation dialog needs: closing its card, optionally with chosen
 * ids.
 */
package ru.gardetra.sbis.calendar.events.vacation.view.compensation_dialog.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.mvi_extension.router.Router

internal interface CompensationRouter : Router<Fragment> {
    fun onCloseCard(ids: List<Long>?)
}
