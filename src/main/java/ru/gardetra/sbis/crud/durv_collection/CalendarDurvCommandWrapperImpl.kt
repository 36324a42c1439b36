/*
 * Adapts the blocking durv repository call into an RxJava Single for callers.
 */
package ru.gardetra.sbis.crud.durv_collection

import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.calendar.generated.DurvAnchor
import ru.gardetra.sbis.calendar.generated.DurvFilter
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.Pagination

internal class CalendarDurvCommandWrapperImpl(private val repository: CalendarDurvRepository) :
    CalendarDurvCommandWrapper<DurvFilter, Pagination<DurvAnchor>, Collection<DurvViewModel>>, BaseInteractor() {

    override fun getCollection(filter: DurvFilter, paginationOfDurvAnchor: Pagination<DurvAnchor>): Single<Collection<DurvViewModel>> {
        // fromCallable defers the repository call until subscription and runs it again for every
        // subscriber. subscribeOn moves that work onto the io scheduler, and a thrown exception
        // reaches the subscriber as an error.
        return Single.fromCallable { repository.getCollection(filter, paginationOfDurvAnchor) }
            .subscribeOn(Schedulers.io())
    }
}
