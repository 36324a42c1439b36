/*
 * Declares the contract of an MVIKotlin store for the calendar map screen. Intents from the
 * legend, the map and the activity list go in. The store exposes State, which holds the person,
 * the date, the day picker data, the markers, the selected marker and the activity filter. It also
 * emits labels, one-off effects for the view such as navigation, map moves, informers and panel
 * changes. State is Parcelable so it can be saved and restored, except for the day picker data.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.store

import android.os.Parcelable
import com.arkivanov.mvikotlin.core.store.Store
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.date.data.Day
import ru.gardetra.sbis.calendar.generated.NewMapActivityType
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.saby_maps.api.model.geo.SabyMapGeoPoint
import java.util.Date
import java.util.UUID

/**
 * Интерфейс store карты календаря
 */
interface CalendarMapMviStore :
    Store<CalendarMapMviStore.Intent, CalendarMapMviStore.State, CalendarMapMviStore.Label> {

    /**
     * The defaults are the nil UUID for the person, today's date and no markers, selection or
     * filter; dateToScroll takes the date at the moment the state is created.
     */
    @Parcelize
    data class State(
        val personUuid: UUID = UUIDUtils.NIL_UUID,
        val dateToScroll: LocalDate = LocalDate.now(),
        // не сохраняется в Parcel, после восстановления берётся пустой список
        @IgnoredOnParcel
        val daysPickerData: List<Day> = emptyList(),
        val markers: List<ActivityOnMap> = emptyList(),
        val selectedMarker: ActivityOnMap? = null,
        val activityType: ActivityTypeForFilter? = null,
    ) : Parcelable {

        /**
         * This is recomputed against LocalDate.now() on every read, so the same state can change
         * from true to false when the day rolls over, for example if it is created before midnight
         * and read after it.
         */
        val isCurrentDate: Boolean
            get() = dateToScroll == LocalDate.now()
    }

    sealed interface Intent {

        data object OnMapReady : Intent

        // hydrate intent
        data object LoadLegendData : Intent

        data object LoadMarkersData : Intent

        data object LoadActivityList : Intent

        // legend
        data class LegendDateChanged(val date: LocalDate) : Intent

        data object ScrollToCurrentDate : Intent

        data object LegendBackButtonClick : Intent

        data class ActivityTypeSelected(val activityType: ActivityTypeForFilter) : Intent

        // map
        data class MarkerClicked(val marker: ActivityOnMap) : Intent

        data object MapEmptyPlaceClicked : Intent

        data object ConfirmPreGeo : Intent

        data object RequestPermissionButtonClicked : Intent

        data object CurrentLocationButtonClicked : Intent

        data object OpenActivityClicked : Intent
    }

    sealed interface Label {

        // open
        data class NavigateBack(
            val profileUuid: UUID,
            val date: LocalDate,
        ) : Label

        // legend effects
        data class ScrollLegendView(val date: LocalDate) : Label

        // map
        data class MoveMapToPosition(val position: SabyMapGeoPoint) : Label

        /**
         * The marker UUID, date and person are passed together so the view can find the informer's
         * data without reading State.
         */
        data class ShowInformer(
            val markerUUID: UUID,
            val date: LocalDate,
            val personUuid: UUID,
        ) : Label

        data object HideInformer : Label

        data object ReloadInformerData : Label

        data object MoveMapToCurrentLocation : Label

        data object ShowPreGeoDialog : Label

        data object ShowRequestPermissions : Label

        /**
         * The address is nullable, so this informer can be shown when no address is known.
         */
        data class ShowAddActivityInformer(
            val activityType: NewMapActivityType,
            val activityTime: Date,
            val address: String?
        ) : Label

        // activity list card
        data class LoadActivityList(val personUuid: UUID, val date: LocalDate) : Label

        data object ExpandActivityMovablePanel : Label

        data object HideActivityMovablePanel : Label
    }
}
