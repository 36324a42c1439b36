/*
 * Keeps an in-memory list of person/schedule-block pairs in step with a backend collection of
 * employee DTOs. The class is itself a mutable list, delegated to an ArrayList. setCollection
 * stores the collection and installs an observer whose add, replace, move, remove and reset events
 * change that list, mapping DTOs through the mapper with the year passed in. A fresh copy of the
 * list goes to updatingCollection after add, end-of-update and non-empty reset events, and
 * removals and resets are also forwarded to the legend callback. Both lambda properties must be
 * assigned before the collection starts sending events.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.list.domain

import androidx.annotation.WorkerThread

import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.ScheduleBlockWithPersonPositionList
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.grid_table_view.data.SchedulePersonViewData
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.service.generated.Collection
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.ItemWithIndex
import ru.gardetra.sbis.service.generated.Pagination
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition
import ru.gardetra.sbis.wtm_doc.generated.CollectionObserverOfEmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSCollectionProvider
import ru.gardetra.sbis.wtm_doc.generated.EmployeeVSDto
import ru.gardetra.sbis.wtm_doc.generated.VSAnchor
import ru.gardetra.sbis.wtm_doc.generated.VSFilter

import timber.log.Timber

/**
 * Имплементация [IScheduleVacationListCrud3]
 *
 * @param collectionProvider генератор коллекции
 * @param legendObserverCallback коллбек наблюдателя данных для легенды
 * @param mapper маппер, преобразует [EmployeeVSDto] в пары [SchedulePersonViewData] и [ScheduleBlockWithPersonPositionList]
 */
class ScheduleVacationListCrud3 constructor(
    private val collectionProvider: DependencyProvider<EmployeeVSCollectionProvider>,
    private val legendObserverCallback: ScheduleVacationLegendDataObserver,
    private val mapper: ScheduleVacationListGridNewMapper
) : MutableList<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>> by ArrayList(),
    IScheduleVacationListCrud3 {

    /**
     * Gets a new copy of the whole list after each add, end-of-update or non-empty reset event; it
     * is lateinit, so an event arriving before assignment throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var updatingCollection: (List<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>) -> Unit
    /**
     * The collection currently observed; null until setCollection is called, or when null is
     * passed to it.
     */
    override var collectionDto: Collection<EmployeeVSDto>? = null

    //region callbacks
    override lateinit var isShowLoadingProgress: (Boolean) -> Unit
    //endregion

    @WorkerThread
    override fun getCollectionObject(f: VSFilter, p: Pagination<VSAnchor>): Collection<EmployeeVSDto> {
        // Asks the provider for its instance on every call and queries it with the filter and
        // page; the collection is returned directly, hence the worker-thread annotation.
        return collectionProvider.get().get(f, p)
    }

    override fun getMapper(): ScheduleVacationListGridNewMapper = mapper

    /**
     * Number of pairs currently held in the delegated list.
     */
    override val getCount: Int
        get() = size

    override fun setCollection(collection: Collection<EmployeeVSDto>?, year: Int) {
        collectionDto = collection
        // With a null collection no observer is installed and no events arrive.
        collectionDto?.setObserver(
            object : CollectionObserverOfEmployeeVSDto {
                override fun onAdd(items: ArrayList<ItemWithIndex<EmployeeVSDto>>) {
                    Timber.tag(LOG_TAG).d("onAdd ${items.size}")
                    items.forEach {
                        // Each DTO is mapped with the year given to setCollection and inserted at
                        // the index the source reports; add throws if that index is greater than
                        // the current size.
                        val set = mapper.applyNewElement(it.item, 0, it.index, year)
                        add(it.index.toInt(), set)
                    }

                    // Наружу передаётся копия текущего списка
                    val t = this@ScheduleVacationListCrud3.filterIsInstance<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>()
                    updatingCollection.invoke(t)
                }

                override fun onAddStub(stubType: StubType, position: ViewPosition) {
                    // A stub from the source empties the list.
                    clear()
                    Timber.tag(LOG_TAG).d("onAddStub")
                }

                override fun onAddThrobber(position: ViewPosition) {
                    Timber.tag(LOG_TAG).d("onAddThrobber")
                    // Throbber added and removed map to showing and hiding the loading progress.
                    isShowLoadingProgress.invoke(true)
                }

                override fun onBeginUpdate() {
                    Timber.tag(LOG_TAG).d("onBeginUpdate")
                }

                override fun onEndUpdate() {
                    Timber.tag(LOG_TAG).d("onEndUpdate")
                    // Pushes a copy once a batch of changes has ended, which also covers moves,
                    // removals and replaces that send no copy of their own.
                    val t = this@ScheduleVacationListCrud3.filterIsInstance<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>()
                    updatingCollection.invoke(t)
                }

                override fun onMove(items: ArrayList<IndexPair>) {
                    Timber.tag(LOG_TAG).d("onMove size =${items.size} list = ${items.joinToString(" ")}")
                    // Each IndexPair swaps two rows in place, in order; with pairs (0,2) then
                    // (1,2), rows A,B,C become C,B,A and then C,A,B.
                    items.forEach { swap(this@ScheduleVacationListCrud3, it.firstIndex.toInt(), it.secondIndex.toInt()) }
                }

                override fun onRemove(items: ArrayList<Long>) {
                    Timber.tag(LOG_TAG).d("onRemove size =${items.size}  list = ${items.joinToString(" ")}")
                    // Indices are removed one at a time in the given order, each against the list
                    // as it stands after the previous removal.
                    items.forEach { removeAt(it.toInt()) }
                    legendObserverCallback.onRemove(items)
                }

                override fun onRemoveStub() {
                    Timber.tag(LOG_TAG).d("onRemoveStub")
                }

                override fun onRemoveThrobber() {
                    Timber.tag(LOG_TAG).d("onRemoveThrobber")
                    isShowLoadingProgress.invoke(false)
                }

                override fun onReplace(items: ArrayList<ItemWithIndex<EmployeeVSDto>>) {
                    Timber.tag(LOG_TAG).d("onReplace ${items.size}  list = ${items.joinToString(" ")}")
                    items.forEach {
                        val position = it.index.toInt()
                        val pair = mapper.applyNewElement(it.item, 0, it.index, year)
                        // If the position is past the end, set throws and the pair is appended
                        // instead; replacing index 5 in a 3-row list adds it as the fourth row.
                        try {
                            set(position, pair)
                        } catch (e: Exception) {
                            add(pair)
                        }
                    }
                }

                override fun onReset(items: ArrayList<EmployeeVSDto>) {
                    Timber.tag(LOG_TAG).d("onReset ${items.size}")
                    // An empty reset is ignored, so the list, the legend and updatingCollection
                    // are left as they were.
                    if (items.isEmpty()) return
                    clear()
                    // The whole batch is mapped at once by applyReset, with the same year as
                    // single additions.
                    addAll(mapper.applyReset(items, 0, 0L, year))
                    legendObserverCallback.onReset(items)

                    val t = this@ScheduleVacationListCrud3.filterIsInstance<Pair<SchedulePersonViewData, ScheduleBlockWithPersonPositionList>>()
                    updatingCollection.invoke(t)
                }
            }
        )
    }

    //region private methods
    private fun <T> swap(list: MutableList<T>, index1: Int, index2: Int) {
        val o = list.get(index1)
        list.set(index1, list.get(index2))
        list.set(index2, o)
    }
    //endregion

    //region utils fields
    companion object {
        /**
         * Tag for all debug output that the observer writes through Timber.
         */
        const val LOG_TAG = "SCHEDULE_VACATION_CRUD3"
    }
    //endregion
}
