/*
 * Holds the vacation entries and a subject that broadcasts list events to subscribers.
 */
package ru.gardetra.sbis.calendar.events.vacation

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.calendar.generated.VacationInfoDto

class VacationListViewModel : ViewModel() {
    var list: List<VacationInfoDto> = listOf()
    /**
     * A PublishSubject delivers only events sent after subscribing, so earlier events are lost.
     */
    val event: PublishSubject<VacationListEvent> = PublishSubject.create()
}
