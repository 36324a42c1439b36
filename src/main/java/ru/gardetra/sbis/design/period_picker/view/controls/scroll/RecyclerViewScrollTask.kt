package ru.gardetra.sbis.design.period_picker.view.controls.scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * run returns true when finished. GlobalLayoutScrollLauncher retries a false result on the next
 * layout.
 */
internal interface RecyclerViewScrollTask {
    /** Позиция прокрутки */
    val position: Int
    /** Выполнить прокрутку к позиции [position] в списке [recyclerView] */
    fun run(recyclerView: RecyclerView): Boolean
}
