/*
 * Holds a VacationInfoDto list and a PublishSubject that carries VacationListEvent values to
 * subscribers.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import androidx.lifecycle.ViewModel
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.calendar.generated.VacationInfoDto

/**
 * Вью-модель для обработки событий в фрагменте выбора сотрудников
 */
internal class VacationListViewModel : ViewModel() {

    var list: List<VacationInfoDto> = listOf()

    /**
     * Only subscribers attached before an emission receive that event.
     */
    val event: PublishSubject<VacationListEvent> = PublishSubject.create()
}
