/*
 * Declares the MVIKotlin store contract for event intersections: intents ask to process an
 * intersection or close the screen, and labels are one-off outputs telling the view which dialog
 * to show or to close.
 */
package ru.gardetra.sbis.calendar.eventcards.events_intersection.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.generated.IntersectionResolve

interface EventIntersectionResolveStore :
    Store<EventIntersectionResolveStore.Intent, EventIntersectionResolveStore.State, EventIntersectionResolveStore.Label> {

    sealed interface Intent {

        data object ProcessEventSyncIntersectionWithoutGaps : Intent

        data class ProcessEventSyncIntersection(val key: String) : Intent

        data object ProcessCloseScreen : Intent

    }

    sealed interface Label {

        data object ShowDialogEventIntersectionWithoutGaps : Label

        /**
         * Carries the options the dialog should offer.
         */
        data class ShowDialogEventIntersection(val inputOptions: List<IntersectionResolve>) : Label

        data object CloseScreen : Label

    }

    @Parcelize
    data class State(val event: EventDto) : Parcelable
}
