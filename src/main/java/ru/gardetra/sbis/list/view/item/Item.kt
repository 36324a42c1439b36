package ru.gardetra.sbis.list.view.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.list.view.item.comparator.DefaultComparable
import ru.gardetra.sbis.list.view.item.merge.DefaultMergeable
import ru.gardetra.sbis.list.view.item.merge.MergeableItem

/**
 * Элемент списка: данные [data], помощник [viewHolderHelper] для их отображения,
 * правила сравнения [comparable] и слияния [mergeable], параметры [options].
 */
open class Item<DATA : Any, VH : RecyclerView.ViewHolder> @JvmOverloads constructor(
    val data: DATA,
    val viewHolderHelper: ViewHolderHelper<DATA, VH>,
    val comparable: ComparableItem<DATA> = DefaultComparable(data),
    val options: ItemOptions = Options(),
    val mergeable: MergeableItem<DATA> = DefaultMergeable(),
    /** Декорация элемента в списке; null - без декорации. */
    val itemDecoration: RecyclerView.ItemDecoration? = null
) {

    /** Тип ViewHolder элемента. */
    val viewHolderType: Any
        get() = viewHolderHelper.viewHolderType

    /** Создать ViewHolder. */
    fun createViewHolder(parent: ViewGroup): VH = viewHolderHelper.createViewHolder(parent)

    /** Привязать данные элемента к [viewHolder]. */
    @Suppress("UNCHECKED_CAST")
    fun bindViewHolder(viewHolder: RecyclerView.ViewHolder) {
        viewHolderHelper.bindToViewHolder(data, viewHolder as VH)
    }

    /** Освободить [viewHolder]. */
    @Suppress("UNCHECKED_CAST")
    fun recycleViewHolder(viewHolder: RecyclerView.ViewHolder) {
        viewHolderHelper.recycleViewHolder(viewHolder as VH)
    }

    /** Представляет ли [other] тот же элемент. */
    @Suppress("UNCHECKED_CAST")
    open fun areTheSame(other: Item<*, *>): Boolean = comparable.areTheSame(other.data as DATA)

    /** Совпадает ли содержимое с [other]. */
    @Suppress("UNCHECKED_CAST")
    open fun hasTheSameContent(other: Item<*, *>): Boolean = comparable.hasTheSameContent(other.data as DATA)

    /** Может ли элемент забирать изменения нового элемента вместо повторной привязки. */
    fun isMergeable(): Boolean = mergeable !is DefaultMergeable<*>

    /**
     * Забрать изменения [other], если его данные можно слить с данными этого элемента.
     *
     * @return true, если изменения забраны
     */
    @Suppress("UNCHECKED_CAST")
    fun mergeFrom(other: Item<*, *>): Boolean {
        val otherData = other.data as DATA
        if (!isMergeable() || !mergeable.areTheSame(otherData)) return false
        mergeable.mergeFrom(otherData)
        return true
    }
}
