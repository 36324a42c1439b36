/*
 * Adds ConstraintSet rules for the optional action buttons below a content view. With no buttons,
 * the top view is tied straight to the parent's bottom. Otherwise each button is tied under the
 * top view and to the parent's bottom. A separate routine lines the buttons up from the end: right
 * first, then left. Link-style buttons, found by comparing with linkConfig.buttonStyle, get
 * smaller or zero offsets.
 */
@file:JvmName("ButtonsConstraintUtilKt")

package ru.gardetra.sbis.notification_ui.feature.item.view.buttons

import android.content.Context

import androidx.constraintlayout.widget.ConstraintSet

import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.res.SbisDimen
import ru.gardetra.sbis.notification_ui.feature.item.view.ViewIdHolder
import ru.gardetra.sbis.notification_ui.feature.item.view.addBottomConstraint
import ru.gardetra.sbis.notification_ui.feature.item.view.addEndConstraint
import ru.gardetra.sbis.notification_ui.feature.item.view.addTopConstraint

internal fun ConstraintSet.addBottomViewsConstraint(
    context: Context,
    topViewId: Int,
    leftButton: SbisButton?,
    rightButton: SbisButton?
) {
    // Only when both buttons are null does the top view take the bottom constraint itself.
    if (leftButton == null && rightButton == null) {
        addBottomConstraint(context, topViewId, ConstraintSet.PARENT_ID)
    } else {
        addVerticalButtonsConstraint(topViewId, leftButton, rightButton)
    }
}

internal fun ConstraintSet.addHorizontalButtonsConstraint(leftButton: SbisButton?, rightButton: SbisButton?) {
    // Buttons are chained from the end: each one is anchored to the previously placed view.
    val holder = ViewIdHolder(0)

    rightButton?.also {
        addEndConstraint(it, holder.viewId, it.getOffset())
        holder.viewId = it.id
    }
    leftButton?.also {
        // A lone left button takes the right button's usual Offset.M; next to a right button it
        // gets Offset.S. Unlike the right button, it gets no zero offset for link style.
        val offset = if (rightButton == null) Offset.M else Offset.S
        // For example, with both buttons present, the right button is anchored to the holder's
        // first id, and then the left button is anchored to the right button's id.
        addEndConstraint(it, holder.viewId, offset)
        holder.viewId = it.id
    }
}

private fun ConstraintSet.addVerticalButtonsConstraint(
    topViewId: Int,
    leftButton: SbisButton?,
    rightButton: SbisButton?
) {
    // No caller overrides the offset, so the top gap is Offset.S, or zero for a link button. The
    // bottom gap is Offset.M, or Offset.S for a link button.
    fun ConstraintSet.addButtonConstraints(button: SbisButton, offset: SbisDimen = Offset.S) {
        addTopConstraint(button.context, topViewId, button.id, button.getOffset(offset))
        addBottomConstraint(
            context = button.context,
            currentViewId = button.id,
            bottomViewId = ConstraintSet.PARENT_ID,
            bottomOffset = button.getBottomOffset()
        )
    }
    // Both buttons get the same constraints, tied to topViewId and to the parent, rather than
    // being stacked on each other.
    rightButton?.also {
        addButtonConstraints(it)
    }
    leftButton?.also {
        addButtonConstraints(it)
    }
}

// Link-styled buttons use a smaller bottom offset.
private fun SbisButton.getBottomOffset(defaultOffset: SbisDimen = Offset.M): SbisDimen {
    // For example, a link button gets Offset.S at the bottom; any other style gets the default
    // Offset.M.
    return if (style == linkConfig.buttonStyle) Offset.S else defaultOffset
}

// Link-styled buttons get no offset.
private fun SbisButton.getOffset(defaultOffset: SbisDimen = Offset.M): SbisDimen {
    // Callers can pass a different default, as the vertical routine does with Offset.S, but a link
    // button always gets SbisDimen.ZERO.
    return if (style == linkConfig.buttonStyle) SbisDimen.ZERO else defaultOffset
}
