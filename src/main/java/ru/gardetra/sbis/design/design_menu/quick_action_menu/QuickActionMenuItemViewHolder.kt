package ru.gardetra.sbis.design.design_menu.quick_action_menu

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem

/**
 * Вью хранитель для отображения действия из списка быстрого меню.
 *
 * @property view  вью действия из списка быстрого меню
 */
internal class QuickActionMenuItemViewHolder(private val view: QuickActionMenuItemView) : RecyclerView.ViewHolder(view) {

    /**
     * Связать вью с данными.
     *
     *  @param item действие из списка быстрого меню
     *
     */
    fun bind(item: QuickActionMenuItem) {
        // Views are reused, so setItem must overwrite all state left by the previous item.
        view.setItem(item)
    }
}
