/*
 * Linear news feed layout manager whose child rectangle requests never scroll the list. Like the
 * other news managers, it can hide its focused child behind a flag. Its scrollToPosition aligns
 * the target item's start with the start of the list.
 */
package ru.gardetra.sbis.news.view.listview.layout

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

/**
 * Линейный lm ленты новостей.
 */
internal class NewsListLinearLayoutManager(context: Context, scrollHelper: ScrollHelper?) :
    PaginationLayoutManager(context, scrollHelper), NewsLayoutManager {

    // пока флаг установлен, сфокусированный дочерний элемент не отдаётся
    override var isChildFocusBlocked = false

    override fun getFocusedChild(): View? = if (isChildFocusBlocked) null else super.getFocusedChild()

    /**
     * Returning false reports that no scroll happened, so a child's rectangle request leaves the
     * list where it is.
     */
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean
    ): Boolean {
        return false
    }

    /**
     * This overload, which also receives whether the focused child is visible, is blocked in the
     * same way.
     */
    override fun requestChildRectangleOnScreen(
        parent: RecyclerView,
        child: View,
        rect: Rect,
        immediate: Boolean,
        focusedChildVisible: Boolean
    ): Boolean {
        return false
    }

    override fun scrollToPosition(position: Int) {
        // Offset 0 pins the item's start edge to the list start, even when the item is already
        // partly visible.
        super.scrollToPositionWithOffset(position, 0)
    }
}
