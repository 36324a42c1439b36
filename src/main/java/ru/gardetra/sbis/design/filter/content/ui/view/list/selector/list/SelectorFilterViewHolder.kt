package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.list

import androidx.annotation.Px
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListMenu
import ru.gardetra.sbis.design.utils.extentions.setLeftPadding

/**
 * ViewHolder для элемента отображения фильтра.
 *
 * @param view обёртка представления внутри элемента списка.
 * @param startPaddingForMenu стартовый отступ для вложенных меню.
 * @param clickListener обзервер событий тапа по элементу списка.
 */
internal class SelectorFilterViewHolder(
    private val view: SelectorFilterItemView,
    @Px private val startPaddingForMenu: Int,
    private val clickListener: SelectorFilterItemClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        // The position is read when the click happens, not at bind time, so it follows later
        // adapter changes. It can be RecyclerView.NO_POSITION while an update is pending.
        view.setOnClickListener { clickListener.onItemClicked(bindingAdapterPosition) }
    }

    /**
     * Обработчик биндинга модели в [view].
     *
     * @param item модель внутри списка.
     */
    fun bind(item: FilterItemModelListMenu) {
        view.title = item.title
        view.value = item.value
        view.model = item.model
        // Holders are reused, so the padding is reset to 0 explicitly when the menu offset is not
        // used.
        view.setLeftPadding(if (item.isUseMenuStartOffset) startPaddingForMenu else 0)
    }
}
