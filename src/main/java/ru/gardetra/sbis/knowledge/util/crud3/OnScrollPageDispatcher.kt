/*
 * Drives two-way paging from RecyclerView scroll events. Scrolling up near the top calls
 * loadPrevious for the newer page, and scrolling down near the end calls loadNext for the older
 * page. Each call happens only while its has-flag is true. The owner must keep hasOlderPage and
 * hasNewerPage current, because nothing here changes them. Every scroll event inside the reserve
 * zone repeats the call.
 */
package ru.gardetra.sbis.knowledge.util.crud3

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.util.findFirstVisibleItemPosition
import ru.gardetra.sbis.common.util.findLastVisibleItemPosition
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.list.view.calback.ListViewListener

class OnScrollPageDispatcher(
    private val listener: ListViewListener,
    private val itemsReserve: Int = 20, private val scrollHelper: ScrollHelper? = null) : RecyclerView.OnScrollListener() {

    var hasOlderPage: Boolean = false
    var hasNewerPage: Boolean = false

    private fun isNeedLoadNewerPage(recyclerView: RecyclerView): Boolean {
        return hasNewerPage && recyclerView.findFirstVisibleItemPosition() <= itemsReserve
    }

    private fun isNeedLoadOlderPage(recyclerView: RecyclerView): Boolean {
        // Example: with 100 items, last visible position 85 and a reserve of 20, 100 - 85 = 15 <=
        // 20, so the older page is requested.
        return hasOlderPage && (recyclerView.adapter?.itemCount ?: 0) - recyclerView.findLastVisibleItemPosition() <= itemsReserve
    }

    private fun isNewerDirection(dy: Int): Boolean {
        return dy < 0
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        if (dy != 0) {
            if (isNewerDirection(dy)) {
                if (isNeedLoadNewerPage(recyclerView)) {
                    listener.loadPrevious()
                }
            } else {
                if (isNeedLoadOlderPage(recyclerView)) {
                    listener.loadNext()
                }
            }
            scrollHelper?.onScroll(dy, recyclerView.computeVerticalScrollOffset())
        }
    }
}
