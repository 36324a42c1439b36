package ru.gardetra.sbis.meeting.cards.webinar_card.card.webinarbar

import android.view.View
import androidx.annotation.IdRes
import androidx.recyclerview.widget.RecyclerView

/**
 * Слушатель скрола списка для информирования о достижении определенного порога.
 *
 * @param observedViewId Идентификатор того, видимость которого надо отслеживать.
 * @param actionHandler Обработчик для отслеживания видимости view.
 */
class ScrollToViewListener(@IdRes private val observedViewId: Int,
                           private val actionHandler: ScrollToViewHandler?) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        val lm = recyclerView.layoutManager
        // Only the item at adapter position 0 is checked. Once it is recycled off screen, no
        // callback fires until it is laid out again.
        val firstViewItem: View? = lm?.findViewByPosition(0)
        val observedView: View? = firstViewItem?.findViewById(observedViewId)
        observedView?.run {
            // True once the total scroll exceeds the observed view's top within the first item.
            if (recyclerView.computeVerticalScrollOffset() > y) {
                actionHandler?.onScrollToView(true)
            } else {
                actionHandler?.onScrollToView(false)
            }
        }
    }
}
