package ru.gardetra.sbis.list.view.decorator.stiky_header

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Источник закреплённых заголовков для [StickHeaderItemDecoration].
 */
interface StickyHeaderInterface {

    /** Является ли элемент [position] закрепляемым заголовком. */
    fun isSticky(position: Int): Boolean

    /**
     * Выполнить [action] с позицией и представлением заголовка, к которому относится элемент [itemPosition],
     * если такой заголовок есть.
     */
    fun runWithHeaderPosition(itemPosition: Int, parent: RecyclerView, action: (headerPosition: Int, header: View) -> Unit)
}
