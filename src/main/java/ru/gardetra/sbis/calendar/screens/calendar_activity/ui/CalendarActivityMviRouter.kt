/*
 * Declares the navigation commands this screen's logic can issue: opening a document, images or
 * video, and asking the surrounding activity view to expand or scroll to a date. Router<Fragment>
 * binds implementations to fragments.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.ui

import androidx.fragment.app.Fragment
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.mvi_extension.router.Router
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs

internal interface CalendarActivityMviRouter : Router<Fragment> {

    fun openDocument(request: EventOpenerRequest)

    fun openImages(args: ViewerSliderArgs)

    fun openVideo(cameraParams: List<CameraParams>)

    fun requestExpandFullActivity()

    fun requestScrollActivityToDate(date: LocalDate)
}
