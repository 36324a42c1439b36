/*
 * Extension helpers that each add one edge connection to a ConstraintSet, with margins converted
 * from SbisDimen to pixels. An anchor id of 0 (ConstraintSet.PARENT_ID) means the parent's
 * matching edge, and any other id means the facing edge of that sibling. None of the helpers clear
 * anything, so the caller must clear stale edges first.
 */
package ru.gardetra.sbis.notification_ui.feature.item.view

import android.content.Context
import android.view.View
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BASELINE
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import ru.gardetra.sbis.common_views.notification.NotificationDateView
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen

internal fun ConstraintSet.addTopConstraint(context: Context, topViewId: Int, currentViewId: Int, topOffset: SbisDimen = Offset.S) {
    // Example: topViewId 0 pins the top to the parent's top; any other id places the view below
    // that view's bottom.
    connect(currentViewId, TOP, topViewId, if (topViewId == 0) TOP else BOTTOM, topOffset.getDimenPx(context))
}

internal fun ConstraintSet.addBottomConstraint(context: Context, currentViewId: Int, bottomViewId: Int, bottomOffset: SbisDimen = Offset.M) {
    // Bottom always pairs with bottom, so passing 0 as bottomViewId pins the view to the parent's
    // bottom.
    connect(currentViewId, BOTTOM, bottomViewId, BOTTOM, bottomOffset.getDimenPx(context))
}

/**
 * Start and end mirror each other: id 0 uses the parent's own edge, any other id the opposite edge
 * of that view.
 */
internal fun ConstraintSet.addStartConstraint(currentView: View?, startViewId: Int = 0, startOffset: SbisDimen = Offset.M) {
    if (currentView == null) return
    connect(currentView.id, START, startViewId, if (startViewId == 0) START else END, startOffset.getDimenPx(currentView.context))
}

internal fun ConstraintSet.addEndConstraint(currentView: View?, endViewId: Int = 0, endOffset: SbisDimen = Offset.M) {
    if (currentView == null) return
    connect(currentView.id, END, endViewId, if (endViewId == 0) END else START, endOffset.getDimenPx(currentView.context))
}

internal fun ConstraintSet.setViewWidth(currentView: View?) {
    if (currentView == null) return
    constrainWidth(currentView.id, MATCH_CONSTRAINT)
}

internal fun ConstraintSet.updateDateViewBaseline(dateView: NotificationDateView, targetView: SbisTextView) {
    // Only a target limited to a single line shares its baseline with the date view.
    if (targetView.maxLines!! > 1) return
    connect(dateView.id, BASELINE, targetView.id, BASELINE)
}
