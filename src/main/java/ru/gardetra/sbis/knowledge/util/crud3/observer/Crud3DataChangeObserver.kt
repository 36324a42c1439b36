/*
 * Applies the view model's mapped data-change stream to the adapter on the Android UI scheduler.
 * For each event the adapter first receives the full new item list, then a notify call for each
 * affected position, except for SetItems. The subscription is added in initializeViewModel and
 * cleared in releaseViewModel, so those two are called in pairs.
 */
package ru.gardetra.sbis.knowledge.util.crud3.observer

import androidx.lifecycle.LifecycleOwner
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.common.rx.scheduler.TensorSchedulers
import ru.gardetra.sbis.crud3.view.datachange.ItemChanged
import ru.gardetra.sbis.crud3.view.datachange.ItemInserted
import ru.gardetra.sbis.crud3.view.datachange.ItemMoved
import ru.gardetra.sbis.crud3.view.datachange.ItemRemoved
import ru.gardetra.sbis.crud3.view.datachange.SetItems
import ru.gardetra.sbis.knowledge.util.crud3.Crud3ViewModel
import ru.gardetra.sbis.knowledge.util.crud3.adapter.Crud3Adapter

/**
 * Наблюдатель для [Crud3ViewModel], который подписывается на изменения данных и вызывает обновление [Crud3Adapter].
 *
 * @param viewModel                  Наблюдаемая ViewModel.
 * @param adapter                    Адаптер.
 */
internal class Crud3DataChangeObserver(
    viewModel: Crud3ViewModel<UniversalBindingItem, *, *>,
    private val adapter: Crud3Adapter
) : ViewModelObserver(viewModel) {

    private var disposable = CompositeDisposable()

    override fun initializeViewModel(lifecycleOwner: LifecycleOwner) {
        disposable += viewModel.dataChangeMapped
            .observeOn(TensorSchedulers.androidUiScheduler)
            .subscribe { dataChange ->
                when (dataChange) {
                    is ItemInserted -> {
                        adapter.setContent(dataChange.allItems.toMutableItems(), false)
                        // Each index is the first element of a pair, narrowed with toInt(); for
                        // indexItemList [(3, item)] the adapter gets notifyItemInserted(3).
                        dataChange.indexItemList.forEach { adapter.notifyItemInserted(it.first.toInt()) }
                    }
                    is ItemChanged -> {
                        adapter.setContent(dataChange.allItems.toMutableItems(), false)
                        dataChange.indexItemList.forEach { adapter.notifyItemChanged(it.first.toInt()) }
                    }
                    is ItemRemoved -> {
                        adapter.setContent(dataChange.allItems.toMutableItems(), false)
                        dataChange.indexes.forEach { adapter.notifyItemRemoved(it.toInt()) }
                    }
                    is ItemMoved -> {
                        adapter.setContent(dataChange.allItems.toMutableItems(), false)
                        // A move is not reported as a move: for the pair (1, 4), positions 1 and 4
                        // are both notified as changed.
                        dataChange.indexPairs.forEach {
                            adapter.notifyItemChanged(it.first.toInt())
                            adapter.notifyItemChanged(it.second.toInt())
                        }
                    }
                    is SetItems -> {
                        // SetItems leaves out the second argument, so setContent uses its default,
                        // and no per-position notification follows.
                        adapter.setContent(dataChange.allItems.toMutableItems())
                    }
                }
            }
    }

    /**
     * An ArrayList is passed on as it is, without a copy; any other List is copied into a new
     * ArrayList.
     */
    private fun <T> List<T>.toMutableItems(): List<T> = if (this is ArrayList<T>) this else ArrayList(this)

    override fun releaseViewModel() {
        // clear() disposes the subscription but keeps the container usable, so a later
        // initializeViewModel can subscribe again.
        disposable.clear()
    }
}
