package ru.gardetra.sbis.knowledge.util.crud3.view

import ru.gardetra.sbis.common.util.scroll.ScrollHelper

/**
 * Выставляет [Crud3ListView] [LayoutManager], используемый по умолчанию
 *
 * @param scrollHelper [ScrollHelper] для layout manager'а
 * @param columnCount количество стобцов; >1 означает, что необходимо настроить Grid layout
 */
fun Crud3ListView.setDefaultCrud3LayoutManager(scrollHelper: ScrollHelper, columnCount: Int = 1) {
    // A columnCount of 1 or less, including zero or negative, gives the linear manager. Spans are
    // read from this list's own adapter.
    layoutManager = if (columnCount > 1) {
        Crud3GridLayoutManager(
            context = context,
            spanCount = columnCount,
            horizontalScrollHelper = scrollHelper,
            spanSizeProvider = DefaultSpanSizeProvider(recyclerView)
        )
    } else {
        Crud3LayoutManager(
            context = context,
            horizontalScrollHelper = scrollHelper
        )
    }
}
