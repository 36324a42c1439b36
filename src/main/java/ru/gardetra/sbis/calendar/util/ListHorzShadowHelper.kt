package ru.gardetra.sbis.calendar.util

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Хелпер для отображения горизонтальных теней под header'ом списка при горизонтальном скролле
 *
 * @param headerView header
 * @param direction направление проверки прокрутки (-1 - левое,  1 - правое)
 */
class ListHorzShadowHelper(
        private val headerView: View?,
        private val direction: Int = 1
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Visibility changes only when it disagrees with the scroll state, so repeated scroll
        // events do not reassign it. With direction 1, the header shows while content remains to
        // the right. A null headerView makes this a no-op.
        when {
            isShadowVisible && !recyclerView.canScrollHorizontally(direction) -> hideShadow()
            !isShadowVisible && recyclerView.canScrollHorizontally(direction) -> showShadow()
        }
    }

    /**
     * Видима ли тень header'a
     */
    private val isShadowVisible: Boolean
        get() = headerView?.visibility == View.VISIBLE

    /**
     * Скрыть тень header'a
     */
    private fun hideShadow() {
        headerView?.visibility = View.GONE
    }

    /**
     * Отобразить тень header'a
     */
    private fun showShadow() {
        headerView?.visibility = View.VISIBLE
    }
}
