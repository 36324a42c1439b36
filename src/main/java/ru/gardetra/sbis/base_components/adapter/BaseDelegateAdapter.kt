/*
 * Routes holder creation and binding of BaseItem rows to delegates registered per item type, and
 * leaves the progress, empty and stub rows to the base pagination adapter. Binding first runs the
 * base binding, then binds through the delegate for the row's view type, and finally updates
 * selection on holders that support it. A missing content row is bound with the stub item, if
 * there is one.
 */
package ru.gardetra.sbis.base_components.adapter

import android.util.SparseArray
import android.view.ViewGroup
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Адаптер с двусторонней пагинацией для элементов [BaseItem] типа [T]: холдеры каждого типа элемента создаёт
 * делегат, добавленный через [addDelegate].
 */
abstract class BaseDelegateAdapter<T : BaseItem<*>> : BaseTwoWayPaginationAdapter<T>() {

    /**
     * Keyed by item type; registering a type again replaces the earlier delegate.
     */
    private val delegates = SparseArray<BaseViewHolderDelegate<*, *>>()

    /** Холдеры элементов типа [itemType] создаёт [delegate]. */
    fun addDelegate(itemType: Int, delegate: BaseViewHolderDelegate<*, *>) {
        delegates.put(itemType, delegate)
    }

    /**
     * For a missing item the base asks provideStubItem; a stub's type then comes back through this
     * override, otherwise HOLDER_STUB.
     */
    override fun getItemType(item: T?): Int =
        item?.type ?: super.getItemType(null)

    @Suppress("UNCHECKED_CAST")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbstractViewHolder<T> {
        // A type with no delegate reaches the base adapter, which throws for anything but the
        // progress, empty and stub types.
        val delegate = delegates[viewType] ?: return super.onCreateViewHolder(parent, viewType)
        return delegate.onCreateViewHolder(parent, viewType) as AbstractViewHolder<T>
    }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: AbstractViewHolder<T>, position: Int) {
        super.onBindViewHolder(holder, position)
        // getItemViewType takes the adapter position, and getItem subtracts mOffset itself, so
        // both refer to the same row.
        val delegate = delegates[getItemViewType(position)] as BaseViewHolderDelegate<Any?, AbstractViewHolder<BaseItem<Any?>>>?
        val item = (getItem(position) ?: provideStubItem()) as BaseItem<Any?>?
        if (delegate != null && item != null) {
            // Skipped when no delegate is registered or there is neither an item nor a stub.
            delegate.onBindViewHolder(holder as AbstractViewHolder<BaseItem<Any?>>, item)
        }
        (holder as? AbstractBaseItemViewHolder<*>)?.updateSelectionState(isItemSelected(position))
    }
}
