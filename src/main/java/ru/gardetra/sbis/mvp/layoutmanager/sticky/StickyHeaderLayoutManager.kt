package ru.gardetra.sbis.mvp.layoutmanager.sticky

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

/**
 * [PaginationLayoutManager], показывающий над списком закреплённый заголовок [stickyHeaderView] первого
 * видимого элемента, пока у элемента есть непустой заголовок ([StickyHeaderInfo.isNotEmpty]).
 *
 * @param infoProvider информация о заголовках элементов
 * @param updater заполнение заголовка по информации элемента
 */
open class StickyHeaderLayoutManager<T : StickyHeaderInfo>(
    context: Context,
    private val stickyHeaderView: View,
    private val infoProvider: StickyHeaderInfoProvider<T>,
    private val updater: Updater<T>,
    scrollHelper: ScrollHelper?
) : PaginationLayoutManager(context, scrollHelper) {

    /**
     * Заполнение закреплённого заголовка.
     */
    interface Updater<T : StickyHeaderInfo> {

        /** Показать в [headerView] заголовок [info]. */
        fun update(headerView: View, info: T)
    }

    private var isStickyEnabled = true

    /** Включить или выключить показ закреплённого заголовка. */
    fun switchEnableSticky(enable: Boolean) {
        isStickyEnabled = enable
        updateStickyHeader()
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        updateStickyHeader()
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        val scrolled = super.scrollVerticallyBy(dy, recycler, state)
        updateStickyHeader()
        return scrolled
    }

    private fun updateStickyHeader() {
        val position = findFirstVisibleItemPosition()
        val info = if (isStickyEnabled && position != RecyclerView.NO_POSITION) infoProvider.getStickyHeaderInfo(position) else null
        if (info != null && info.isNotEmpty) {
            updater.update(stickyHeaderView, info)
            stickyHeaderView.visibility = View.VISIBLE
        } else {
            stickyHeaderView.visibility = View.GONE
        }
    }
}
