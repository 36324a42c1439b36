/*
 * Sends the visible range to the observers kept by the base dispatcher on every scroll callback of
 * the given list. The listener is added once, in the constructor, and the class holds no reference
 * to the list afterwards.
 */
package ru.gardetra.sbis.base_components.adapter.sectioned.visibility.dispatcher

import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.common.util.findLastVisibleItemPosition

/**
 * Рассылает видимый диапазон элементов списка [recyclerView] при каждой его прокрутке и после разметки,
 * изменившей видимые элементы.
 */
class VisibleRangeDispatcher(recyclerView: RecyclerView) : AbstractVisibleRangeDispatcher() {

    init {
        // RecyclerView also calls onScrolled with zero offsets after a layout that changes the
        // visible range, so this one listener covers both scrolling and layout.
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val firstVisible = recyclerView.findFirstVisibleItemPosition()
                val lastVisible = recyclerView.findLastVisibleItemPosition()
                // If either end is NO_POSITION, nothing is sent, so observers only ever receive
                // real positions.
                if (firstVisible == RecyclerView.NO_POSITION || lastVisible == RecyclerView.NO_POSITION) return
                // The vertical offset wins. For example, dx=5 and dy=-12 gives -12, and a layout
                // pass with 0, 0 gives 0.
                dispatchVisibleRange(firstVisible, lastVisible, if (dy != 0) dy else dx)
            }
        })
    }
}
