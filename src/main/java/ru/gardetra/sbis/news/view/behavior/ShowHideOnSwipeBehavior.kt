/*
 * Hides or shows the child view as nested vertical scrolling happens, reusing the slideDown and
 * slideUp animations of the parent FabHideOnScrollBehavior. Each nested scroll event is judged
 * only by the sign of its total vertical distance, and currentState stops the same slide from
 * being started again.
 */
package ru.gardetra.sbis.news.view.behavior

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import ru.gardetra.sbis.design.navigation.view.view.fab.behavior.FabHideOnScrollBehavior

/**
 * Поведение для [View], которое его скрывает/отображает в зависимости от направления смещения.
 *
 */
class ShowHideOnSwipeBehavior(
    context: Context? = null,
    attrs: AttributeSet? = null
) : FabHideOnScrollBehavior(context, attrs) {

    override fun onNestedScroll(
        coordinatorLayout: CoordinatorLayout,
        child: View,
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int
    ) {
        // The consumed and unconsumed parts are summed so that scrolling past the end of the list
        // still counts. For example, 30 consumed plus 10 unconsumed gives 40, which is positive,
        // so slideDown runs unless currentState is 1. A total of zero starts no slide.
        if (currentState != 1 && dyConsumed + dyUnconsumed > 0) {
            slideDown(child)
        } else if (currentState != 2 && dyConsumed + dyUnconsumed < 0) {
            slideUp(child)
        }
    }
}
