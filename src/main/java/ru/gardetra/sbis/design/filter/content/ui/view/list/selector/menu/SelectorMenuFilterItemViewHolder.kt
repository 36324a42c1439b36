/*
 * Shows a FilterItemModelListMenuItem in a SelectorMenuCustomFilterItemView and reports clicks to
 * a SelectorMenuFilterItemClickListener. Listeners are set once in init, so each bind only
 * replaces the config and the additional views. A click reports the item's position and whether
 * the checkbox or the whole row was clicked.
 */
package ru.gardetra.sbis.design.filter.content.ui.view.list.selector.menu

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.filter.content.ui.view.list.FilterItemModelListMenuItem

/**
 * Вью холдер для [SelectorMenuCustomFilterItemView].
 *
 * @property clickListener Обработчик клика по элементу.
 */
internal class SelectorMenuFilterItemViewHolder(
    private val view: SelectorMenuCustomFilterItemView,
    private val clickListener: SelectorMenuFilterItemClickListener
) : RecyclerView.ViewHolder(view) {

    init {
        view.setOnClickListener {
            // The position is read at click time, not captured at bind time, so it follows the
            // holder's current adapter position.
            clickListener.onItemClicked(bindingAdapterPosition, false)
        }

        view.setCheckboxClickListener {
            clickListener.onItemClicked(bindingAdapterPosition, true)
        }
    }

    /**
     * Метод для связывания данных.
     *
     * @param item Данные, используемые для связывания.
     */
    fun bind(item: FilterItemModelListMenuItem) {
        with(view) {
            view.config = SelectorMenuCustomFilterItemView.Config(
                item.icon,
                item.iconColor,
                item.title.getString(context),
                item.isSingleSelection,
                item.value,
                item.hierarchyLevel,
                item.isNeedIconEmptySpace
            )
            // With no provider, null is assigned, so no view is carried over from an earlier item.
            view.startAdditionalView = item.startAdditionalViewProvider?.getView(context)
            view.endAdditionalView = item.endAdditionalViewProvider?.getView(context)
        }
    }
}
