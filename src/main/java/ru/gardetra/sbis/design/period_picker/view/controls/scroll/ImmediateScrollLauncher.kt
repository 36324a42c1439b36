/*
 * Runs each scroll task right away, once, ignoring whether it succeeded.
 */
package ru.gardetra.sbis.design.period_picker.view.controls.scroll

import androidx.recyclerview.widget.RecyclerView

/** Моментально запускает задачу прокрутки */
internal class ImmediateScrollLauncher(private val recyclerView: RecyclerView): ScrollLauncher {
    override fun launch(task: RecyclerViewScrollTask) { task.run(recyclerView) }
}
