package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Делегат для [RecyclerView]: шапка сворачивается, только если список прокручивается.
 */
internal class SbisAppBarRecyclerViewBehaviorDelegate : SbisAppBarScrollingViewBehaviorDelegate() {
    override fun isScrollEnabled(child: View): Boolean = canScroll(child)
}

/** Прокручивается ли [view] по вертикали в какую-либо сторону. */
internal fun canScroll(view: View): Boolean = view.canScrollVertically(1) || view.canScrollVertically(-1)
