/*
 * Fragment that builds the screen's dependency graph from the event in its arguments and forwards
 * confirmation-dialog button clicks to the view that graph creates. onCreate creates the component
 * with the fragment, a view factory and the event, then runs injection. The factory lambda stores
 * each view it builds in viewImpl, and onDestroyView clears it, so clicks that arrive without a
 * live view are ignored.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.eventcards.events_intersection.EventIntersectionResolveActivity.Companion.EVENT_WITH_ERROR
import ru.gardetra.sbis.calendar.eventcards.events_intersection.di.DaggerEventIntersectionResolveComponent
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveView
import ru.gardetra.sbis.calendar.eventcards.events_intersection.ui.EventIntersectionResolveViewImpl
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.design.confirmation_dialog.ConfirmationButtonHandler
import ru.gardetra.sbis.design.container.SbisContainerImpl

class EventIntersectionResolveFragment : BaseFragment(), ConfirmationButtonHandler {

    /**
     * Assigned only by the view factory passed to the component, so it stays null until that
     * factory runs.
     */
    private var viewImpl: EventIntersectionResolveView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DaggerEventIntersectionResolveComponent
            .factory()
            .create(
                fragment = this,
                viewFactory = {
                    EventIntersectionResolveViewImpl().also {
                        viewImpl = it
                    }
                },
                event = requireArguments().getParcelableUniversally(EVENT_WITH_ERROR)!!
            )
            .injector()
            .inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Returns an empty placeholder View rather than inflating a layout.
        return View(inflater.context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewImpl = null
    }

    override fun onButtonClick(tag: String?, id: String, sbisContainer: SbisContainerImpl) {
        // The safe call drops the click when no view exists, for example after onDestroyView.
        viewImpl?.onButtonClick(tag, id, sbisContainer)
    }

    companion object {

        fun newInstance(event: EventDto) = EventIntersectionResolveFragment().apply {
            this.arguments = Bundle().apply {
                this.putParcelable(EVENT_WITH_ERROR, event)
            }
        }
    }
}
