package ru.gardetra.sbis.tasks.milestones.selection.view

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Позволяет задать новые констрейнты для вьюхи по ее айди [targetViewId].
 * Если флаг стороны не null, то вьюха будет привязана к [topViewId], [bottomViewId], [startViewId], [endViewId]
 * соответственно, иначе эта сторона не меняется.
 * Для каждого из флагов true означает привязку к верхней/начальной стороне указанной вьюхи,
 * false означает привязку к нижней/конечной стороне.
 */
fun ConstraintLayout.applyConstraints(
    @IdRes
    targetViewId: Int,
    @IdRes
    topViewId: Int = ConstraintSet.PARENT_ID,
    topViewIsOnTopOrBottom: Boolean? = true,
    @IdRes
    bottomViewId: Int = ConstraintSet.PARENT_ID,
    bottomViewIsOnTopOrBottom: Boolean? = false,
    @IdRes
    startViewId: Int = ConstraintSet.PARENT_ID,
    startViewIsOnStartOrEnd: Boolean? = true,
    @IdRes
    endViewId: Int = ConstraintSet.PARENT_ID,
    endViewIsOnStartOrEnd: Boolean? = false,
    horizontalChainStyle: Int? = null,
    verticalChainStyle: Int? = null
) {
    // Cloning copies the current constraints and layout params of every child, so applyTo keeps
    // what addView and earlier calls set. Each call must come after the referenced children are
    // added.
    val constraintSet = ConstraintSet()
    constraintSet.clone(this)
    // With the defaults every side is tied to the parent. Pass null to leave a side unchanged.
    topViewIsOnTopOrBottom?.let {
        constraintSet.connect(
            targetViewId,
            ConstraintSet.TOP,
            topViewId,
            if (it) ConstraintSet.TOP else ConstraintSet.BOTTOM
        )
    }
    bottomViewIsOnTopOrBottom?.let {
        constraintSet.connect(
            targetViewId,
            ConstraintSet.BOTTOM,
            bottomViewId,
            if (it) ConstraintSet.TOP else ConstraintSet.BOTTOM
        )
    }
    startViewIsOnStartOrEnd?.let {
        constraintSet.connect(
            targetViewId,
            ConstraintSet.START,
            startViewId,
            if (it) ConstraintSet.START else ConstraintSet.END
        )
    }
    endViewIsOnStartOrEnd?.let {
        constraintSet.connect(
            targetViewId,
            ConstraintSet.END,
            endViewId,
            if (it) ConstraintSet.START else ConstraintSet.END
        )
    }
    // ConstraintLayout takes the chain style from the chain's head, so this only matters when the
    // target heads its chain.
    horizontalChainStyle?.let {
        constraintSet.setHorizontalChainStyle(targetViewId, it)
    }
    verticalChainStyle?.let {
        constraintSet.setVerticalChainStyle(targetViewId, it)
    }
    constraintSet.applyTo(this)
}
