/*
 * Contract of the map informer store: a parcelable State, the Intents the screen sends, and the
 * Labels the store emits for navigation. State starts with the marker, date and person and an
 * empty activity list. Being Parcelable lets the state be saved and restored.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map_informer.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.calendar_map.presentation.view.ImageClick
import ru.gardetra.sbis.calendar.data.activity.CameraParams
import ru.gardetra.sbis.calendar.eventcards_decl.EventOpenerRequest
import ru.gardetra.sbis.calendar.generated.ActivityItemDto
import ru.gardetra.sbis.calendar.generated.EventDto
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import java.util.UUID

/**
 * Store информера календаря по карте.
 */
internal interface CalendarMapInformerMviStore :
    Store<CalendarMapInformerMviStore.Intent, CalendarMapInformerMviStore.State, CalendarMapInformerMviStore.Label> {

    /**
     * Состояние информера: место (маркер), дата, персона и список активностей.
     */
    @Parcelize
    data class State(
        val markerUuid: UUID,
        val date: LocalDate,
        val personUuid: UUID,
        val activityItems: List<ActivityItemDto> = emptyList()
    ) : Parcelable

    /** Действия информера. */
    sealed interface Intent {
        /**
         * LoadData and InformerCollapsed carry no data, so each is a single data object.
         */
        data object LoadData : Intent
        data object InformerCollapsed : Intent
        /**
         * Click intents carry the data of the tapped item: image parameters, cameras, a document
         * workId or an event.
         */
        data class ProcessImageClick(val imageParams: ImageClick) : Intent
        data class ProcessVideoClick(val cameras: List<CameraParams>) : Intent
        data class ProcessDocumentClick(val workId: Long) : Intent
        data class ProcessEventClick(val event: EventDto) : Intent
    }

    /** Метки для роутера. */
    sealed interface Label {
        /**
         * Each label holds ready arguments for the router: slider args, an event opener request,
         * or camera parameters.
         */
        data class OpenImage(val sliderParams: ViewerSliderArgs) : Label
        data class OpenDocument(val request: EventOpenerRequest) : Label
        data class OpenVideo(val cameraParams: List<CameraParams>) : Label
    }
}
