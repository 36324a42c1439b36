/*
 * Adapter for the channel lists used to pick a feed filter, built on a two-way paginating adapter.
 * A view type 0 row gets a binding inflated from getItemLayout, with the shared click handler set
 * under the getClickHandlerId variable; other view types come from the base adapter.
 */
package ru.gardetra.sbis.news.ui.newsfilter.channels.adapter

import android.view.ViewGroup

import androidx.annotation.LayoutRes

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalTwoWayPaginationAdapter
import ru.gardetra.sbis.base_components.adapter.universal.UniversalViewHolder
import ru.gardetra.sbis.news.ui.newsfilter.channels.adapter.viewmodel.ChannelListVM

/**
 * Адаптер списка для выбора канала для дальнейшей фильтрации ленты.
 */
abstract class BaseNewsFilterSelectionAdapter<ITEM : ChannelListVM>(
    private val clickHandler: ItemClickHandler<ChannelListVM>
) : UniversalTwoWayPaginationAdapter<ITEM>() {

    init {
        // Set in the constructor, so the base adapter's bottom empty holder is turned off for
        // these lists.
        mWithBottomEmptyHolder = false
    }

    // Тип 0 - обычный элемент списка, остальные типы создаёт базовый адаптер
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): AbstractViewHolder<ITEM> =
        if (viewType == 0) {
            // Every regular row gets the one clickHandler passed to the constructor.
            UniversalViewHolder(
                UniversalBindingAdapter.createBinding(getItemLayout(), group),
                getClickHandlerId(),
                clickHandler
            )
        } else {
            super.onCreateViewHolder(group, viewType)
        }

    /**
     * Разметка элемента.
     */
    @LayoutRes
    abstract fun getItemLayout(): Int

    /**
     * Идентификатор обработки нажатий.
     */
    abstract fun getClickHandlerId(): Int
}
