/*
 * Routes the informer sheet's navigation requests through FragmentRouter.execute, which supplies
 * the fragment each action runs against. Document and video requests run inside the shared
 * ThrottleActionHandler instance and are handed to the nearest parent fragment that implements the
 * matching contract. Image requests instead start an activity directly, with an intent built by
 * the injected slider factory from the fragment's context.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.ui

import ru.gardetra.sbis.calendar.activity_day.contract.CalendarActivityDayRoutingContract
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.util.ThrottleActionHandler
import ru.gardetra.sbis.common.util.findParentFragment
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Реализация роутера шторки информера карты мероприятий в рамках паттерна MVI через компонент [FragmentRouter].
 *
 * @param sliderIntentFactory фабрика интента просмотра изображений
 */
internal class CalendarMapInformerMviRouterImpl(
    private val sliderIntentFactory: ViewerSliderIntentFactory
) : FragmentRouter(), CalendarMapInformerMviRouter {

    /**
     * @see CalendarMapInformerMviRouter.openDocument
     */
    override fun openDocument(request: EventOpenerRequest) = execute { fragment ->
        ThrottleActionHandler.INSTANCE.handle {
            // The safe call makes this a silent no-op when findParentFragment returns null because
            // no ancestor implements CalendarEventOpenerContract, so the request is dropped rather
            // than failing.
            fragment.findParentFragment(CalendarEventOpenerContract::class.java)?.openEventByRequest(request)
        }
    }

    /**
     * @see CalendarMapInformerMviRouter.openImages
     */
    override fun openImages(args: ViewerSliderArgs) = execute { fragment ->
        fragment.requireContext().startActivity(sliderIntentFactory.createViewerSliderIntent(fragment.requireContext(), args))
    }

    /**
     * @see CalendarMapInformerMviRouter.openVideo
     */
    override fun openVideo(cameraParams: List<CameraParams>)  = execute { fragment ->
        ThrottleActionHandler.INSTANCE.handle {
            // The camera list is passed through unchanged, even when it is empty. If no ancestor
            // implements CalendarActivityDayRoutingContract, nothing happens.
            fragment.findParentFragment(CalendarActivityDayRoutingContract::class.java)?.onActivityDayVideoButtonClick(cameraParams)
        }
    }
}
