package ru.gardetra.sbis.my_profile.features.contacts.ui.adapter.holders

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/**
 * Базовый viewHolder для отображения информации о контакте пользователя.
 *
 * @param binding - binding для layout контакта
 *
 */
internal abstract class AbstractContactHolder<T : ViewBinding, ITEM>(
    val binding: T
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Called on every rebind of a reused holder, so it must reset all view state for the new item.
     */
    abstract fun bind(item: ITEM)
}
