package ru.gardetra.sbis.design.media_player.utils

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView

/**
 * Утилита для определения высоты частично скрытой области [childView], выходящей за границы [view].
 * Возвращает выход за нижнюю границу (с учётом нижнего отступа), иначе отрицательный выход за верхнюю.
 *
 * @param view контейнер
 * @param childView дочерняя view
 */
internal fun getPartiallyInvisibleHeight(view: RecyclerView, childView: View): Int {
    val rectView = getRectDescendantParent(view)
    val rectChild = getRectDescendantParent(childView)
    // Overflow below the RecyclerView is measured against its padded bottom and is never negative.
    val bottomOffset = (rectChild.bottom - (rectView.bottom - view.paddingBottom)).coerceAtLeast(0)
    val topOffset = rectChild.top.coerceAtMost(0)
    // A bottom overflow takes priority; if there is none, the result is 0 or the negative top
    // overflow.
    return bottomOffset.takeIf { it != 0 } ?: topOffset
}

/**
 * The rect is in the coordinates of the view's direct parent. With no ViewGroup parent, it stays
 * the drawing rect.
 */
private fun getRectDescendantParent(view: View) =
    Rect().apply {
        view.getDrawingRect(this)
        (view.parent as? ViewGroup)?.offsetDescendantRectToMyCoords(view, this)
    }

/**
 * Перед отрисовкой [view] выполняет скролл [recyclerView] на высоту области [view], выходящей за нижнюю границу,
 * но не больше [dy].
 */
internal fun scrollByViewPosition(recyclerView: RecyclerView, view: View, dy: Int) {
    // Runs before drawing so that the positions come from the finished layout.
    OneShotPreDrawListener.add(view) {
        val parentRect = getRectDescendantParent(recyclerView)
        val rect = getRectDescendantParent(view)
        val top = parentRect.top
        val bottom = parentRect.bottom - recyclerView.paddingBottom
        // The bottom overflow is capped by the distance from the view's top to the container's
        // top. Example: top 0, bottom 1000, view 100..1300 gives min(100, 300) = 100.
        val dyTop = (rect.top - top).coerceAtMost((rect.bottom - bottom).coerceAtLeast(0)).coerceAtLeast(0)
        recyclerView.scrollBy(0, dy.coerceAtMost(dyTop))
    }
}
