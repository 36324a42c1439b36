/*
 * Adapter that keeps its own copy of the selected items, diffs each new list against it in reload
 * and turns the result into change notifications. When items are added at the end it scrolls to
 * the last one. The view type is taken from the item's class. onCreateViewHolder maps that type
 * back to a class by searching the current items and asks the factory for a holder.
 * onBindViewHolder casts each item to the type its holder expects. Attaching to a RecyclerView
 * replaces config and itemFactory with default instances.
 */
package ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.view.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedCompanyItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedFolderItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItemWithImage
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedItemsViewConfiguration
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.createDefaultConfiguration
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedPersonItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.model.SelectedTextItem
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedCompanyItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedFolderItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedItemTextViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedItemWithImageViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.SelectedPersonItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.base.SelectedItemViewHolder
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory.DefaultSelectedItemViewHolderFactory
import ru.gardetra.sbis.design.selection.ui.view.selecteditems.viewholder.factory.SelectedItemViewHolderFactory

/**
 * Адаптер для списка выбранных элементов
 */
internal class SelectedItemsAdapter() : RecyclerView.Adapter<SelectedItemViewHolder<*>>() {

    /**
     * Both lateinit fields throw UninitializedPropertyAccessException if read before
     * onAttachedToRecyclerView or an explicit assignment, and attaching overwrites any value
     * assigned earlier.
     */
    lateinit var config: SelectedItemsViewConfiguration
    lateinit var itemFactory: SelectedItemViewHolderFactory

    private val items = mutableListOf<SelectedItem>()
    /**
     * Used only for auto-scrolling; it is null while detached, so inserts then skip the scroll.
     */
    private var parent: RecyclerView? = null

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        // Every item of the same Java class gets the same view type and so shares one holder type;
        // onCreateViewHolder reverses this mapping.
        return items[position].javaClass.hashCode()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        parent = recyclerView
        config = createDefaultConfiguration(recyclerView.context)
        itemFactory = DefaultSelectedItemViewHolderFactory(recyclerView)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        parent = null
    }

    /**
     * Обновить список выбранных значений
     *
     * @param data новый список
     */
    fun reload(data: List<SelectedItem>) {
        // The diff must be computed before items is replaced. Once the list is replaced, the
        // callbacks below and onCreateViewHolder already see the new list.
        val result = DiffUtil.calculateDiff(SelectedItemsDiffCallback(this.items, data))
        this.items.clear()
        this.items.addAll(data)
        with(result) {
            dispatchUpdatesTo(object : ListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {
                    this@SelectedItemsAdapter.notifyItemRangeInserted(position, count)
                    parent?.let { parent ->
                        val collectionSize = items.size - 1
                        // Example: two items become three with one appended, giving onInserted(2,
                        // 1) and collectionSize 2, so the view scrolls to 2. Filling an empty list
                        // with three gives onInserted(0, 3); count equals size, so it also scrolls
                        // to 2. An insert in the middle does not scroll.
                        if (position == collectionSize || count == items.size) {
                            // Before the first layout pass, the scroll is posted so it runs after
                            // layout.
                            if (parent.isLaidOut) {
                                parent.scrollToPosition(collectionSize)
                            } else {
                                parent.post { parent.scrollToPosition(collectionSize) }
                            }
                        }
                    }
                }

                override fun onMoved(fromPosition: Int, toPosition: Int) {
                    this@SelectedItemsAdapter.notifyItemMoved(fromPosition, toPosition)
                }

                override fun onChanged(position: Int, count: Int, payload: Any?) {
                    this@SelectedItemsAdapter.notifyItemRangeChanged(position, count, payload)
                }

                override fun onRemoved(position: Int, count: Int) {
                    notifyItemRangeRemoved(position, count)
                }
            })
        }
    }

    override fun onBindViewHolder(holder: SelectedItemViewHolder<*>, position: Int) {
        val item = items[position]
        // The holder's class decides the cast. An item of the wrong type throws
        // ClassCastException, and a holder subclass not listed here throws IllegalStateException.
        when (holder) {
            is SelectedCompanyItemViewHolder -> {
                holder.setData(item as SelectedCompanyItem)
            }
            is SelectedFolderItemViewHolder -> {
                holder.setData(item as SelectedFolderItem)
            }
            is SelectedItemTextViewHolder -> {
                holder.setData(item as SelectedTextItem)
            }
            is SelectedItemWithImageViewHolder -> {
                holder.setData(item as SelectedItemWithImage)
            }
            is SelectedPersonItemViewHolder -> {
                holder.setData(item as SelectedPersonItem)
            }
            else -> error("Unknown view holder type")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SelectedItemViewHolder<*> {
        // Finds the class by the first current item whose class hash matches viewType, and throws
        // NoSuchElementException if none does. The holder's view width is then limited to
        // config.maxItemWidth.
        return itemFactory.createViewHolder(
            items.map { it::class.java }.first { it.hashCode() == viewType },
            config.maxItemWidth
        )
    }
}
