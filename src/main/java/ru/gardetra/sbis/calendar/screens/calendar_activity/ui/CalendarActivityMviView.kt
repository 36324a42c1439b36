/*
 * Defines the MVIKotlin view contract for the calendar activity screen: the view renders a Model
 * and emits Event values. A Model pairs a loading flag with either a list of item cells or a stub,
 * and each user action on the screen becomes one Event.
 */
package ru.gardetra.sbis.calendar.screens.calendar_activity.ui

import com.arkivanov.mvikotlin.core.view.MviView
import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.calendar.screens.calendar_activity.contract.CalendarActivityMovablePanelApi
import ru.gardetra.sbis.calendar.screens.common.data.CalendarActivityItemCell2
import ru.gardetra.sbis.design.stubview.StubViewContent

interface CalendarActivityMviView : MviView<CalendarActivityMviView.Model, CalendarActivityMviView.Event>, CalendarActivityMovablePanelApi {
    /**
     * isLoading is independent of contentType, so either kind of content can be shown with loading
     * on or off.
     */
    data class Model(
            val contentType: ContentType,
            val isLoading: Boolean
    )

    /**
     * Sealed, so a when over ContentType is exhaustive with just the Data and Stub branches.
     */
    sealed interface ContentType {
        data class Data(val items: List<CalendarActivityItemCell2>) : ContentType
        data class Stub(val stubViewContent: StubViewContent) : ContentType
    }

    /**
     * Sealed, so event handlers can match every case exhaustively; only OnExpandFullActivityClick
     * carries no payload.
     */
    sealed interface Event {
        data class DocumentClicked(val workId: Long): Event
        data class EventClicked(val event: EventDto): Event
        data class ImageClicked(val imageParams: ImageClick): Event
        data class VideoClicked(val cameras: List<CameraParams>): Event
        data object OnExpandFullActivityClick : Event
        data class OnScrollActivityToDateClick(val date: LocalDate) : Event
        data class MapDateChanged(val personUuid: UUID, val date: LocalDate) : Event
    }
}
