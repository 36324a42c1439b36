/*
 * Navigation contract that the screen controller calls in response to store labels, with Fragment
 * as the navigation target.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.ui

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.calendar.generated.IntersectionResolve
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер экрана.
 */
interface EventIntersectionResolveRouter : Router<Fragment> {
    fun showDialogEventIntersectionWithoutGaps()
    /**
     * Receives the resolution options to show in the dialog.
     */
    fun showDialogEventIntersection(inputOptions: List<IntersectionResolve>)
    fun closeScreen()
}
