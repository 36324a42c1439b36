/*
 * Carries out the router commands against a fragment that execute supplies to each block. Image
 * opening starts an activity directly. Every other command is forwarded to an ancestor fragment
 * that is looked up by its contract interface. Document and video opening run inside
 * ThrottleActionHandler.INSTANCE.handle, and the other three commands do not. If no ancestor
 * implements the requested interface, the ?. call drops the command without any error.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.ui

import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_day.contract.CalendarActivityDayRoutingContract
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.screens.calendar_activity.contract.CalendarActivityInternalListener
import ru.gardetra.sbis.calendar.util.ThrottleActionHandler
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

internal class CalendarActivityMviRouterImpl(
    private val sliderIntentFactory: ViewerSliderIntentFactory
) : FragmentRouter(),
    CalendarActivityMviRouter {

    override fun openDocument(request: EventOpenerRequest): Unit = execute { fragment -> with(fragment) {
        ThrottleActionHandler.INSTANCE.handle {
            // The request is passed unchanged to the first ancestor implementing
            // CalendarEventOpenerContract.
            findParentFragment(CalendarEventOpenerContract::class.java)?.openEventByRequest(request)
        }
    } }

    override fun openImages(args: ViewerSliderArgs): Unit = execute { fragment -> with(fragment) {
        // requireContext throws if the fragment has no context at this point, so the intent is
        // only built and started while one is available.
        requireContext().startActivity(sliderIntentFactory.createViewerSliderIntent(requireContext(), args))
    } }

    override fun openVideo(cameraParams: List<CameraParams>): Unit = execute { fragment -> with(fragment) {
        ThrottleActionHandler.INSTANCE.handle {
            findParentFragment(CalendarActivityDayRoutingContract::class.java)
                ?.onActivityDayVideoButtonClick(cameraParams)
        }
    } }

    override fun requestExpandFullActivity(): Unit = execute { fragment -> with(fragment) {
        // Expanding and scrolling go to the same listener contract, so a single ancestor
        // implementing CalendarActivityInternalListener serves both.
        findParentFragment(CalendarActivityInternalListener::class.java)
            ?.expandFullActivity()
    } }

    override fun requestScrollActivityToDate(date: LocalDate): Unit = execute { fragment -> with(fragment) {
        findParentFragment(CalendarActivityInternalListener::class.java)
            ?.scrollActivityToDate(date)
    } }
}
