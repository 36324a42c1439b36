/*
 * Fans collection events out to two ObserverCallback instances. Add, move, remove, replace and
 * reset events go to the main callback first and then to the legend callback. Stub and throbber
 * events go only to the main callback, and begin and end update events are dropped.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import ru.gardetra.sbis.crud3.domain.ObserverCallback
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wtm_doc.generated.CollectionObserverOfEmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto

/**
 * Реализация CollectionObserverOfEmployeeVSDto, передающая события коллекции в [ObserverCallback]:
 * основному коллбеку и коллбеку легенды
 */
class ScheduleVacationListCrud3CollectionObserver constructor (
    private val callback: ObserverCallback<ItemWithIndex<EmployeeVSDto>, EmployeeVSDto>,
    private val legendObserverCallback: ObserverCallback<ItemWithIndex<EmployeeVSDto>, EmployeeVSDto>
) : CollectionObserverOfEmployeeVSDto {

    /**
     * Both callbacks receive the same ArrayList instance, so any change the main callback makes to
     * it is seen by the legend callback; if the main callback throws, the legend callback is not
     * called.
     */
    override fun onAdd(items: ArrayList<ItemWithIndex<EmployeeVSDto>>) {
        callback.onAdd(items)
        legendObserverCallback.onAdd(items)
    }

    override fun onAddStub(stubType: StubType, position: ViewPosition) {
        callback.onAddStub(stubType, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        callback.onAddThrobber(position)
    }

    override fun onMove(items: ArrayList<IndexPair>) {
        callback.onMove(items)
        legendObserverCallback.onMove(items)
    }

    override fun onRemove(items: ArrayList<Long>) {
        callback.onRemove(items)
        legendObserverCallback.onRemove(items)
    }

    override fun onRemoveStub() {
        callback.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        callback.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndex<EmployeeVSDto>>) {
        callback.onReplace(items)
        legendObserverCallback.onReplace(items)
    }

    override fun onReset(items: ArrayList<EmployeeVSDto>) {
        callback.onReset(items)
        legendObserverCallback.onReset(items)
    }

    /**
     * Left empty, so batch boundaries never reach either callback, and each one must react to
     * every event on its own.
     */
    override fun onBeginUpdate() {
    }

    override fun onEndUpdate() {
    }
}
