/*
 * Holds an observable folder title and a swappable click handler, and its companion object serves
 * as the ItemChecker.ForViewModelMerge for these items.
 */
package ru.gardetra.sbis.tasks.impl.list

import androidx.databinding.ObservableField
import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker

/**
 * Элемент списка с заголовком папки и обработчиком клика.
 */
class TasksListTopFoldersItem {

    val title: ObservableField<String> = ObservableField()

    var clickHandler: ((TasksListTopFoldersItem) -> Unit) = EMPTY_ON_CLICK

    /**
     * Reads clickHandler on each call, so a handler assigned later, or the no-op set by release,
     * still takes effect.
     */
    val onClick = {
        clickHandler.invoke(this)
    }

    fun release() {
        clickHandler = EMPTY_ON_CLICK
    }

    companion object : ItemChecker.ForViewModelMerge<TasksListTopFoldersItem>() {

        val EMPTY_ON_CLICK: (TasksListTopFoldersItem) -> Unit = {}
    }
}
