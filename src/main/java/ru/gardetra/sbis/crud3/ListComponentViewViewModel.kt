package ru.gardetra.sbis.crud3

import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.crud3.domain.ResetWithSection
import ru.gardetra.sbis.crud3.view.viewmodel.ScrollEvent
import ru.gardetra.sbis.list.view.item.Item

/**
 * Модель представления для View-компонента списка: [ComponentViewModel] с событиями прокрутки.
 */
interface ListComponentViewViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM> :
    ComponentViewModel<OUTPUT_ITEM, FILTER, SOURCE_ITEM>, ListComponent<FILTER, SOURCE_ITEM, OUTPUT_ITEM> {

    /** Запросы прокрутки к позиции. */
    val scrollToPositionEvent: LiveData<Int>

    /** События прокрутки списка. */
    val onScrollEvent: LiveData<ScrollEvent>

    /** Список прокручен. */
    fun onScroll(recyclerView: RecyclerView, dx: Int, dy: Int)

    /** Прокрутить список к позиции [position]. */
    fun scrollToPosition(position: Int)

    /** Сбросить фильтр и/или маппер с секциями. */
    fun reset(reset: ResetWithSection<FILTER, SOURCE_ITEM, Item<*, RecyclerView.ViewHolder>>)
}
