/*
 * Pagination layout manager that opts out of child focus handling. It reports no focused child and
 * claims every child focus request, so RecyclerView skips its own focus-driven behaviour for this
 * list.
 */
package ru.gardetra.sbis.my_profile.features.util

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.common.util.scroll.ScrollHelper
import ru.gardetra.sbis.mvp.layoutmanager.PaginationLayoutManager

/**
 * Не обрабатывает фокус для дочерних элементов
 */
@ExcludeFromCoverageGenerated
internal class MyProfileLayoutManager(context: Context, scrollHelper: ScrollHelper? = null) :
    PaginationLayoutManager(context, scrollHelper) {

    /**
     * Returning null means any RecyclerView logic that reads the focused child here acts as if no
     * child has focus.
     */
    override fun getFocusedChild(): View? {
        return null
    }

    override fun onRequestChildFocus(
        parent: RecyclerView,
        state: RecyclerView.State,
        child: View,
        focused: View?
    ): Boolean {
        // True tells RecyclerView the request was handled, which skips its default scroll that
        // brings the focused child on screen.
        return true
    }
}
