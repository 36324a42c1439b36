/*
 * Rewires one child of a ConstraintLayout by copying the layout's current constraints into a
 * ConstraintSet, replacing the target's top, bottom, start and end connections and optionally its
 * baseline, and applying the set back. By default the view is pinned to all four parent edges, and
 * each Boolean picks which side of its anchor view an edge attaches to.
 */
package ru.gardetra.sbis.tasks.registry.variation

import androidx.annotation.IdRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

/**
 * Упрощает настройку фрагмента с [ConstraintLayout].
 */
internal fun ConstraintLayout.applyConstraints(
    @IdRes targetViewId: Int,
    @IdRes topViewId: Int = ConstraintSet.PARENT_ID,
    topViewIsOnTopOrBottom: Boolean = true,
    @IdRes bottomViewId: Int = ConstraintSet.PARENT_ID,
    bottomViewIsOnTopOrBottom: Boolean = false,
    @IdRes startViewId: Int = ConstraintSet.PARENT_ID,
    startViewIsOnStartOrEnd: Boolean = true,
    @IdRes endViewId: Int = ConstraintSet.PARENT_ID,
    endViewIsOnStartOrEnd: Boolean = false,
    @IdRes baselineViewId: Int = 0
) {
    val set = ConstraintSet()
    // Cloning starts the set from the layout's current constraints, so only the connections made
    // below change.
    set.clone(this)

    // With topViewId = header and topViewIsOnTopOrBottom = false, the target's top attaches to the
    // header's bottom, placing it below the header.
    set.connect(
        targetViewId,
        ConstraintSet.TOP,
        topViewId,
        if (topViewIsOnTopOrBottom) ConstraintSet.TOP else ConstraintSet.BOTTOM
    )

    set.connect(
        targetViewId,
        ConstraintSet.BOTTOM,
        bottomViewId,
        if (bottomViewIsOnTopOrBottom) ConstraintSet.TOP else ConstraintSet.BOTTOM
    )

    set.connect(
        targetViewId,
        ConstraintSet.START,
        startViewId,
        if (startViewIsOnStartOrEnd) ConstraintSet.START else ConstraintSet.END
    )

    set.connect(
        targetViewId,
        ConstraintSet.END,
        endViewId,
        if (endViewIsOnStartOrEnd) ConstraintSet.START else ConstraintSet.END
    )

    // An id of 0, the default, means no baseline connection is made.
    if (baselineViewId != 0) {
        set.connect(
            targetViewId,
            ConstraintSet.BASELINE,
            baselineViewId,
            ConstraintSet.BASELINE
        )
    }

    // The layout changes only when the set is applied here.
    set.applyTo(this)
}
