package ru.gardetra.sbis.tasks.registry.actions

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Устанавливает ограничение отображения [targetViewId] на экране в рамках [ConstraintLayout].
 *
 * @param targetViewId идентификатор view, размещение которой определяется относительно [topViewId]/[bottomViewId].
 * @param topViewId идентификатор view, относительно верха которой будет размещаться [targetViewId].
 * @param topViewIsOnTopOrBottom признак, указывающий сторону [topViewId] view, относительно которой должна быть определена верхняя сторона [targetViewId].
 * @param bottomViewId идентификатор view, относительно низа которой будет размещаться [targetViewId].
 * @param bottomViewIsOnTopOrBottom признак, указывающий сторону [bottomViewId] view, относительно которой должна быть определена нижняя сторона [targetViewId].
 * @param startViewId идентификатор view, относительно начала (влево для LTR) которой будет размещаться [targetViewId].
 * @param startViewIsOnStartOrEnd признак, указывающий сторону [startViewId] view, относительно которой должна быть определена левая сторона [targetViewId].
 * @param endViewId идентификатор view, относительно правого конца (вправо для LTR) которой будет размещаться [targetViewId].
 * @param endViewIsOnStartOrEnd признак, указывающий сторону [endViewId] view, относительно которой должна быть определена правая сторона [targetViewId].
 */
internal fun ConstraintLayout.applyConstraints(
    @IdRes targetViewId: Int,
    @IdRes topViewId: Int = 0,
    topViewIsOnTopOrBottom: Boolean = true,
    @IdRes bottomViewId: Int = 0,
    bottomViewIsOnTopOrBottom: Boolean = false,
    @IdRes startViewId: Int = 0,
    startViewIsOnStartOrEnd: Boolean = true,
    @IdRes endViewId: Int = 0,
    endViewIsOnStartOrEnd: Boolean = false
) {
    val constraints = ConstraintSet().apply {
        // Starts from the layout's current constraints, so only the four sides of targetViewId are
        // replaced and other views keep their placement.
        clone(this@applyConstraints)

        // All four sides are always connected. An id left at 0 equals ConstraintSet.PARENT_ID, so
        // the defaults pin the view to the parent on every side. For example, topViewId = header
        // with topViewIsOnTopOrBottom = false places the target's top under header's bottom.
        connect(
            targetViewId,
            ConstraintSet.TOP,
            topViewId,
            if (topViewIsOnTopOrBottom) ConstraintSet.TOP else ConstraintSet.BOTTOM
        )
        connect(
            targetViewId,
            ConstraintSet.BOTTOM,
            bottomViewId,
            if (bottomViewIsOnTopOrBottom) ConstraintSet.TOP else ConstraintSet.BOTTOM
        )
        connect(
            targetViewId,
            ConstraintSet.START,
            startViewId,
            if (startViewIsOnStartOrEnd) ConstraintSet.START else ConstraintSet.END
        )
        connect(
            targetViewId,
            ConstraintSet.END,
            endViewId,
            if (endViewIsOnStartOrEnd) ConstraintSet.START else ConstraintSet.END
        )
    }
    // Nothing changes on screen until the set is applied.
    constraints.applyTo(this)
}
