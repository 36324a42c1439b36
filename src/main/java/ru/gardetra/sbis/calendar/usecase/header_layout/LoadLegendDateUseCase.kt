/*
 * Declares the use case that loads the legend's day groups for a date range, optionally scoped to
 * a person.
 */
package ru.gardetra.sbis.calendar.usecase.header_layout

import io.reactivex.Observable
import ru.gardetra.sbis.calendar.generated.GroupOfDays
import java.util.Date
import java.util.UUID

interface LoadLegendDateUseCase {

    /**
     * isSharingChecked has no default, so every caller must pass it; personId may be null.
     */
    fun invoke(dateStart: Date,
               dateEnd: Date,
               personId: UUID?,
               isMineChecked: Boolean = false,
               isSharingChecked: Boolean,
               isForceRange: Boolean = false,
               isResult: Boolean = true): Observable<MutableList<GroupOfDays>>
}
