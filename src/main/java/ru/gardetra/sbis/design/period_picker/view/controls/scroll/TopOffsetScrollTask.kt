package ru.gardetra.sbis.design.period_picker.view.controls.scroll

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** Задача скрола к определённой позиции [position], к верху контейнера с отступом сверху [offset] */
internal class TopOffsetScrollTask(override val position: Int, private val offset: Int) : RecyclerViewScrollTask {
    /**
     * Only LinearLayoutManager applies offset; other managers just bring the position into view.
     * The result is always true because the scroll takes effect on the next layout.
     */
    override fun run(recyclerView: RecyclerView): Boolean {
        (recyclerView.layoutManager as? LinearLayoutManager)
            ?.scrollToPositionWithOffset(position, offset)
            ?: recyclerView.scrollToPosition(position)
        return true
    }
}
