/*
 * Layout manager for a news card list that can hide its focused child while a flag is set. It also
 * treats focus requests from RichTextView as already handled, so RecyclerView does not scroll to
 * bring that child on screen.
 */
package ru.gardetra.sbis.news.view.listview.layout

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager
import ru.gardetra.sbis.richtext.view.RichTextView

internal class NewsCardLayoutManager(
    context: Context,
    scrollHelper: ScrollHelper? = null
) : PaginationLayoutManager(context, scrollHelper), NewsLayoutManager {

    // пока флаг установлен, сфокусированный дочерний элемент не отдаётся
    override var isChildFocusBlocked = false

    /**
     * While the flag is set, anyone asking for the focused child gets null, as if nothing in the
     * list had focus.
     */
    override fun getFocusedChild(): View? =
        if (isChildFocusBlocked) null else super.getFocusedChild()

    /**
     * Returning true marks the request as handled; all other focus targets keep the default
     * behaviour.
     */
    override fun onRequestChildFocus(
        parent: RecyclerView,
        state: RecyclerView.State,
        child: View,
        focused: View?
    ) = if (focused is RichTextView) true else super.onRequestChildFocus(parent, state, child, focused)
}
