/*
 * Messages consumed by CalendarMapMviReducer, each carrying the replacement value for one State
 * field.
 */
package ru.gardetra.sbis.calendar.screens.calendar_map.store

import java.util.UUID
import org.joda.time.LocalDate
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap
import ru.gardetra.sbis.calendar.data.ActivityTypeForFilter
import ru.gardetra.sbis.calendar.date.data.Day

/**
 * Each subtype here needs a matching branch in the reducer's exhaustive when.
 */
internal sealed interface Message {

    data class MarkersDataChanged(val markers: List<ActivityOnMap>) : Message

    data class DaysPickerDataChanged(val daysPickerData: List<Day>) : Message

    data class PersonUuidChanged(val personUuid: UUID) : Message

    data class DateToScrollChanged(val date: LocalDate) : Message

    /**
     * A null value is copied straight into State, setting selectedMarker to null.
     */
    data class SelectedMarkerChanged(val selectedMarker: ActivityOnMap?) : Message

    data class ActivityTypeFilterChanged(val activityType: ActivityTypeForFilter) : Message

}
