package ru.gardetra.sbis.design_selection.domain.list

import androidx.annotation.AnyThread
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.ItemMapper
import ru.gardetra.sbis.crud3.domain.Reset
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterMeta
import ru.gardetra.sbis.list.view.item.Item

/**
 * Компонент списка элементов данных для выбора.
 * Содержит методы управления данными списка и внутреннюю логику обработки загрузки и отображения данных.
 */
class SelectionListComponent @Inject constructor(
    private val listVM: ListComponentViewViewModel<ItemWithSection<Item<Any, RecyclerView.ViewHolder>>, Any, SelectionItem>,
    private val filterFactory: SelectionFilterFactory<Any, SelectionItemId>,
    private val sourceSettings: SelectionComponentSettings = SelectionComponentSettings()
) : ListComponentViewViewModel<ItemWithSection<Item<Any, RecyclerView.ViewHolder>>, Any, SelectionItem> by listVM {

    /**
     * With showPagingLoaders off, each read returns a new LiveData holding false.
     */
    override val loadNextThrobberIsVisible: LiveData<Boolean>
        get() = if (sourceSettings.showPagingLoaders) {
            listVM.loadNextThrobberIsVisible
        } else {
            MutableLiveData(false)
        }

    /**
     * Same rule as for the next-page throbber: when paging loaders are off, reads give a fixed
     * false.
     */
    override val loadPreviousThrobberIsVisible: LiveData<Boolean>
        get() = if (sourceSettings.showPagingLoaders) {
            listVM.loadPreviousThrobberIsVisible
        } else {
            MutableLiveData(false)
        }

    /**
     * With showStubs off, the stub always reads as hidden. Use isStubVisible to get the state that
     * listVM reports.
     */
    override val stubVisibility: LiveData<Boolean>
        get() = if (sourceSettings.showStubs) {
            listVM.stubVisibility
        } else {
            MutableLiveData(false)
        }

    /** Видимость заглушки без учёта настроек компонента. */
    val isStubVisible: LiveData<Boolean> get() = listVM.stubVisibility

    /**
     * Обновить данные списка фильтром.
     *
     * @param filter фильтр для получения данных.
     */
    @AnyThread
    override fun reset(filter: Any?) {
        listVM.reset(filter)
    }

    /**
     * Обновить данные списка фильтром.
     *
     * @param filter фильтр для получения данных.
     * @param itemMapper преобразователь объекта к объекту списка.
     */
    @Deprecated(message = "Устарел, использовать другую перегрузку")
    @AnyThread
    override fun reset(
        filter: Any?,
        itemMapper: ItemMapper<SelectionItem, ItemWithSection<Item<Any, RecyclerView.ViewHolder>>>?
    ) {
        // The filter and mapper are passed on unchanged, including when they are null.
        listVM.reset(filter, itemMapper)
    }

    /**
     * Обновить данные списка по параметрам [Reset].
     *
     * @param reset параметры обновления списка.
     * @see Reset
     */
    @AnyThread
    override fun reset(reset: Reset<Any, SelectionItem, ItemWithSection<Item<Any, RecyclerView.ViewHolder>>>) {
        listVM.reset(reset)
    }

    /**
     * Обновить данные списка по параметрам [ResetWithSection].
     *
     * @param resetWithSection параметры обновления списка.
     *
     * @see ResetWithSection
     */
    override fun reset(resetWithSection: ResetWithSection<Any, SelectionItem, Item<*, RecyclerView.ViewHolder>>) {
        listVM.reset(resetWithSection)
    }

    /** Обновить данные списка фильтром, созданным по [meta]. */
    fun reset(meta: SelectionFilterMeta<SelectionItemId>) {
        // The filter is built by filterFactory from meta and then passed to the plain filter
        // reset. The result is the same as calling reset(filter) with a filter built outside.
        listVM.reset(filterFactory.createFilter(meta))
    }
}
