package ru.gardetra.sbis.design.toolbar.appbar.behavior.delegate

import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.appbar.AppBarLayout

/**
 * Делегат поведения прокручиваемого содержимого под [AppBarLayout]: после размещения содержимого решает,
 * можно ли сворачивать шапку. Если содержимое не прокручивается, шапка раскрывается и не тянется.
 */
internal abstract class SbisAppBarScrollingViewBehaviorDelegate {

    /**
     * Обработать размещение содержимого [child] в [parent].
     */
    fun layoutChild(parent: CoordinatorLayout, child: View) {
        val appBar = parent.getDependencies(child).filterIsInstance<AppBarLayout>().firstOrNull() ?: return
        val isScrollEnabled = isScrollEnabled(child)
        val behavior = (appBar.layoutParams as? CoordinatorLayout.LayoutParams)?.behavior as? AppBarLayout.Behavior
        behavior?.setDragCallback(object : AppBarLayout.Behavior.DragCallback() {
            override fun canDrag(appBarLayout: AppBarLayout): Boolean = isScrollEnabled
        })
        if (!isScrollEnabled) appBar.setExpanded(true, false)
    }

    /**
     * Прокручивается ли содержимое [child] настолько, чтобы сворачивать шапку.
     */
    abstract fun isScrollEnabled(child: View): Boolean
}
