package ru.gardetra.sbis.base_components.adapter

import android.view.ViewGroup
import ru.gardetra.sbis.common.data.model.base.BaseItem

/**
 * Создаёт холдеры [VH] элементов [BaseItem] одного типа для [BaseDelegateAdapter].
 */
abstract class BaseViewHolderDelegate<T, VH : AbstractViewHolder<BaseItem<T>>> {

    /** Создать холдер элемента с типом вида [viewType]. */
    abstract fun onCreateViewHolder(group: ViewGroup, viewType: Int): AbstractViewHolder<BaseItem<T>>

    /** Привязать элемент [item] к холдеру [holder]. */
    open fun onBindViewHolder(holder: VH, item: BaseItem<T>) {
        holder.bind(item)
    }
}
