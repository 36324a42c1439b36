package ru.gardetra.sbis.tasks.impl.list.base

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.list_header.HeaderDateView
import ru.gardetra.sbis.design.progress.SbisPullToRefresh

/**
 * Интерфейс указывает состав механизмов верстки базового экрана списка, которые будут использоваться в нем.
 *
 * Используется для доступа к эл-там формы.
 */
internal interface BaseTasksListBindingWrapper {
    /**
     * Рутовая View списка
     */
    val root: View

    /**
     * View самого списка (RecyclerView)
     */
    val listContent: RecyclerView

    /**
     * View элемента закрепления датной-привязки к прокручиваемому списку
     */
    val listHeaderDate: HeaderDateView

    /**
     * Механизма Pull-To-Refresh для возможности операции обновления списка свайпом
     */
    val listRefresh: SbisPullToRefresh
}
