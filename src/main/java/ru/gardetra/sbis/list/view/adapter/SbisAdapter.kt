package ru.gardetra.sbis.list.view.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.SbisList
import ru.gardetra.sbis.list.view.binding.DataBindingViewHolder
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ItemOptions
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.utils.ProgressItem
import ru.gardetra.sbis.list.view.utils.ProgressItemPlace

/**
 * Адаптер SbisList: элементы [Item] и индикаторы загрузки страниц в начале и в конце.
 *
 * Новый список сравнивается со старым через [DiffUtilCallback]; элементы, данные которых можно слить,
 * забирают изменения нового элемента без повторной привязки.
 *
 * Если параметры элемента не говорят [ItemOptions.useCustomListeners], view элемента получает его действия по
 * клику и долгому клику (элемент без них - никаких обработчиков), кликабельна по [ItemOptions.isClickable],
 * а по [Options.isTouchable] - и без действия; клики чаще интервала [SbisList.setItemClicksThrottleInterval]
 * отбрасываются.
 */
class SbisAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>(), SbisAdapterApi {

    private var items: List<Item<*, *>> = emptyList()
    private val viewHolderTypes = mutableListOf<Any>()
    private val typeHelpers = mutableListOf<Item<*, *>>()
    private val boundItems = HashMap<RecyclerView.ViewHolder, Item<*, *>>()

    /** Горизонтальный ли список: индикаторы загрузки ставятся слева и справа, а не сверху и снизу. */
    var isHorizontal = false

    /** Элементы данных без индикаторов загрузки. */
    val dataItems: List<Item<*, *>>
        get() = items.filter { it !is ProgressItem }

    /**
     * Показать элементы [newItems] и индикаторы загрузки в начале ([hasTopProgress]) и в конце ([hasBottomProgress]).
     */
    @JvmOverloads
    fun setItems(newItems: List<Item<*, *>>, hasTopProgress: Boolean = false, hasBottomProgress: Boolean = false) {
        val list = ArrayList<Item<*, *>>(newItems.size + 2)
        if (hasTopProgress) list.add(ProgressItem(if (isHorizontal) ProgressItemPlace.LEFT else ProgressItemPlace.TOP))
        list.addAll(newItems)
        if (hasBottomProgress) list.add(ProgressItem(if (isHorizontal) ProgressItemPlace.RIGHT else ProgressItemPlace.BOTTOM))
        val diff = DiffUtil.calculateDiff(DiffUtilCallback(items, list))
        items = list
        diff.dispatchUpdatesTo(this)
    }

    override fun getItem(position: Int): Any = items[position]

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int {
        val item = items[position]
        val index = viewHolderTypes.indexOf(item.viewHolderType)
        if (index >= 0) return index
        viewHolderTypes.add(item.viewHolderType)
        typeHelpers.add(item)
        return viewHolderTypes.lastIndex
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        typeHelpers[viewType].createViewHolder(parent)

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        boundItems[holder]?.let { clearOptions(holder.itemView, it.options) }
        // before the item's own binding, which may set listeners of its own
        applyOptions(holder.itemView, item.options)
        item.bindViewHolder(holder)
        boundItems[holder] = item
    }

    private fun applyOptions(view: View, options: ItemOptions) {
        if (options.useCustomListeners) return
        options.clickAction?.let { action ->
            view.setOnClickListener { if ((view.parent as? SbisList)?.isItemClickAllowed() != false) action() }
            view.isClickable = options.isClickable
        }
        options.longClickAction?.let { action -> view.setOnLongClickListener { action(); true } }
        if ((options as? Options)?.isTouchable == true) view.isClickable = true
    }

    /** Снять с [view] то, что задал [applyOptions] для прежнего элемента; обработчики самой view остаются. */
    private fun clearOptions(view: View, options: ItemOptions) {
        if (options.useCustomListeners) return
        if (options.clickAction != null) view.setOnClickListener(null)
        if (options.clickAction != null || (options as? Options)?.isTouchable == true) view.isClickable = false
        if (options.longClickAction != null) {
            view.setOnLongClickListener(null)
            view.isLongClickable = false
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, payloads: MutableList<Any>) {
        val payload = payloads.lastOrNull() as? ItemPayload
        val bound = boundItems[holder]
        if (payload != null && bound != null && bound.mergeFrom(payload.item)) {
            // The bound item keeps its data object, now merged, so it stays in the list instead of the new one.
            items = items.toMutableList().also { it[position] = bound }
            return
        }
        onBindViewHolder(holder, position)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        boundItems.remove(holder)?.also { clearOptions(holder.itemView, it.options) }?.recycleViewHolder(holder)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        (holder as? DataBindingViewHolder)?.onAttach()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        (holder as? DataBindingViewHolder)?.onDetach()
    }
}
