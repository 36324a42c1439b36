/*
 * Builds the Dagger graph for a fragment and uses it to open events through the contract. The init
 * block creates the component, passing a view factory lambda that stores each view it creates in
 * viewImpl, and then injects the fragment. openEventByRequest forwards the request to whichever
 * view was stored last.
 */
package ru.gardetra.sbis.calendar.eventcards_api.event_opener

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.di.DaggerCalendarEventOpenerComponent
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerView
import ru.gardetra.sbis.calendar.eventcards_api.event_opener.ui.CalendarEventOpenerViewImpl
import ru.gardetra.sbis.calendar.eventcards_decl.CalendarEventOpenerContract
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest

/**
 * Создатель компонента [CalendarEventOpenerController]
 *
 * @param fragment фрагмент, для которого создается компонент
 */
internal class CalendarEventOpenerComponentCreator(
    fragment: Fragment
) : CalendarEventOpenerContract {

    /**
     * Assigned only when Dagger calls the viewFactory lambda; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewImpl: CalendarEventOpenerView

    init {
        val daggerComponent = DaggerCalendarEventOpenerComponent.factory().create(
            fragment = fragment,
            viewFactory = {
                CalendarEventOpenerViewImpl().also {
                    viewImpl = it
                }
            }
        )
        // The controller this returns is not kept; only the view stored by the lambda is used
        // afterwards.
        daggerComponent.injector().inject(fragment)
    }

    override fun openEventByRequest(request: EventOpenerRequest) {
        viewImpl.openEventByRequest(request)
    }
}
