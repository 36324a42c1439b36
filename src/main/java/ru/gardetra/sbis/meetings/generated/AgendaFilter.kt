/*
 * Filter for agenda queries, where id stays null unless the caller sets it.
 */
package ru.gardetra.sbis.meetings.generated

import androidx.annotation.Keep

import java.util.UUID

@Keep
data class AgendaFilter(
        var id: UUID? = null
)
