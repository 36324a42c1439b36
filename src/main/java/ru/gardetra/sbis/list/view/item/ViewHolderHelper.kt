package ru.gardetra.sbis.list.view.item

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Создаёт ViewHolder элемента списка и привязывает к нему данные.
 */
interface ViewHolderHelper<DATA, VH : RecyclerView.ViewHolder> {

    /**
     * Тип ViewHolder: элементы с одним типом используют ViewHolder'ы друг друга.
     * По умолчанию тип определяется классом помощника.
     */
    val viewHolderType: Any
        get() = javaClass

    /** Создать ViewHolder. */
    fun createViewHolder(parentView: ViewGroup): VH

    /** Привязать данные [data] к [viewHolder]. */
    fun bindToViewHolder(data: DATA, viewHolder: VH)

    /** Обновить [viewHolder] данными [data]; по умолчанию привязывает их заново. */
    fun update(data: DATA, viewHolder: VH) = bindToViewHolder(data, viewHolder)

    /** Освободить [viewHolder] при переиспользовании. */
    fun recycleViewHolder(viewHolder: VH) = Unit
}
