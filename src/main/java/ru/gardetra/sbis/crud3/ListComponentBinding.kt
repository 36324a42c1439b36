/*
 * Keeps one ListState per SbisList in a weak map, shared by both public functions, so they can be
 * called in either order on the same list. bindWithViewModel feeds the page-loading flags from
 * LiveData, and subscribeToDataChange feeds the items and the first item from an Rx stream. Every
 * update ends in render, which rebuilds the whole list data from the current state rather than
 * patching it.
 */
package ru.gardetra.sbis.crud3

import androidx.core.view.doOnAttach
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.WeakHashMap
import ru.gardetra.sbis.crud3.view.FirstItemFactory
import ru.gardetra.sbis.crud3.view.FirstItemHiddenWhenEmpty
import ru.gardetra.sbis.crud3.view.Refreshable
import ru.gardetra.sbis.crud3.view.buildListData
import ru.gardetra.sbis.crud3.view.datachange.DataChange
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.section.ForceBackgroundColor

/**
 * Привязать список к модели представления коллекции [viewModel]: прокрутка к краю загруженных данных
 * запрашивает следующую (предыдущую) страницу, пока она грузится, в конце (начале) списка показывается
 * индикатор загрузки, если [loadingIndicatorConfig] его не отключает.
 */
fun SbisList.bindWithViewModel(viewModel: CollectionViewModel<*, *>, loadingIndicatorConfig: ListLoadingIndicatorConfig? = null) {
    setListViewListener(viewModel)
    val state = listState()
    state.loadingIndicatorConfig = loadingIndicatorConfig
    // LiveData needs a LifecycleOwner, which is found only once the view sits in an attached tree;
    // with no owner the flags are never observed and stay false.
    doOnAttach {
        val owner: LifecycleOwner = findViewTreeLifecycleOwner() ?: return@doOnAttach
        viewModel.loadNextThrobberIsVisible.observe(owner) {
            // A null LiveData value counts as false.
            state.isLoadNextVisible = it == true
            state.render(this)
        }
        viewModel.loadPreviousThrobberIsVisible.observe(owner) {
            state.isLoadPreviousVisible = it == true
            state.render(this)
        }
    }
}

/**
 * Показывать в списке элементы из [dataChange]. Первым элементом ставится элемент [firstItemFactory]
 * (сразу, до данных, если он не [FirstItemHiddenWhenEmpty]), цвет фона задаёт [forceBackgroundColorProvider];
 * [onDataChanged] вызывается после показа каждого изменения.
 *
 * @return подписка на изменения, которую нужно освободить вместе со списком
 */
fun SbisList.subscribeToDataChange(
    dataChange: Observable<out DataChange<out ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>>,
    firstItemFactory: FirstItemFactory<*>? = null,
    forceBackgroundColorProvider: ForceBackgroundColorProvider? = null,
    onDataChanged: (DataChange<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>) -> Unit = { }
): Disposable {
    val state = listState()
    state.firstItemFactory = firstItemFactory
    // Drops the item made by any earlier factory, so the next render creates one from the new
    // factory.
    state.firstItem = null
    state.forceBackgroundColorProvider = forceBackgroundColorProvider
    // Without a factory nothing is drawn until the first change arrives; with one, the first item
    // can show before any data.
    if (firstItemFactory != null) state.render(this)
    return dataChange
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe { change ->
            @Suppress("UNCHECKED_CAST")
            change as DataChange<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>
            // Each change replaces the whole item list with its full content, so no earlier change
            // needs to be kept.
            state.items = change.allItems
            state.render(this)
            onDataChanged(change)
        }
}

/**
 * Weak keys let a list and its state be collected once the list is unreachable.
 */
private val listStates = WeakHashMap<SbisList, ListState>()

/**
 * Creates an empty state on first use for a list.
 */
private fun SbisList.listState(): ListState = listStates.getOrPut(this) { ListState() }

/**
 * Что показывает список: элементы коллекции, первый элемент и индикаторы загрузки страниц.
 */
private class ListState {
    var items: List<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>> = emptyList()
    var firstItemFactory: FirstItemFactory<*>? = null
    var firstItem: ItemWithSection<Item<*, *>>? = null
    var forceBackgroundColorProvider: ForceBackgroundColorProvider? = null
    var loadingIndicatorConfig: ListLoadingIndicatorConfig? = null
    var isLoadNextVisible = false
    var isLoadPreviousVisible = false

    fun render(list: SbisList) {
        // The first item is made once and reused, unless it is Refreshable, in which case the
        // factory rebuilds it on every render.
        val first = firstItemFactory?.let { factory ->
            val current = firstItem
            if (current == null || current.item is Refreshable) factory.create().also { firstItem = it } else current
        }
        // One extra slot for the optional first item.
        val all = ArrayList<ItemWithSection<Item<*, out RecyclerView.ViewHolder>>>(items.size + 1)
        // A FirstItemHiddenWhenEmpty item is left out while there are no items, so an empty
        // collection shows no first item.
        if (first != null && !(first.item is FirstItemHiddenWhenEmpty && items.isEmpty())) all.add(first)
        all.addAll(items)
        // The provider sees the final list, including the first item; with no provider the color
        // is NONE.
        val color = forceBackgroundColorProvider?.provideForceBackgroundColor(all) ?: ForceBackgroundColor.NONE
        // An indicator shows when its flag is set and the config does not suppress it; for
        // example, isLoadNextVisible true with a null config gives hasBottomProgress true.
        list.setListData(
            buildListData(
                all.map { it.section to it.item },
                hasTopProgress = isLoadPreviousVisible && loadingIndicatorConfig?.suppressLoadPrevIndicator != true,
                hasBottomProgress = isLoadNextVisible && loadingIndicatorConfig?.suppressLoadNextIndicator != true,
                forceBackgroundColor = color
            )
        )
    }
}
