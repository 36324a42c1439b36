package ru.gardetra.sbis.base_components.adapter.vmadapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListUpdateCallback as DiffListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.base_components.BR
import ru.gardetra.sbis.base_components.R

/**
 * Адаптер моделей представления: ячейка каждой модели описывается [CellInfo] её класса в [cellMap],
 * модель передаётся в разметку ячейки через data binding.
 *
 * @param mode способ обновления списка в [reload]
 */
open class ViewModelAdapter @JvmOverloads constructor(
    val mode: Mode = Mode.DIFF_UTILS
) : RecyclerView.Adapter<ViewHolder>() {

    /**
     * Способ обновления списка.
     */
    enum class Mode {
        /** Изменения вычисляются DiffUtil по [ItemChecker.ForDiffUtils]. */
        DIFF_UTILS,

        /** Новые модели вливаются в показанные через [ItemChecker.ForViewModelMerge]. */
        VIEW_MODEL_MERGE
    }

    /**
     * Слушатель обновлений списка.
     */
    interface ListUpdateCallback {

        /** В начало списка ([position] == 0) или перед показанными элементами вставлено [count] элементов. */
        fun onItemsInsertedOnTop(position: Int, count: Int)
    }

    /** Ячейки по классам моделей. */
    val cellMap: MutableMap<Class<*>, CellInfo> = HashMap()

    /** Текущие модели списка. */
    val items: MutableList<Any> = ArrayList()

    private var listUpdateCallback: ListUpdateCallback? = null

    init {
        cellMap[LoadMoreVM::class.java] = CellInfo(R.layout.base_components_item_load_more, BR.viewModel, LoadMoreChecker())
    }

    /** Установить слушатель обновлений списка. */
    fun setListUpdateCallback(callback: ListUpdateCallback?) {
        listUpdateCallback = callback
    }

    /**
     * Зарегистрировать ячейку [layoutId] для моделей класса [T]: модель передаётся в переменную [bindingId],
     * элементы и их содержимое сравниваются через equals.
     */
    inline fun <reified T : Any> cell(@LayoutRes layoutId: Int, bindingId: Int) {
        cellMap[T::class.java] = CellInfo(layoutId, bindingId, object : ItemChecker.ForDiffUtils() {
            override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
        })
    }

    /** Модель в позиции [position]. */
    fun getItem(position: Int): Any = items[position]

    /**
     * Показать новый список моделей [list], оповестив список об изменениях согласно [mode].
     */
    open fun reload(list: List<Any>) {
        val newList = if (mode == Mode.VIEW_MODEL_MERGE) mergeIntoShown(list) else list
        val oldList = ArrayList(items)
        val result = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldList.size
            override fun getNewListSize(): Int = newList.size
            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                if (oldItem === newItem) return true
                return oldItem.javaClass == newItem.javaClass && checkerOf(oldItem).areItemsTheSame(oldItem, newItem)
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldList[oldItemPosition]
                val newItem = newList[newItemPosition]
                if (oldItem === newItem) return mode == Mode.VIEW_MODEL_MERGE || checkerOf(oldItem).areContentsTheSame(oldItem, newItem)
                return checkerOf(oldItem).areContentsTheSame(oldItem, newItem)
            }
        })
        items.clear()
        items.addAll(newList)
        result.dispatchUpdatesTo(this)
        listUpdateCallback?.let { callback ->
            result.dispatchUpdatesTo(object : DiffListUpdateCallback {
                override fun onInserted(position: Int, count: Int) {
                    if (position == 0 && oldList.isNotEmpty()) callback.onItemsInsertedOnTop(position, count)
                }

                override fun onRemoved(position: Int, count: Int) = Unit
                override fun onMoved(fromPosition: Int, toPosition: Int) = Unit
                override fun onChanged(position: Int, count: Int, payload: Any?) = Unit
            })
        }
    }

    /**
     * Показать элемент загрузки [LoadMoreVM] в конце списка, если его там нет.
     */
    fun showLoadMoreProgress() {
        if (items.lastOrNull() is LoadMoreVM) return
        items.add(LoadMoreVM())
        notifyItemInserted(items.lastIndex)
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = cellOf(items[position]).layoutId

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), viewType, parent, false)
        return ViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.onBind(cellOf(item).bindingId, item)
    }

    /**
     * Для каждой новой модели, описывающей уже показанный элемент, данные вливаются в показанную модель,
     * и в новый список попадает она.
     */
    private fun mergeIntoShown(list: List<Any>): List<Any> {
        val shown = ArrayList(items)
        return list.map { newItem ->
            @Suppress("UNCHECKED_CAST")
            val checker = cellOf(newItem).checker as? ItemChecker.ForViewModelMerge<Any> ?: return@map newItem
            val oldItem = shown.firstOrNull { it.javaClass == newItem.javaClass && checker.areItemsTheSame(it, newItem) }
                ?: return@map newItem
            shown.remove(oldItem)
            checker.merge(oldItem, newItem)
            oldItem
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun checkerOf(item: Any): ItemChecker<Any> = cellOf(item).checker as ItemChecker<Any>

    private fun cellOf(item: Any): CellInfo =
        cellMap[item.javaClass] ?: throw IllegalStateException("No cell for ${item.javaClass}")

    /**
     * Элемент загрузки всегда один и тот же.
     */
    private class LoadMoreChecker : ItemChecker.ForViewModelMerge<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = true
        override fun merge(oldItem: Any, newItem: Any) = Unit
    }
}
