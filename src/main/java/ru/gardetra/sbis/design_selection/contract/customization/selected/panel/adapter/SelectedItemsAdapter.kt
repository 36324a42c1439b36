/*
 * Adapts selected items to a RecyclerView by handing view creation and binding to ViewHolderHelper
 * objects that the customization maps by arbitrary type keys. init must be called before any
 * holder is created, because helpers starts empty and a missing helper throws an
 * IllegalArgumentException. Type keys become RecyclerView's integer view types through their
 * position in a list that grows the first time each key is seen.
 */
package ru.gardetra.sbis.design_selection.contract.customization.selected.panel.adapter

import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import javax.inject.Provider
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemsCustomization
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Адаптер панели выбранных элементов.
 */
class SelectedItemsAdapter(
    private val clickDelegate: SelectedItemClickDelegate<SelectionItem>,
    private val customization: SelectedItemsCustomization<SelectionItem>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var helpers: Map<Any, ViewHolderHelper<SelectionItem, *>> = emptyMap()
    /**
     * Registry of type keys seen so far, where a key's index is its integer view type. It is never
     * cleared, so indices stay stable across setItems calls.
     */
    private val viewTypes = mutableListOf<Any>()
    private var items: List<SelectionItem> = emptyList()

    /** Создать помощников отображения для активности [activityProvider]. */
    fun init(activityProvider: Provider<FragmentActivity>) {
        helpers = customization.createViewHolderHelpers(clickDelegate, activityProvider)
    }

    /** Показать выбранные элементы [items]. */
    @Suppress("NotifyDataSetChanged")
    fun setItems(items: List<SelectionItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val type = customization.getViewHolderType(items[position])
        val index = viewTypes.indexOf(type)
        // For example, keys A, B, A give view types 0, 1, 0; a key not yet seen is appended and
        // gets the new last index.
        return if (index >= 0) index else viewTypes.apply { add(type) }.lastIndex
    }

    /**
     * The integer view type is turned back into its key, and that key's helper builds the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        helper(viewTypes[viewType]).createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The helper is found again from the item's key; for the same item this matches the helper
        // that created the holder.
        helper(customization.getViewHolderType(item)).bindToViewHolder(item, holder)
    }

    /**
     * The cast is unchecked because helpers are stored with a wildcard holder type. It holds
     * because each holder is bound by the helper of the same key that created it.
     */
    @Suppress("UNCHECKED_CAST")
    private fun helper(type: Any): ViewHolderHelper<SelectionItem, RecyclerView.ViewHolder> =
        requireNotNull(helpers[type]) { "No ViewHolderHelper for $type" } as ViewHolderHelper<SelectionItem, RecyclerView.ViewHolder>
}
