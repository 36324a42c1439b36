/*
 * Shows a list of notification times as swipeable rows and reports taps and deletions to the owner
 * through the two constructor callbacks, each given the row's time. A row whose time equals
 * ADD_VIEW_ITEM is the add row: it uses the link text colour, cannot be dragged and gets no delete
 * menu. Each bind reads the adapter-wide isNotificationsEnabled flag, so clicks and swipes follow
 * that flag. Deleting first closes all swipe menus and then hands the time to the removal
 * callback.
 */
package ru.gardetra.sbis.calendar.events.notifications.selector.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.calendar.events.notifications.databinding.CalendarNotificationItemBinding
import ru.gardetra.sbis.calendar.events.notifications.selector.convertMillisToTimeString
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.swipeablelayout.SwipeableHolderInterface
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.menu.IconItem
import ru.gardetra.sbis.swipeablelayout.util.SwipeHelper
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory

/**
 * Адаптер для отображения списка времен нотификаций
 * @param onNotificationListRemoveItem - Функция при удалении Notification из списка
 * @param onNotificationClick - Функция при клике на Notification
 */
internal class NotificationAdapter (private val onNotificationListRemoveItem: (time: Long) -> Unit,
                                    private val onNotificationClick: (time: Long) -> Unit):
    RecyclerView.Adapter<NotificationAdapter.NotificationHolder>() {

    /**
     * Times in row order, one per row. A value equal to ADD_VIEW_ITEM marks the add row instead of
     * a real notification time.
     */
    var timeList: List<Long> = emptyList()

    override fun getItemCount(): Int = timeList.size

    var isNotificationsEnabled: Boolean = true
        set(info) {
            // Only a real change triggers a rebind, so setting the same value again costs nothing.
            if (field != info) {
                field = info
                // Rebinds every row, for example rows 0..2 when there are three items, so each row
                // picks up the new click listener and drag lock.
                notifyItemRangeChanged(0, itemCount)
            }
        }

    override fun onBindViewHolder(holder: NotificationHolder, position: Int) {
        holder.bind(timeList[position], isNotificationsEnabled)
    }

    override fun onCreateViewHolder(parent: ViewGroup, type: Int): NotificationHolder = NotificationHolder(parent)

    internal inner class NotificationHolder(private val binding: CalendarNotificationItemBinding):
        RecyclerView.ViewHolder(binding.root), SwipeableHolderInterface {

        // Both colours are resolved once per holder from the theme of the item's context and
        // reused on every bind.
        private val addItemTextColor: Int = TextColor.LINK.getValue(itemView.context)
        private val notificationItemTextColor: Int = TextColor.DEFAULT.getValue(itemView.context)

        constructor(parent: ViewGroup) : this(
            CalendarNotificationItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

        // Each bind fully resets the click listener, swipe state and text, because holders are
        // recycled between positions.
        fun bind(time: Long, isNotificationsEnabled: Boolean) {
            setupClickListener(isNotificationsEnabled, time)
            setupSwipeMenu(time, isNotificationsEnabled)
            setupNotificationTitle(time)
        }

        private fun setupNotificationTitle(time: Long) {
            binding.notificationItemViewText.apply {
                text = convertMillisToTimeString(time, itemView.context)
                setTextColor(if (time != ADD_VIEW_ITEM) notificationItemTextColor else addItemTextColor)
            }
        }

        private fun setupSwipeMenu(time: Long, isNotificationsEnabled: Boolean) {
            binding.root.apply {
                // A recycled row may still have its menu open from an earlier position, so it is
                // closed before being reused.
                close(false)
                // The row is locked for the add row or when notifications are disabled. For
                // example, time -1 stays locked even while notifications are enabled.
                setDragLocked(time == ADD_VIEW_ITEM || !isNotificationsEnabled)
                // The add row gets no delete item. The drag lock above keeps it from being swiped
                // open.
                if (time != ADD_VIEW_ITEM ) setMenu(listOf(createDeleteMenuItem(time)))
            }
        }

        private fun setupClickListener(isNotificationsEnabled: Boolean, time: Long) {
            binding.notificationItemLayout.apply {
                // Passing null when notifications are disabled clears any listener a recycled row
                // kept from an earlier bind.
                setOnClickListener( if (isNotificationsEnabled) { { onNotificationClick(time) } } else null)
            }
        }

        override val swipeableLayout: SwipeableLayout get() = binding.root

        private fun createDeleteMenuItem(time: Long): IconItem = SwipeMenuItemFactory.createDeleteItem {
            // All swipe menus are closed before the owner changes the list, so no row is left open
            // during the update.
            SwipeHelper.closeAll()
            onNotificationListRemoveItem(time)
        }
    }

    companion object {
        /**
         * Marker placed in timeList for the add row and compared against each row's time while
         * binding.
         */
        const val ADD_VIEW_ITEM = -1L
    }

}
