/*
 * View holder whose root view is a SwipeableLayout. swipeableLayout casts itemView on each access
 * and throws if the holder was built around any other view type.
 */
package ru.gardetra.sbis.tasks.registry.person.list

import android.view.View
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItemViewHolder

/**
 * Вью холдер элемента списка реестра задач адресата
 */
class PersonTasksRegistryItemViewHolder(itemView: View) : DefaultTasksRegistryItemViewHolder(itemView) {

    val swipeableLayout get() = itemView as SwipeableLayout
}
