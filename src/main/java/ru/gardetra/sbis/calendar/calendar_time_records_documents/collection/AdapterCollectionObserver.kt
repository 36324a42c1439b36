/*
 * Forwards collection change callbacks to a CollectionAdapter. Each add, move, remove or replace
 * edits the adapter's content and then notifies the matching position, while stub, throbber and
 * update-bracket callbacks are ignored. The adapter is attached through the mutable field, and
 * with none attached every call does nothing.
 */
package ru.gardetra.sbis.calendar.calendar_time_records_documents.collection

import kotlin.Pair

import ru.gardetra.sbis.service.generated.StubType
import ru.gardetra.sbis.service.generated.ViewPosition

import timber.log.Timber

open class AdapterCollectionObserver<ViewModel> : CallbackObserver<ViewModel> {
    var adapter: CollectionAdapter<ViewModel, *>? = null

    override fun onAdd(list: List<Pair<Int, ViewModel>>) {
        Timber.d("onAdd: %s", list.map { it.first }.toString())
        try {
            for ((index, item) in list) {
                adapter?.add(index, item)
                // Notified positions are shifted by one while showNewerLoadingProgress is true, so
                // index 3 becomes position 4. Inserts apply in list order, and one exception skips
                // the rest of the batch.
                adapter?.notifyItemInserted(index + (if (adapter?.showNewerLoadingProgress == true) 1 else 0))
            }
        } catch (e: Exception) {
            Timber.d(e)
            Timber.d("param: %s", list.toString())
        }
    }

    override fun onAddStub(type: StubType, position: ViewPosition) = Unit

    override fun onAddThrobber(position: ViewPosition) = Unit

    override fun onBeginUpdate() = Unit

    override fun onEndUpdate() = Unit

    override fun onMove(list: List<Pair<Int, Int>>) {
        list.forEach {
            adapter?.move(it.first, it.second)
            adapter?.notifyItemMoved(
                it.first + (if (adapter?.showNewerLoadingProgress == true) 1 else 0),
                it.second + (if (adapter?.showNewerLoadingProgress == true) 1 else 0)
            )

        }
    }

    override fun onRemove(list: List<Int>) {
        Timber.d("onRemove: %s", list.toString())
        // Removals run in list order, so each index refers to the content left by the previous
        // removal.
        list.forEach {
            adapter?.remove(it)
            adapter?.notifyItemRemoved(it + (if (adapter?.showNewerLoadingProgress == true) 1 else 0))
        }
    }

    override fun onRemoveStub() = Unit

    override fun onRemoveThrobber() = Unit

    override fun onReplace(list: List<Pair<Int, ViewModel>>) {
        Timber.d("onReplace: %s", list.map { it.first }.toString())
        list.forEach {
            adapter?.replace(it.first, it.second)
            adapter?.notifyItemChanged(it.first + (if (adapter?.showNewerLoadingProgress == true) 1 else 0))
        }
    }

    override fun onReset(list: List<ViewModel>) {
        // Content is cleared and refilled with this pair of calls; no per-item notification is
        // sent here.
        adapter?.clear()
        adapter?.setContent(list, true)
    }
}
