/*
 * Feeds a fixed list of quick action items to a RecyclerView. Every row is created as a
 * QuickActionMenuItemView sharing one style holder, and binding hands the item at the row's
 * position to the holder, which passes it on to the view.
 */
package ru.gardetra.sbis.design.design_menu.quick_action_menu

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.design_menu.QuickActionMenuItem
import ru.gardetra.sbis.design.design_menu.viewholders.ViewType

/**
 * Адаптер для списка действий быстрого меню.
 *
 * @property items             список действий.
 * @property styleHolder       стиль квик экшн меню.
 *
 */
internal class QuickActionMenuAdapter(
    private val items: List<QuickActionMenuItem>,
    private val styleHolder: QuickActionMenuStyleHolder
) : RecyclerView.Adapter<QuickActionMenuItemViewHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: QuickActionMenuItemViewHolder, position: Int) = holder.bind(items[position])

    override fun onCreateViewHolder(parent: ViewGroup, @ViewType viewType: Int) =
        QuickActionMenuItemViewHolder(QuickActionMenuItemView(parent.context, styleHolder))

    /**
     * Every position reports the same type, so any created holder can be rebound to any item.
     */
    override fun getItemViewType(position: Int) = VIEW_TYPE_ITEM

    private companion object {
        private const val VIEW_TYPE_ITEM = 1
    }
}
