/*
 * Receives change callbacks from the generated Durv collection observer and forwards them to an
 * AdapterCollectionObserver. Added and replaced items are turned into index and model pairs by the
 * mapper on the calling thread. Add, replace, remove, move, reset and the begin/end update events
 * are then posted to the main looper, while stub and throbber events pass straight through. The
 * observer field is the only state, and clear sets it to null so that later events, including
 * posted ones that have not yet run, reach nothing.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.domain

import android.os.Handler
import android.os.Looper

import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.AdapterCollectionObserver
import ru.gardetra.sbis.calendar.calendar_time_records_documents.collection.BridgeObservableCollection
import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.generated.CollectionObserverOfDurvViewModel
import ru.gardetra.sbis.calendar.generated.DurvViewModel
import ru.gardetra.sbis.calendar.generated.ItemWithIndexOfDurvViewModel
import ru.gardetra.sbis.service.generated.IndexPair
import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

import timber.log.Timber

/**
 * Класс-обвязка, который транслирует события CollectionObserverOfDurvViewModel в AdapterCollectionObserver.
 * Изменения элементов списка передаются в UI потоке.
 *
 * @property mapper интерфейс нужен для трансформации объекта ItemWithIndexOfDurvViewModel
 * в пару из индекса и DurvViewModel.
 */
class BridgeObservableCollectionDurv(private val mapper: MapperInterface<ItemWithIndexOfDurvViewModel, Pair<Int, DurvViewModel>>
) : CollectionObserverOfDurvViewModel, BridgeObservableCollection<DurvViewModel> {

    /**
     * Every forward reads this field through a safe call when it runs, so events are silently
     * dropped while it is null.
     */
    override var observer: AdapterCollectionObserver<DurvViewModel>? = null

    /**
     * A new Handler on the main looper is made per call; runnables posted from one thread run on
     * the main thread in the order they were posted, after the current callback returns.
     */
    private fun runOnUi(runnable: Runnable) {
        Handler(Looper.getMainLooper()).post(runnable)
    }

    /**
     * Already queued runnables read observer only when they run, so nulling it here also silences
     * them.
     */
    fun clear() {
        observer = null
    }

    override fun onAdd(items: ArrayList<ItemWithIndexOfDurvViewModel>) {
        // The indices are gathered only for the debug log line.
        val itemsIndices = items.map {
            it.index
        }.toString()
        Timber.d("onAdd: %s", itemsIndices)
        // Mapping happens before posting, so the main thread receives finished pairs and does no
        // conversion work.
        val readyDurv = items.map { durvVMWithIndex ->
            mapper.map(durvVMWithIndex)
        }
        runOnUi {
            observer?.onAdd(readyDurv)
        }
    }

    /**
     * Stub and throbber events are forwarded on the calling thread, not posted.
     */
    override fun onAddStub(type: StubType, position: ViewPosition) {
        // Because these calls are not posted, they can reach the observer before add, remove or
        // update events that were posted earlier but have not run yet.
        observer?.onAddStub(type, position)
    }

    override fun onAddThrobber(position: ViewPosition) {
        observer?.onAddThrobber(position)
    }

    override fun onBeginUpdate() {
        Timber.d("onBeginUpdate")
        // Begin and end are posted like the list changes they bracket, so on the main thread the
        // bracket stays in order with the posted changes between them.
        runOnUi {
            observer?.onBeginUpdate()
        }
    }

    override fun onEndUpdate() {
        Timber.d("onEndUpdate")
        runOnUi {
            observer?.onEndUpdate()
        }
    }

    override fun onMove(indices: ArrayList<IndexPair>) {
        runOnUi {
            // Each IndexPair becomes a Kotlin pair of Ints, first to second; for example
            // firstIndex 5 and secondIndex 2 give 5 to 2.
            observer?.onMove(indices.map {
                it.firstIndex.toInt() to it.secondIndex.toInt()
            })
        }
    }

    override fun onRemove(indices: ArrayList<Long>) {
        Timber.d("onRemove: %s", indices.toString())
        runOnUi {
            observer?.onRemove(
                    indices.map {
                        // The Long indices are narrowed to Int for the adapter, so [4, 7] is
                        // delivered as [4, 7].
                        it.toInt()
                    }
            )
        }
    }

    override fun onRemoveStub() {
        observer?.onRemoveStub()
    }

    override fun onRemoveThrobber() {
        observer?.onRemoveThrobber()
    }

    override fun onReplace(items: ArrayList<ItemWithIndexOfDurvViewModel>) {
        val itemsIndices = items.map {
            it.index
        }.toString()
        Timber.d("onReplace: %s", itemsIndices)
        // This is the same mapping as in onAdd; the pairs carry the indices of the items being
        // replaced.
        val readyDurv = items.map { durvVMWithIndex ->
            mapper.map(durvVMWithIndex)
        }
        runOnUi {
            observer?.onReplace(readyDurv)
        }
    }

    override fun onReset(items: ArrayList<DurvViewModel>) {
        Timber.d("onReset")
        runOnUi {
            // Reset items are already DurvViewModel without indices, so they are forwarded without
            // the mapper.
            observer?.onReset(items)
        }
    }

}
