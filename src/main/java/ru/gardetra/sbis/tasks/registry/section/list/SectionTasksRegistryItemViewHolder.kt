package ru.gardetra.sbis.tasks.registry.section.list

import android.view.View
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItemViewHolder

/**
 * View holder ячейки реестра дел в секции папки.
 *
 * @param itemView view ячейки.
 *
 * @see DefaultTasksRegistryItemViewHolder
 */
internal class SectionTasksRegistryItemViewHolder(
    itemView: View
) : DefaultTasksRegistryItemViewHolder(itemView) {

    /**
     * Valid only for views built by SectionTasksRegistryItemViewHolderHelper. Any other root view
     * makes this cast throw ClassCastException.
     */
    val swipeableLayout: SwipeableLayout get() = itemView as SwipeableLayout
}
