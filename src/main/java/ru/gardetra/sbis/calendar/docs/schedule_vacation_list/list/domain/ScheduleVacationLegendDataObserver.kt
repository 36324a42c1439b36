/*
 * Turns collection observer callbacks for employee schedule items into one stream of legend
 * collection events. Replace, add, move, remove and reset calls each publish the matching event,
 * while stub and throbber calls are ignored. Subscribers receive the events on the RxJava
 * single-thread scheduler in emission order.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto

class ScheduleVacationLegendDataObserver : ObserverCallback<ItemWithIndex<EmployeeVSDto>, EmployeeVSDto> {

    /**
     * A PublishSubject keeps no history, so events published before a subscription are never
     * delivered to that subscriber.
     */
    private val subject = PublishSubject.create<VSLegendCollectionEvent>()
    val events: Observable<VSLegendCollectionEvent> = subject.observeOn(Schedulers.single())

    override fun onAddStub(type: StubType, position: ViewPosition) = Unit

    override fun onAddThrobber(position: ViewPosition) = Unit

    override fun onReplace(items: List<ItemWithIndex<EmployeeVSDto>>) {
        subject.onNext(VSLegendCollectionEvent.OnReplace(items))
    }

    override fun onAdd(items: List<ItemWithIndex<EmployeeVSDto>>) {
        subject.onNext(VSLegendCollectionEvent.OnAdd(items))
    }

    override fun onMove(indexPairs: List<IndexPair>) {
        // Each index pair becomes a plain Kotlin pair, for example IndexPair(2, 5) turns into
        // Pair(2, 5).
        subject.onNext(VSLegendCollectionEvent.OnMove(indexPairs.map { Pair(it.firstIndex, it.secondIndex) }))
    }

    override fun onRemove(indexes: List<Long>) {
        subject.onNext(VSLegendCollectionEvent.OnRemove(indexes))
    }

    override fun onReset(items: List<EmployeeVSDto>) {
        subject.onNext(VSLegendCollectionEvent.OnReset(items))
    }

    override fun onRemoveStub() = Unit

    override fun onRemoveThrobber() = Unit
}
