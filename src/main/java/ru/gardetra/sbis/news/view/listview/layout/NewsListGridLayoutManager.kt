package ru.gardetra.sbis.news.view.listview.layout

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.layoutmanager.GridPaginationLayoutManager

/**
 * Сеточный lm ленты новостей.
 *
 * @param context контекст, в котором создаем
 * @param spanCount кол-во колонок
 * @param spanSizeProvider для каждой позиции вернет число занимаемых ячеек
 * @param scrollHelper хелпер для скролла
 */
internal class NewsListGridLayoutManager(
    context: Context,
    spanCount: Int,
    scrollHelper: ScrollHelper,
    private val spanSizeProvider: SpanSizeProvider = SpanSizeProvider { _, _ -> 1 }
) : GridPaginationLayoutManager(context, spanCount, scrollHelper),
    NewsLayoutManager {

    // пока флаг установлен, сфокусированный дочерний элемент не отдаётся
    override var isChildFocusBlocked: Boolean = false

    init {
        // Span index and group caches avoid recounting from position 0. They hold only while
        // spanSizeProvider gives the same answer for a position and span count until the data
        // changes.
        spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            init {
                isSpanIndexCacheEnabled = true
                isSpanGroupIndexCacheEnabled = true
            }
            override fun getSpanSize(position: Int): Int {
                // The current span count is passed so the provider can size relative to it. For
                // example, returning spanCount (3 of 3) makes an item fill a whole row.
                return spanSizeProvider.getSpanSize(position, this@NewsListGridLayoutManager.spanCount)
            }
        }
    }

    override fun getFocusedChild(): View? =
        if (isChildFocusBlocked) null else super.getFocusedChild()

    // Always false, so neither a rectangle request nor focus inside an item ever scrolls the grid.
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean
    ): Boolean {
        return false
    }

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        return false
    }
}
