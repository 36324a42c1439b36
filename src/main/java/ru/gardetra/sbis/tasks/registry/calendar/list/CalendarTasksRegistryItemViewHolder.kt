package ru.gardetra.sbis.tasks.registry.calendar.list

import android.view.View

import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItemViewHolder

/**
 * View holder for calendar tasks registry item.
 *
 */
class CalendarTasksRegistryItemViewHolder(itemView: View) : DefaultTasksRegistryItemViewHolder(itemView) {

    /** A container that allows to open contextual menu for this list item with swipe. */
    val swipeableLayout: SwipeableLayout
        get() = itemView as SwipeableLayout

}
