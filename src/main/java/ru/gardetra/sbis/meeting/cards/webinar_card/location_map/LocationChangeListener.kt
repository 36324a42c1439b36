package ru.gardetra.sbis.meeting.cards.webinar_card.location_map

import android.location.Location

/**
 * Слушатель изменения геолокации
 */
interface LocationChangeListener {

    /**
     * При получении первой геолокации
     *
     * @param location Геолокация
     */
    fun onFirstLocationChanged(location: Location)

}
