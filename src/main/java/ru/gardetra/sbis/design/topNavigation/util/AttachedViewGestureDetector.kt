package ru.gardetra.sbis.design.topNavigation.util

import android.view.GestureDetector
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationInternalApi
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/**
 * Обработчик жестов над списком [recycler], к которому пристыкована шапка [topNav] с нижней частью.
 * Вертикальная прокрутка сначала сдвигает нижнюю часть шапки ([onFootersScroll]), затем сворачивает
 * или разворачивает шапку через [internalApi] и прокручивает список.
 */
internal class AttachedViewGestureDetector(
    private val topNav: SbisTopNavigationView,
    private val internalApi: SbisTopNavigationInternalApi,
    private val onFootersScroll: (dY: Int) -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    /** Список, к которому пристыкована шапка. */
    var recycler: RecyclerView? = null

    /** Высота списка на время жеста, null вне жеста. */
    var rvHeight: Int? = null

    override fun onDown(e: MotionEvent): Boolean = recycler != null

    override fun onScroll(e1: MotionEvent?, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        val rv = recycler ?: return false
        val dY = distanceY.toInt()
        if (dY == 0) return false
        // Content moving up hides the footers first; moving down shows them once the list is at its top.
        if (dY > 0 || !rv.canScrollVertically(SCROLL_UP)) {
            onFootersScroll(dY)
        }
        internalApi.animateTopNavigationFolding(dY, rv)
        rv.scrollBy(0, dY)
        topNav.invalidate()
        return true
    }

    override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        val rv = recycler ?: return false
        return rv.fling(0, -velocityY.toInt())
    }

    private companion object {
        const val SCROLL_UP = -1
    }
}
