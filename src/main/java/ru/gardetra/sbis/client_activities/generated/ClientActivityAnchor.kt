/*
 * Anchor type for paging client activities through the storage provider: the activity id as a
 * one-element tuple, the last-activity time and a page cursor.
 */
package ru.gardetra.sbis.client_activities.generated

import androidx.annotation.Keep
import java.util.Date
import ru.gardetra.sbis.CXX.ParcelableTuple1

@Keep
data class ClientActivityAnchor (

    /**
     * Идентификатор активности.
     */
    var id: ParcelableTuple1<String>, 

    /**
     * Время последней активности.
     */
    var date: Date, 

    /**
     * Идентификатор страницы.
     */
    var cursor: String
)
