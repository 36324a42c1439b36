package ru.gardetra.sbis.design.tags.picker.customization.common

import android.annotation.SuppressLint
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.RecyclerView.ViewHolder

import ru.gardetra.sbis.design.tags.picker.contract.TagPickerItem
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Абстрактный адаптер для списка [TagPickerItem].
 *
 * @param viewHolderHelpers маппинг наследника [TagPickerItem] на соответствующий ему [ViewHolderHelper]. Находится в
 * [TagsPickerSelectionCustomization]
 * @param maxRecycledViews максимальное количество переиспользуемых вью для каждого типа ViewHolder.
 */
abstract class TagsPickerItemsAdapter(
    val viewHolderHelpers: Map<Any, ViewHolderHelper<TagPickerItem, ViewHolder>>,
    private val maxRecycledViews: Int
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Поле для прокрутки вниз.
     */
    var parent: RecyclerView? = null

    /**
     * Список тегов.
     */
    private val itemList = ArrayList<TagPickerItem>()

    /**
     * Получить список тегов.
     */
    fun getItems(): List<TagPickerItem> = itemList

    override fun getItemCount(): Int = itemList.size

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        // Kept so setData can scroll the list. It is cleared again on detach.
        parent = recyclerView
        recyclerView.recycledViewPool.run {
            // Assumes view types are the indexes 0 until the helper count. A pool limit is set
            // only for those indexes.
            for (i in 0 until viewHolderHelpers.size) {
                setMaxRecycledViews(i, maxRecycledViews)
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = itemList[position]
        getHelper(position = position).bindToViewHolder(item, holder)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return getHelper(viewType = viewType).createViewHolder(parent)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        this.parent = null
    }

    /**
     * Задать новые данные. В дочерних классах можно будет переопределить отображение данных в списке (например:
     * пустой лист заменять отображением заглушки).
     *
     * @param data новые данные
     * @param tryScrollEndOnAdd флаг, скроллить ли в конец списка при добавлении элемента
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<TagPickerItem>, tryScrollEndOnAdd: Boolean = false) {
        // Empty data skips DiffUtil. A full refresh is sent only if something was shown before, so
        // empty to empty sends no notification.
        if (data.isEmpty()) {
            val isEmpty = itemList.isEmpty()
            itemList.clear()
            if (!isEmpty) notifyDataSetChanged()
            return
        }
        // The callback reads itemList directly. calculateDiff runs synchronously, so the diff must
        // finish before itemList is cleared below.
        val diffCallback = TagsPickerItemDiffCallback(itemList, data)
        val diffResult: DiffUtil.DiffResult = DiffUtil.calculateDiff(diffCallback)
        // The list is replaced before dispatching, so the notify calls and getItems().lastIndex
        // already see the new contents.
        itemList.clear()
        itemList.addAll(data)
        diffResult.dispatchUpdatesTo(object : ListUpdateCallback {
            override fun onInserted(position: Int, count: Int) {
                notifyItemRangeInserted(position, count)
                // Scrolls only for a single insertion at the end. For example, going from 3 to 4
                // items inserts at position 3, which equals lastIndex 3.
                if (tryScrollEndOnAdd && count == 1 && position == getItems().lastIndex) {
                    this@TagsPickerItemsAdapter.parent?.apply {
                        val scrollTo = { data.lastIndex.also(::scrollToPosition) }
                        // Before layout, scrollToPosition has nothing to act on. Instead, a
                        // horizontal scrollBy of Int.MAX_VALUE is posted to run after layout,
                        // reaching the end.
                        when (isLaidOut) {
                            true -> scrollTo.invoke()
                            else -> post { scrollBy(Int.MAX_VALUE, 0) }
                        }
                    }
                }
            }

            override fun onChanged(position: Int, count: Int, payload: Any?) {
                notifyItemRangeChanged(position, count, payload)
            }

            override fun onMoved(fromPosition: Int, toPosition: Int) {
                notifyItemMoved(fromPosition, toPosition)
            }

            override fun onRemoved(position: Int, count: Int) {
                notifyItemRangeRemoved(position, count)
            }
        })
    }

    /**
     * Получение helper'a по viewType или позиции. Дочерние классы
     * переопределяют метод, определяя поведение получения helper'a.
     *
     * @param viewType тип вью
     * @param position позиция
     */
    abstract fun getHelper(
        viewType: Int? = null,
        position:Int? = null
    ): ViewHolderHelper<TagPickerItem, ViewHolder>
}
