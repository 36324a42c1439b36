/*
 * Turns confirmation dialog button clicks into view events dispatched to this view's consumers.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.ui

import com.arkivanov.mvikotlin.core.view.BaseMviView
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.radio_group.SbisRadioGroupView

internal class EventIntersectionResolveViewImpl : BaseMviView<Any, EventIntersectionResolveView.Event>(),
        EventIntersectionResolveView {

    override fun onButtonClick(tag: String?, buttonName: String, sbisContainer: SbisContainerImpl) {
        // Only the button name decides the event and the tag is ignored, so any name other than OK
        // or YES yields CancelButtonClicked.
        when (buttonName) {
            "OK" -> {
                val view = sbisContainer.view
                // If the container has no view or no radio group, an OK click dispatches nothing.
                view?.findViewById<SbisRadioGroupView>(R.id.intersection_dialog_radio_group)?.let {
                    dispatch(EventIntersectionResolveView.Event.OkButtonClicked(it.selectedKey))
                }
            }
            "YES" -> dispatch(EventIntersectionResolveView.Event.YesButtonClicked)
            else -> dispatch(EventIntersectionResolveView.Event.CancelButtonClicked)
        }

    }

}
