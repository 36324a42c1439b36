package ru.gardetra.sbis.list.view.binding

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Обратный вызов для доработки [DataBindingViewHolder] после создания и привязки.
 */
interface ViewHolderCallback {
    /**
     * Вызывается после создания ViewHolder
     */
    fun afterCreateViewHolder(parent: ViewGroup, itemView: View, viewHolder: RecyclerView.ViewHolder) = Unit

    /**
     * Вызывается после привязки модели к ViewHolder
     */
    fun afterBindToViewHolder(item: Any, viewHolder: DataBindingViewHolder) = Unit
}
