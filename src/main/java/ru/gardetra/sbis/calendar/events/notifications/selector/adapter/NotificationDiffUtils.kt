package ru.gardetra.sbis.calendar.events.notifications.selector.adapter

import androidx.recyclerview.widget.DiffUtil

/**
 * Класс для сверки старого и нового времени нотификаций
 * В функции [areItemsTheSame] - сверяются времена в миллисекундах
 * В функции [areContentsTheSame] - всегда true
 */
class NotificationDiffUtils () : DiffUtil.Callback() {
    var oldListReminders : List<Long> = emptyList()
    var newListReminders : List<Long> = emptyList()

    override fun getOldListSize(): Int = oldListReminders.size

    override fun getNewListSize(): Int = newListReminders.size

    /**
     * Items match by their millisecond value, so equal times in one list cannot be told apart.
     */
    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldListReminders[oldItemPosition] == newListReminders[newItemPosition]
    }

    /**
     * A time has no content besides itself, so matching items never need rebinding.
     */
    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return true
    }
}
