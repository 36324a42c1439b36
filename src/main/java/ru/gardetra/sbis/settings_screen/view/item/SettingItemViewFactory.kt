/*
 * Builds the list row for one settings item: the item inflates its own view from the parent's
 * context, resources and delegate, then its decoration is applied and the row is forced to full
 * width and content height. The view type comes from the item's class.
 */
package ru.gardetra.sbis.settings_screen.view.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.binding.ViewFactory
import ru.gardetra.sbis.settings_screen_decl.Delegate
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Адаптер для макетов настраиваемых параметров.
 *
 * @param item настраиваемый параметр
 * @param delegate обратные вызовы для передачи связанных данных.
 */
internal class SettingItemViewFactory(
    private val item: ru.gardetra.sbis.settings_screen_decl.Item,
    private val delegate: Delegate
) : ViewFactory {
    /**
     * Every instance of the same item class gives the same value, so the list can reuse rows
     * between such items.
     */
    override val type: Int = item::class.java.hashCode()

    override fun createView(parentView: ViewGroup): View {
        val itemView = item.getView(LayoutInflater.from(parentView.context), parentView.context.resources, delegate).apply {
            applyDecoration(item.decoration)
            // Set last, so any layout params on the returned view are replaced.
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }
        return itemView
    }
}
